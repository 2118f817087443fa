/*
 * Binds the six views that ShopClassFra uses from its layout and releases them again. The
 * constructor resolves each id under the given root and casts it to the field's type. unbind nulls
 * those fields and the fragment reference, so each binding can be cleared only once.
 */
package com.dorrivik.sysxuser.ui.fragment.fra;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrivik.sysxuser.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopClassFra_ViewBinding implements Unbinder {
  private ShopClassFra target;

  @UiThread
  public ShopClassFra_ViewBinding(ShopClassFra target, View source) {
    this.target = target;

    // Each id must exist with the given type. The quoted field name appears in the error raised
    // when it does not.
    target.ryLeft = Utils.findRequiredViewAsType(source, R.id.ryLeft, "field 'ryLeft'", RecyclerView.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.ivNoData, "field 'ivNoData'", ImageView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.llNoData, "field 'llNoData'", LinearLayout.class);
    target.ryRight = Utils.findRequiredViewAsType(source, R.id.ryRight, "field 'ryRight'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopClassFra target = this.target;
    // A repeated call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the bound views stops the fragment from holding references into the destroyed view
    // hierarchy.
    target.ryLeft = null;
    target.ivNoData = null;
    target.tvNoData = null;
    target.llNoData = null;
    target.ryRight = null;
    target.smart = null;
  }
}
