/*
 * Fills and clears the two row fields of ProductShareDialogFra. ButterKnife.bind builds this
 * object from the dialog and its inflated view, and the dialog's Unbinder field holds it until
 * onDestroyView.
 */
package com.dorrivik.sysxuser.ui.fragment.dialog;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrivik.sysxuser.R;

public class ProductShareDialogFra_ViewBinding implements Unbinder {
  private ProductShareDialogFra target;

  @UiThread
  public ProductShareDialogFra_ViewBinding(ProductShareDialogFra target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the view tree or the view is not a LinearLayout;
    // the quoted text names the field in that error.
    target.llWechat = Utils.findRequiredViewAsType(source, R.id.llWechat, "field 'llWechat'", LinearLayout.class);
    target.llHaibao = Utils.findRequiredViewAsType(source, R.id.llHaibao, "field 'llHaibao'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductShareDialogFra target = this.target;
    // Clearing target first makes a second unbind fail here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llWechat = null;
    target.llHaibao = null;
  }
}
