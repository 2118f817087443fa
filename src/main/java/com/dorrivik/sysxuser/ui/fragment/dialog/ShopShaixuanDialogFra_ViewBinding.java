/*
 * Connects the filter dialog's annotated view fields to the inflated layout and clears them again.
 * The constructor looks up each view by its resource ID, casts it to the field's type and stores
 * it straight into the fragment, which is why those fields are package-visible.
 * Utils.findRequiredViewAsType fails when an ID is missing from the layout, naming the field in
 * its message. unbind drops target before nulling every view field, so a second call throws
 * instead of repeating.
 */
package com.dorrivik.sysxuser.ui.fragment.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrivik.sysxuser.R;

public class ShopShaixuanDialogFra_ViewBinding implements Unbinder {
  private ShopShaixuanDialogFra target;

  public ShopShaixuanDialogFra_ViewBinding(ShopShaixuanDialogFra target, View view) {
    this.target = target;
    // The quoted description is used only to name the field in the failure message.
    target.imDismiss = Utils.findRequiredViewAsType(view, R.id.imDismiss, "field 'imDismiss'", ImageView.class);
    target.etMin = Utils.findRequiredViewAsType(view, R.id.etMin, "field 'etMin'", EditText.class);
    target.etMAX = Utils.findRequiredViewAsType(view, R.id.etMAX, "field 'etMAX'", EditText.class);
    target.tvPrice1 = Utils.findRequiredViewAsType(view, R.id.tvPrice1, "field 'tvPrice1'", TextView.class);
    target.tvPrice2 = Utils.findRequiredViewAsType(view, R.id.tvPrice2, "field 'tvPrice2'", TextView.class);
    target.tvPrice3 = Utils.findRequiredViewAsType(view, R.id.tvPrice3, "field 'tvPrice3'", TextView.class);
    target.tvYiTian = Utils.findRequiredViewAsType(view, R.id.tvYiTian, "field 'tvYiTian'", TextView.class);
    target.tvSanTian = Utils.findRequiredViewAsType(view, R.id.tvSanTian, "field 'tvSanTian'", TextView.class);
    target.tvQiTian = Utils.findRequiredViewAsType(view, R.id.tvQiTian, "field 'tvQiTian'", TextView.class);
    target.tvWanCheng = Utils.findRequiredViewAsType(view, R.id.tvWanCheng, "field 'tvWanCheng'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopShaixuanDialogFra target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target here is what makes the null check above reject a repeated unbind.
    this.target = null;

    target.imDismiss = null;
    target.etMin = null;
    target.etMAX = null;
    target.tvPrice1 = null;
    target.tvPrice2 = null;
    target.tvPrice3 = null;
    target.tvYiTian = null;
    target.tvSanTian = null;
    target.tvQiTian = null;
    target.tvWanCheng = null;
  }
}
