/*
 * Fills EditTimeDialogFra's four view fields from the layout passed to ButterKnife.bind in its
 * onCreateView, and nulls them again in unbind. Each lookup throws if the id is missing or the
 * view has another type.
 */
package com.dorrivik.sysxuser.ui.fragment.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrivik.sysxuser.R;

public class EditTimeDialogFra_ViewBinding implements Unbinder {
  private EditTimeDialogFra target;

  public EditTimeDialogFra_ViewBinding(EditTimeDialogFra target, View source) {
    this.target = target;

    target.imDismiss = Utils.findRequiredViewAsType(source, R.id.imDismiss, "field 'imDismiss'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tvOk, "field 'tvOk'", TextView.class);
  }

  @Override
  public void unbind() {
    EditTimeDialogFra target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind hit the check above and throw instead of running
    // again.
    this.target = null;

    target.imDismiss = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.tvOk = null;
  }
}
