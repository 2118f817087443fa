/*
 * Connects EditDialogFra's five view fields to views inside an inflated layout, and later
 * disconnects them. The constructor looks up each view by id in source and stores it on the
 * target. unbind drops the target and nulls the same fields, so it can succeed only once per
 * binding.
 */
package com.dorrivik.sysxuser.ui.fragment.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrivik.sysxuser.R;

public class EditDialogFra_ViewBinding implements Unbinder {
  private EditDialogFra target;

  public EditDialogFra_ViewBinding(EditDialogFra target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or the view is not an
    // ImageView. The quoted text names the field in that error.
    target.imDismiss = Utils.findRequiredViewAsType(source, R.id.imDismiss, "field 'imDismiss'", ImageView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tvHint, "field 'tvHint'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tvConfirm, "field 'tvConfirm'", TextView.class);
  }

  @Override
  public void unbind() {
    EditDialogFra target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imDismiss = null;
    target.tvHint = null;
    target.etContent = null;
    target.tvCancel = null;
    target.tvConfirm = null;
  }
}
