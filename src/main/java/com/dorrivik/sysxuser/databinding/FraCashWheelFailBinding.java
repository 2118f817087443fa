/*
 * Exposes the single view of the fra_cash_wheel_fail layout, a RelativeLayout, as a final field,
 * and provides static inflate and bind entry points for it. The overloads without a component read
 * DataBindingUtil's default one and forward to deprecated variants, which pass this layout id to
 * ViewDataBinding.
 */
package com.dorrivik.sysxuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrivik.sysxuser.R;

public abstract class FraCashWheelFailBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout containerView;

  /**
   * containerView is set once here after the super call; a subclass passes it already cast.
   */
  protected FraCashWheelFailBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout containerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerView = containerView;
  }

  @NonNull
  public static FraCashWheelFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null, and the deprecated overload accepts that.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static FraCashWheelFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the new tree is not
    // added to it.
    return ViewDataBinding.<FraCashWheelFailBinding>inflateInternal(inflater, R.layout.fra_cash_wheel_fail, root, attachToRoot, component);
  }

  @NonNull
  public static FraCashWheelFailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent at all, so the tree is neither attached nor given parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static FraCashWheelFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FraCashWheelFailBinding>inflateInternal(inflater, R.layout.fra_cash_wheel_fail, null, false, component);
  }

  /**
   * Wraps a view that already exists rather than inflating one.
   */
  public static FraCashWheelFailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static FraCashWheelFailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from fra_cash_wheel_fail, since that id decides which
    // binding is created.
    return (FraCashWheelFailBinding)bind(component, view, R.layout.fra_cash_wheel_fail);
  }
}
