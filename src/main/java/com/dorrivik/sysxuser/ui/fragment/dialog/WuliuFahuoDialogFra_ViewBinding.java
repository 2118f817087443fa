/*
 * Looks up the five views of WuliuFahuoDialogFra in its inflated layout, assigns them to its
 * fields, and clears them again on unbind.
 */
package com.dorrivik.sysxuser.ui.fragment.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrivik.sysxuser.R;

public class WuliuFahuoDialogFra_ViewBinding implements Unbinder {
  private WuliuFahuoDialogFra target;

  /**
   * Each lookup throws at once if source lacks the id or the view has another type, so a layout
   * mismatch surfaces as soon as the dialog builds its view.
   */
  public WuliuFahuoDialogFra_ViewBinding(WuliuFahuoDialogFra target, View source) {
    this.target = target;

    target.imDismiss = Utils.findRequiredViewAsType(source, R.id.imDismiss, "field 'imDismiss'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvLeixing = Utils.findRequiredViewAsType(source, R.id.tvLeixing, "field 'tvLeixing'", TextView.class);
    target.etDanhao = Utils.findRequiredViewAsType(source, R.id.etDanhao, "field 'etDanhao'", EditText.class);
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tvOk, "field 'tvOk'", TextView.class);
  }

  @Override
  public void unbind() {
    WuliuFahuoDialogFra target = this.target;
    // this.target is cleared first, so a second unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imDismiss = null;
    target.tvTitle = null;
    target.tvLeixing = null;
    target.etDanhao = null;
    target.tvOk = null;
  }
}
