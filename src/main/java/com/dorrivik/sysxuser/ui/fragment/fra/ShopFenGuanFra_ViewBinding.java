/*
 * Connects ShopFenGuanFra's seven view fields to the views with the matching ids in the inflated
 * layout, and clears them again on unbind.
 */
package com.dorrivik.sysxuser.ui.fragment.fra;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrivik.sysxuser.R;

public class ShopFenGuanFra_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks this binding as already cleared.
   */
  private ShopFenGuanFra target;

  public ShopFenGuanFra_ViewBinding(ShopFenGuanFra target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing from source or the view has another type,
    // rather than leaving a null field.
    target.viewPage = Utils.findRequiredViewAsType(source, R.id.viewPage, "field 'viewPage'", ViewPager.class);
    target.tvGuanzhu = Utils.findRequiredViewAsType(source, R.id.tvGuanzhu, "field 'tvGuanzhu'", TextView.class);
    target.viGuanzhu = Utils.findRequiredView(source, R.id.viGuanzhu, "field 'viGuanzhu'");
    target.llGuanzhu = Utils.findRequiredViewAsType(source, R.id.llGuanzhu, "field 'llGuanzhu'", LinearLayout.class);
    target.tvFensi = Utils.findRequiredViewAsType(source, R.id.tvFensi, "field 'tvFensi'", TextView.class);
    target.viFensi = Utils.findRequiredView(source, R.id.viFensi, "field 'viFensi'");
    target.llFensi = Utils.findRequiredViewAsType(source, R.id.llFensi, "field 'llFensi'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShopFenGuanFra target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPage = null;
    target.tvGuanzhu = null;
    target.viGuanzhu = null;
    target.llGuanzhu = null;
    target.tvFensi = null;
    target.viFensi = null;
    target.llFensi = null;
  }
}
