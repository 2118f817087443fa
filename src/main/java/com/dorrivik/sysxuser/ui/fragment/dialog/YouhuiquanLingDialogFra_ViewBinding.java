/*
 * Assigns the seven views of YouhuiquanLingDialogFra from its layout and clears all seven on
 * unbind.
 */
package com.dorrivik.sysxuser.ui.fragment.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrivik.sysxuser.R;

public class YouhuiquanLingDialogFra_ViewBinding implements Unbinder {
  private YouhuiquanLingDialogFra target;

  /**
   * Lookups run in field order, and the first missing or mistyped id throws, so no later field is
   * assigned.
   */
  public YouhuiquanLingDialogFra_ViewBinding(YouhuiquanLingDialogFra target, View source) {
    this.target = target;

    target.rlItem = Utils.findRequiredViewAsType(source, R.id.rlItem, "field 'rlItem'", RelativeLayout.class);
    target.imDismiss = Utils.findRequiredViewAsType(source, R.id.imDismiss, "field 'imDismiss'", ImageView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvManjian = Utils.findRequiredViewAsType(source, R.id.tvManjian, "field 'tvManjian'", TextView.class);
    target.tvYouxiaoqi = Utils.findRequiredViewAsType(source, R.id.tvYouxiaoqi, "field 'tvYouxiaoqi'", TextView.class);
    target.imLingqu = Utils.findRequiredViewAsType(source, R.id.imLingqu, "field 'imLingqu'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The target is copied and this.target set to null first, so a second unbind throws instead of
    // clearing the fragment's fields again.
    YouhuiquanLingDialogFra target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling removes the fragment's references to the old view tree once the view is destroyed.
    target.rlItem = null;
    target.imDismiss = null;
    target.tvPrice = null;
    target.tvTitle = null;
    target.tvManjian = null;
    target.tvYouxiaoqi = null;
    target.imLingqu = null;
  }
}
