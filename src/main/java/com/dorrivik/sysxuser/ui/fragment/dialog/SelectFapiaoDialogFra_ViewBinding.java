/*
 * Binds each view field of the invoice-header dialog to its view in the inflated layout by id, and
 * sets those fields back to null on unbind.
 */
package com.dorrivik.sysxuser.ui.fragment.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrivik.sysxuser.R;

public class SelectFapiaoDialogFra_ViewBinding implements Unbinder {
  private SelectFapiaoDialogFra target;

  public SelectFapiaoDialogFra_ViewBinding(SelectFapiaoDialogFra target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found or the view has a different type. The
    // quoted field name goes into that error message.
    target.imDismiss = Utils.findRequiredViewAsType(source, R.id.imDismiss, "field 'imDismiss'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvContet = Utils.findRequiredViewAsType(source, R.id.tvContet, "field 'tvContet'", TextView.class);
    target.tvShuihao = Utils.findRequiredViewAsType(source, R.id.tvShuihao, "field 'tvShuihao'", TextView.class);
    target.tvBianji = Utils.findRequiredViewAsType(source, R.id.tvBianji, "field 'tvBianji'", TextView.class);
    target.cvFapiao = Utils.findRequiredViewAsType(source, R.id.cvFapiao, "field 'cvFapiao'", CardView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tvConfirm, "field 'tvConfirm'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectFapiaoDialogFra target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imDismiss = null;
    target.tvTitle = null;
    target.tvContet = null;
    target.tvShuihao = null;
    target.tvBianji = null;
    // The dialog's response handler checks this field for null to detect a destroyed view.
    target.cvFapiao = null;
    target.tvCancel = null;
    target.tvConfirm = null;
  }
}
