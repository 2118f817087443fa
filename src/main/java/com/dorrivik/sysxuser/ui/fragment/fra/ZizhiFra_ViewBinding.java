/*
 * Binds ZizhiFra's three view fields by id, using findRequiredViewAsType, which fails if a view is
 * missing or has the wrong type. unbind sets them and the target to null, and throws if it is
 * called a second time.
 */
package com.dorrivik.sysxuser.ui.fragment.fra;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrivik.sysxuser.R;

public class ZizhiFra_ViewBinding implements Unbinder {
  /**
   * Non-null only until unbind.
   */
  private ZizhiFra target;

  public ZizhiFra_ViewBinding(ZizhiFra target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.rvPic = Utils.findRequiredViewAsType(source, R.id.rvPic, "field 'rvPic'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ZizhiFra target = this.target;
    // The target is cleared before the fields, so this check rejects any repeat unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvContent = null;
    target.rvPic = null;
  }
}
