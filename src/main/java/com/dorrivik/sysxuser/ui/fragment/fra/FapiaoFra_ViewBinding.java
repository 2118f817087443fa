/*
 * Binds FapiaoFra's three row fields by id from the root view and nulls them in unbind. Each field
 * is cast to LinearLayout, and unbind can run only once.
 */
package com.dorrivik.sysxuser.ui.fragment.fra;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrivik.sysxuser.R;

public class FapiaoFra_ViewBinding implements Unbinder {
  private FapiaoFra target;

  public FapiaoFra_ViewBinding(FapiaoFra target, View source) {
    this.target = target;

    target.llKaifapiao = Utils.findRequiredViewAsType(source, R.id.llKaifapiao, "field 'llKaifapiao'", LinearLayout.class);
    target.llTiatou = Utils.findRequiredViewAsType(source, R.id.llTiatou, "field 'llTiatou'", LinearLayout.class);
    target.llJilu = Utils.findRequiredViewAsType(source, R.id.llJilu, "field 'llJilu'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FapiaoFra target = this.target;
    // Throws if unbind is called after the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llKaifapiao = null;
    target.llTiatou = null;
    target.llJilu = null;
  }
}
