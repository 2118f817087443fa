/*
 * Connects ShouchuOrderListFra's ryTab and viPager fields to the RecyclerView and ViewPager in the
 * inflated layout, and nulls both on unbind. A second unbind finds target already null and throws
 * IllegalStateException.
 */
package com.dorrivik.sysxuser.ui.fragment.fra;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrivik.sysxuser.R;

public class ShouchuOrderListFra_ViewBinding implements Unbinder {
  private ShouchuOrderListFra target;

  public ShouchuOrderListFra_ViewBinding(ShouchuOrderListFra target, View source) {
    this.target = target;

    // Throws if either id is missing from source or is a different view type.
    target.ryTab = Utils.findRequiredViewAsType(source, R.id.ryTab, "field 'ryTab'", RecyclerView.class);
    target.viPager = Utils.findRequiredViewAsType(source, R.id.viPager, "field 'viPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ShouchuOrderListFra target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ryTab = null;
    target.viPager = null;
  }
}
