/*
 * Connects the tracking dialog's close icon and list to their fields by resource ID, failing if
 * either is missing from the layout. unbind clears target before nulling both fields, so calling
 * it a second time throws IllegalStateException.
 */
package com.dorrivik.sysxuser.ui.fragment.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrivik.sysxuser.R;

public class TanOrderWuliuDialogFra_ViewBinding implements Unbinder {
  private TanOrderWuliuDialogFra target;

  public TanOrderWuliuDialogFra_ViewBinding(TanOrderWuliuDialogFra target, View view) {
    this.target = target;
    target.imDismiss = Utils.findRequiredViewAsType(view, R.id.imDismiss, "field 'imDismiss'", ImageView.class);
    target.ryWuliu = Utils.findRequiredViewAsType(view, R.id.ryWuliu, "field 'ryWuliu'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TanOrderWuliuDialogFra target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imDismiss = null;
    target.ryWuliu = null;
  }
}
