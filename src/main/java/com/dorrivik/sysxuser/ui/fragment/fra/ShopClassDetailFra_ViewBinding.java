/*
 * Binds the views of the ShopClassDetailFra layout to that fragment's fields and clears them again
 * later. The constructor looks up each view by id under the given root and casts it to the field's
 * type. unbind then nulls the same fields and drops the fragment reference. As a result, each
 * binding can be cleared exactly once.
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

public class ShopClassDetailFra_ViewBinding implements Unbinder {
  /**
   * The fragment is held only until unbind runs. A null value here marks the binding as already
   * cleared.
   */
  private ShopClassDetailFra target;

  @UiThread
  public ShopClassDetailFra_ViewBinding(ShopClassDetailFra target, View source) {
    this.target = target;

    // Each lookup requires the id to exist under source with the given type. The quoted field name
    // goes into the error raised when the view is missing or has a different type.
    target.llMoren = Utils.findRequiredViewAsType(source, R.id.llMoren, "field 'llMoren'", LinearLayout.class);
    target.llJuli = Utils.findRequiredViewAsType(source, R.id.llJuli, "field 'llJuli'", LinearLayout.class);
    target.llJiage = Utils.findRequiredViewAsType(source, R.id.llJiage, "field 'llJiage'", LinearLayout.class);
    target.imShaixuan = Utils.findRequiredViewAsType(source, R.id.imShaixuan, "field 'imShaixuan'", ImageView.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.ivNoData, "field 'ivNoData'", ImageView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.llNoData, "field 'llNoData'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    target.tvMoren = Utils.findRequiredViewAsType(source, R.id.tvMoren, "field 'tvMoren'", TextView.class);
    target.tvJuli = Utils.findRequiredViewAsType(source, R.id.tvJuli, "field 'tvJuli'", TextView.class);
    target.tvJiage = Utils.findRequiredViewAsType(source, R.id.tvJiage, "field 'tvJiage'", TextView.class);
    target.imJiaShang = Utils.findRequiredViewAsType(source, R.id.imJiaShang, "field 'imJiaShang'", ImageView.class);
    target.imJiaXia = Utils.findRequiredViewAsType(source, R.id.imJiaXia, "field 'imJiaXia'", ImageView.class);
    target.llShaixuan = Utils.findRequiredViewAsType(source, R.id.llShaixuan, "field 'llShaixuan'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopClassDetailFra target = this.target;
    // A second call finds target already null and throws, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first so that the check above rejects any repeated call.
    this.target = null;

    // Nulling every bound view means the fragment no longer holds references into the old view
    // hierarchy after it is torn down.
    target.llMoren = null;
    target.llJuli = null;
    target.llJiage = null;
    target.imShaixuan = null;
    target.ivNoData = null;
    target.tvNoData = null;
    target.llNoData = null;
    target.recyclerView = null;
    target.smart = null;
    target.tvMoren = null;
    target.tvJuli = null;
    target.tvJiage = null;
    target.imJiaShang = null;
    target.imJiaXia = null;
    target.llShaixuan = null;
  }
}
