/*
 * Connects PushCanshuDialogFra's close icon, list and confirm text to views in the inflated
 * layout, and nulls them again on unbind. The dialog keeps this object as its Unbinder from
 * onCreateView to onDestroyView.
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

public class PushCanshuDialogFra_ViewBinding implements Unbinder {
  private PushCanshuDialogFra target;

  @UiThread
  public PushCanshuDialogFra_ViewBinding(PushCanshuDialogFra target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so the layout must
    // contain all three views.
    target.imDismiss = Utils.findRequiredViewAsType(source, R.id.imDismiss, "field 'imDismiss'", ImageView.class);
    target.ryClass = Utils.findRequiredViewAsType(source, R.id.ryClass, "field 'ryClass'", RecyclerView.class);
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tvOk, "field 'tvOk'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PushCanshuDialogFra target = this.target;
    // Clearing target before the fields makes a repeated unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imDismiss = null;
    target.ryClass = null;
    target.tvOk = null;
  }
}
