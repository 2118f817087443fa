/*
 * ButterKnife binding for PeixunFra. The constructor assigns the pager, the two headers, their
 * text views and their indicator views from the source view, and fails if any is missing or has
 * the wrong type. unbind nulls them all.
 */
package com.dorrivik.sysxuser.ui.fragment.fra;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrivik.sysxuser.R;

public class PeixunFra_ViewBinding implements Unbinder {
  private PeixunFra target;

  public PeixunFra_ViewBinding(PeixunFra target, View source) {
    this.target = target;

    target.viewPage = Utils.findRequiredViewAsType(source, R.id.viewPage, "field 'viewPage'", ViewPager.class);
    target.tvPeixun = Utils.findRequiredViewAsType(source, R.id.tvPeixun, "field 'tvPeixun'", TextView.class);
    // The indicator fields are plain View, so they are looked up without a type cast.
    target.viPeixun = Utils.findRequiredView(source, R.id.viPeixun, "field 'viPeixun'");
    target.llPeixun = Utils.findRequiredViewAsType(source, R.id.llPeixun, "field 'llPeixun'", LinearLayout.class);
    target.tvLishi = Utils.findRequiredViewAsType(source, R.id.tvLishi, "field 'tvLishi'", TextView.class);
    target.viLishi = Utils.findRequiredView(source, R.id.viLishi, "field 'viLishi'");
    target.llLishi = Utils.findRequiredViewAsType(source, R.id.llLishi, "field 'llLishi'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PeixunFra target = this.target;
    // unbind may run only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPage = null;
    target.tvPeixun = null;
    target.viPeixun = null;
    target.llPeixun = null;
    target.tvLishi = null;
    target.viLishi = null;
    target.llLishi = null;
  }
}
