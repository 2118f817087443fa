/*
 * Abstract data-binding class for the activity_stack layout, exposing its root FrameLayout as
 * layoutStack. Static inflate overloads either inflate the layout under an optional parent or with
 * no parent, and bind wraps a view that is already inflated. Each overload without a component
 * passes DataBindingUtil's default component to the deprecated overload that takes one.
 * ActivityStackBindingImpl supplies the concrete binding logic.
 */
package com.galtalin.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalin.baselibrary.R;

public abstract class ActivityStackBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutStack;

  protected ActivityStackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layoutStack) {
    // The local field count tells the base class how many observable fields this binding listens
    // to.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutStack = layoutStack;
  }

  @NonNull
  public static ActivityStackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityStackBinding>inflateInternal(inflater, R.layout.activity_stack, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view that the caller must place,
    // for example with setContentView.
    return ViewDataBinding.<ActivityStackBinding>inflateInternal(inflater, R.layout.activity_stack, null, false, component);
  }

  public static ActivityStackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStackBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call returns a ViewDataBinding for the given layout id, so the cast narrows it
    // to this type.
    return (ActivityStackBinding)bind(component, view, R.layout.activity_stack);
  }
}
