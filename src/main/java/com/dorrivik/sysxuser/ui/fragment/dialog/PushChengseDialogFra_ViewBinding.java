/*
 * Binds PushChengseDialogFra's close icon, condition list and confirm text from the inflated
 * layout, and clears them on unbind. ButterKnife.bind finds this class by the dialog's class name.
 */
package com.dorrivik.sysxuser.ui.fragment.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrivik.sysxuser.R;

public class PushChengseDialogFra_ViewBinding implements Unbinder {
  private PushChengseDialogFra target;

  @UiThread
  public PushChengseDialogFra_ViewBinding(PushChengseDialogFra target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw at bind time, before the
    // dialog uses the field.
    target.imDismiss = Utils.findRequiredViewAsType(source, R.id.imDismiss, "field 'imDismiss'", ImageView.class);
    target.ryClass = Utils.findRequiredViewAsType(source, R.id.ryClass, "field 'ryClass'", RecyclerView.class);
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tvOk, "field 'tvOk'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PushChengseDialogFra target = this.target;
    // A second unbind on the same object throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imDismiss = null;
    target.ryClass = null;
    target.tvOk = null;
  }
}
