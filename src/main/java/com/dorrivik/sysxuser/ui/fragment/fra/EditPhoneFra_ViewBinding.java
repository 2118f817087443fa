/*
 * Binds and clears EditPhoneFra's view fields for ButterKnife. The constructor finds each view by
 * id in the root view and stores it, cast to its declared type, in the fragment. unbind nulls
 * those fields and can run only once.
 */
package com.dorrivik.sysxuser.ui.fragment.fra;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrivik.sysxuser.R;

public class EditPhoneFra_ViewBinding implements Unbinder {
  private EditPhoneFra target;

  public EditPhoneFra_ViewBinding(EditPhoneFra target, View source) {
    this.target = target;

    // The quoted field name appears in ButterKnife's error if this id is absent or of another view
    // type.
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", EditText.class);
    target.tvGetCode = Utils.findRequiredViewAsType(source, R.id.tvGetCode, "field 'tvGetCode'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  public void unbind() {
    EditPhoneFra target = this.target;
    // Clearing target first makes any later unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhone = null;
    target.etPhone = null;
    target.etCode = null;
    target.tvGetCode = null;
    target.tvSubmit = null;
  }
}
