/*
 * Assigns the item row and close icon of YouhuiquanDialogFra from its layout, and nulls both on
 * unbind.
 */
package com.dorrivik.sysxuser.ui.fragment.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrivik.sysxuser.R;

public class YouhuiquanDialogFra_ViewBinding implements Unbinder {
  private YouhuiquanDialogFra target;

  public YouhuiquanDialogFra_ViewBinding(YouhuiquanDialogFra target, View source) {
    this.target = target;

    // Each lookup throws at once if the id is missing or the view has another type.
    target.rlItem = Utils.findRequiredViewAsType(source, R.id.rlItem, "field 'rlItem'", RelativeLayout.class);
    target.imDismiss = Utils.findRequiredViewAsType(source, R.id.imDismiss, "field 'imDismiss'", ImageView.class);
  }

  @Override
  public void unbind() {
    YouhuiquanDialogFra target = this.target;
    // Releasing is allowed once, because this.target becomes null and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlItem = null;
    target.imDismiss = null;
  }
}
