/*
 * Binds the share dialog's three option rows and its cancel text to views by id, and sets them
 * back to null on unbind. No click listeners are attached here.
 */
package com.dorrivik.sysxuser.ui.fragment.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrivik.sysxuser.R;

public class ShareFra_ViewBinding implements Unbinder {

  private ShareFra target;

  public ShareFra_ViewBinding(ShareFra target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not the expected
    // type.
    target.llWx = Utils.findRequiredViewAsType(source, R.id.llWx, "field 'llWx'", LinearLayout.class);
    target.llPyq = Utils.findRequiredViewAsType(source, R.id.llPyq, "field 'llPyq'", LinearLayout.class);
    target.llQQ = Utils.findRequiredViewAsType(source, R.id.llQQ, "field 'llQQ'", LinearLayout.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", TextView.class);

  }

  @Override
  public void unbind() {
      ShareFra target = this.target;
      // A second unbind call throws because target is already null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

          target.llWx = null;
          target.llPyq = null;
          target.llQQ = null;
          target.tvCancel = null;

  }

}
