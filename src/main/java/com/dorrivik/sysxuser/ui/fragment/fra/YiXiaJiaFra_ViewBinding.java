/*
 * Binds YiXiaJiaFra's view fields to views in the inflated layout by id, and clears them again.
 * The constructor looks up each field with findRequiredViewAsType, which fails if a view is
 * missing or has a different type. unbind sets every field and the target to null, so a second
 * call throws.
 */
package com.dorrivik.sysxuser.ui.fragment.fra;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrivik.sysxuser.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class YiXiaJiaFra_ViewBinding implements Unbinder {
  /**
   * Held until unbind. Null afterwards means the bindings are already cleared.
   */
  private YiXiaJiaFra target;

  public YiXiaJiaFra_ViewBinding(YiXiaJiaFra target, View source) {
    this.target = target;

    target.ryBaoBei = Utils.findRequiredViewAsType(source, R.id.ryBaoBei, "field 'ryBaoBei'", RecyclerView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tvNum, "field 'tvNum'", TextView.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.ivNoData, "field 'ivNoData'", ImageView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.llNoData, "field 'llNoData'", LinearLayout.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    YiXiaJiaFra target = this.target;
    // Guards against unbinding twice. The target is cleared before the fields so that a repeat
    // call hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ryBaoBei = null;
    target.tvNum = null;
    target.ivNoData = null;
    target.tvNoData = null;
    target.llNoData = null;
    target.smart = null;
  }
}
