/*
 * Connects all eight views PushKuCunDialogFra uses, from the close and confirm controls to the
 * mode buttons, count field and count row, and nulls them on unbind. The dialog holds this object
 * from onCreateView until onDestroyView.
 */
package com.dorrivik.sysxuser.ui.fragment.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrivik.sysxuser.R;

public class PushKuCunDialogFra_ViewBinding implements Unbinder {
  private PushKuCunDialogFra target;

  @UiThread
  public PushKuCunDialogFra_ViewBinding(PushKuCunDialogFra target, View source) {
    this.target = target;

    // A lookup throws if its id is missing from the inflated layout or the view has a different
    // type; the quoted string names the field in that error.
    target.imDismiss = Utils.findRequiredViewAsType(source, R.id.imDismiss, "field 'imDismiss'", ImageView.class);
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tvOk, "field 'tvOk'", TextView.class);
    target.tvDan = Utils.findRequiredViewAsType(source, R.id.tvDan, "field 'tvDan'", TextView.class);
    target.tvDuo = Utils.findRequiredViewAsType(source, R.id.tvDuo, "field 'tvDuo'", TextView.class);
    target.imJian = Utils.findRequiredViewAsType(source, R.id.imJian, "field 'imJian'", ImageView.class);
    target.etNum = Utils.findRequiredViewAsType(source, R.id.etNum, "field 'etNum'", EditText.class);
    target.imJia = Utils.findRequiredViewAsType(source, R.id.imJia, "field 'imJia'", ImageView.class);
    target.llDuo = Utils.findRequiredViewAsType(source, R.id.llDuo, "field 'llDuo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PushKuCunDialogFra target = this.target;
    // Clearing target before the fields makes a second unbind throw here instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imDismiss = null;
    target.tvOk = null;
    target.tvDan = null;
    target.tvDuo = null;
    target.imJian = null;
    target.etNum = null;
    target.imJia = null;
    target.llDuo = null;
  }
}
