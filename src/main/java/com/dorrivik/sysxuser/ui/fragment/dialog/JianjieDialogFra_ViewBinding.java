/*
 * Fills JianjieDialogFra's three view fields from the layout it binds in onCreateView, and nulls
 * them in unbind. Each lookup throws if the id is absent or the view has another type.
 */
package com.dorrivik.sysxuser.ui.fragment.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrivik.sysxuser.R;

public class JianjieDialogFra_ViewBinding implements Unbinder {
  private JianjieDialogFra target;

  public JianjieDialogFra_ViewBinding(JianjieDialogFra target, View source) {
    this.target = target;

    target.imDismiss = Utils.findRequiredViewAsType(source, R.id.imDismiss, "field 'imDismiss'", ImageView.class);
    target.etJianjie = Utils.findRequiredViewAsType(source, R.id.etJianjie, "field 'etJianjie'", EditText.class);
    target.tvEnter = Utils.findRequiredViewAsType(source, R.id.tvEnter, "field 'tvEnter'", TextView.class);
  }

  @Override
  public void unbind() {
    JianjieDialogFra target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind throw at the check above.
    this.target = null;

    target.imDismiss = null;
    target.etJianjie = null;
    target.tvEnter = null;
  }
}
