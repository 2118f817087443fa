/*
 * Fills the four views of ZitiFahuoDialogFra from its layout and clears them on unbind.
 */
package com.dorrivik.sysxuser.ui.fragment.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrivik.sysxuser.R;

public class ZitiFahuoDialogFra_ViewBinding implements Unbinder {
  private ZitiFahuoDialogFra target;

  public ZitiFahuoDialogFra_ViewBinding(ZitiFahuoDialogFra target, View source) {
    this.target = target;

    // Any missing id or mismatched view type throws here, while the dialog's view is being
    // created.
    target.imDismiss = Utils.findRequiredViewAsType(source, R.id.imDismiss, "field 'imDismiss'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tvOk, "field 'tvOk'", TextView.class);
  }

  @Override
  public void unbind() {
    ZitiFahuoDialogFra target = this.target;
    // After the first call target is null, so a second unbind throws rather than running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imDismiss = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.tvOk = null;
  }
}
