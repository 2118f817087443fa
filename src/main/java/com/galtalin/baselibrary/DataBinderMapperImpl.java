/*
 * Maps activity_stack, the only layout this mapper knows, to its binding class after checking the
 * tag that data binding puts on the inflated root. Any other layout id, and any multi-root view
 * array, gives null. The reverse lookup from tag to layout id gives 0 for an unknown tag.
 */
package com.galtalin.baselibrary;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalin.baselibrary.databinding.ActivityStackBindingImpl;

/**
 * What the data binding compiler would generate for this library: its one binding layout,
 * activity_stack.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId != R.layout.activity_stack) {
      return null;
    }
    Object tag = view.getTag();
    if ("layout/activity_stack_0".equals(tag)) {
      return new ActivityStackBindingImpl(component, view);
    }
    // A matching layout id whose root has a different tag counts as an error, not a miss.
    throw new IllegalArgumentException("The tag for activity_stack is invalid. Received: " + tag);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return "layout/activity_stack_0".equals(tag) ? R.layout.activity_stack : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only BR id 0 has a name here.
    return localId == 0 ? "_all" : null;
  }
}
