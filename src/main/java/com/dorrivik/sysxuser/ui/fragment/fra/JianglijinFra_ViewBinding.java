/*
 * Binds the pager, the two header rows, their labels and their underline views into JianglijinFra,
 * and nulls them on unbind. Typed lookups cast each view to its field's class, so a layout
 * mismatch fails at bind time rather than at first use. Clearing the stored target first makes a
 * repeated unbind() throw.
 */
package com.dorrivik.sysxuser.ui.fragment.fra;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrivik.sysxuser.R;

public class JianglijinFra_ViewBinding implements Unbinder {
  private JianglijinFra target;

  public JianglijinFra_ViewBinding(JianglijinFra target, View source) {
    this.target = target;

    target.viewPage = Utils.findRequiredViewAsType(source, R.id.viewPage, "field 'viewPage'", ViewPager.class);
    target.tvHuoqu = Utils.findRequiredViewAsType(source, R.id.tvHuoqu, "field 'tvHuoqu'", TextView.class);
    // The underline fields are declared as plain View, so they are fetched without a type cast;
    // any widget class in the layout fits.
    target.viHuoqu = Utils.findRequiredView(source, R.id.viHuoqu, "field 'viHuoqu'");
    target.llHuoqu = Utils.findRequiredViewAsType(source, R.id.llHuoqu, "field 'llHuoqu'", LinearLayout.class);
    target.tvTixian = Utils.findRequiredViewAsType(source, R.id.tvTixian, "field 'tvTixian'", TextView.class);
    target.viTixian = Utils.findRequiredView(source, R.id.viTixian, "field 'viTixian'");
    target.llTixian = Utils.findRequiredViewAsType(source, R.id.llTixian, "field 'llTixian'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    JianglijinFra target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPage = null;
    target.tvHuoqu = null;
    target.viHuoqu = null;
    target.llHuoqu = null;
    target.tvTixian = null;
    target.viTixian = null;
    target.llTixian = null;
  }
}
