/*
 * Binds the order dialog's view fields, including the list and the empty-state views, to views in
 * the inflated layout by id. On unbind it sets them back to null.
 */
package com.dorrivik.sysxuser.ui.fragment.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrivik.sysxuser.R;

public class SelectOrderDialogFra_ViewBinding implements Unbinder {
  private SelectOrderDialogFra target;

  public SelectOrderDialogFra_ViewBinding(SelectOrderDialogFra target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, so a changed
    // layout fails as soon as it is bound.
    target.imDismiss = Utils.findRequiredViewAsType(source, R.id.imDismiss, "field 'imDismiss'", ImageView.class);
    target.ryOrder = Utils.findRequiredViewAsType(source, R.id.ryOrder, "field 'ryOrder'", RecyclerView.class);
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tvOk, "field 'tvOk'", TextView.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.ivNoData, "field 'ivNoData'", ImageView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.llNoData, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SelectOrderDialogFra target = this.target;
    // Unbinding twice throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is set to null here, which lets the dialog detect a
    // destroyed view.
    target.imDismiss = null;
    target.ryOrder = null;
    target.tvOk = null;
    target.ivNoData = null;
    target.tvNoData = null;
    target.llNoData = null;
  }
}
