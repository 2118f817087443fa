/*
 * Assigns and clears FabuDetailFra's eight bound view fields under ButterKnife's Unbinder
 * contract. The constructor looks up each id in the root view and stores the view with its
 * declared type. unbind resets each field to null and rejects a second call.
 */
package com.dorrivik.sysxuser.ui.fragment.fra;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrivik.sysxuser.R;

public class FabuDetailFra_ViewBinding implements Unbinder {
  private FabuDetailFra target;

  public FabuDetailFra_ViewBinding(FabuDetailFra target, View source) {
    this.target = target;

    // The quoted field name is what ButterKnife reports if the id is missing from the inflated
    // layout or the view has the wrong type.
    target.ryImage = Utils.findRequiredViewAsType(source, R.id.ryImage, "field 'ryImage'", RecyclerView.class);
    target.llFenlei = Utils.findRequiredViewAsType(source, R.id.llFenlei, "field 'llFenlei'", LinearLayout.class);
    target.llCanshu = Utils.findRequiredViewAsType(source, R.id.llCanshu, "field 'llCanshu'", LinearLayout.class);
    target.llFahuo = Utils.findRequiredViewAsType(source, R.id.llFahuo, "field 'llFahuo'", LinearLayout.class);
    target.llChengse = Utils.findRequiredViewAsType(source, R.id.llChengse, "field 'llChengse'", LinearLayout.class);
    target.llShuliang = Utils.findRequiredViewAsType(source, R.id.llShuliang, "field 'llShuliang'", LinearLayout.class);
    target.tvCun = Utils.findRequiredViewAsType(source, R.id.tvCun, "field 'tvCun'", TextView.class);
    target.tvFa = Utils.findRequiredViewAsType(source, R.id.tvFa, "field 'tvFa'", TextView.class);
  }

  @Override
  public void unbind() {
    FabuDetailFra target = this.target;
    // The target is read into a local and then cleared, so a repeated unbind throws here before
    // touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ryImage = null;
    target.llFenlei = null;
    target.llCanshu = null;
    target.llFahuo = null;
    target.llChengse = null;
    target.llShuliang = null;
    target.tvCun = null;
    target.tvFa = null;
  }
}
