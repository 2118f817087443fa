/*
 * Gives typed access to three views of the pop_cash_wheel_fail_4 layout: a dismiss image and two
 * text views. Callers get an instance in one of two ways. The static inflate methods create the
 * layout and its binding together, while bind wraps a view tree that is already inflated. The
 * overloads that take no component fill in DataBindingUtil's default component and forward to the
 * overloads that take one. The constructor only stores the view references, which a subclass
 * passes in after finding them in the tree.
 */
package com.dorrivik.sysxuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrivik.sysxuser.R;

public abstract class PopCashWheelFail4Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final TextView tvGiveUp;

  @NonNull
  public final TextView tvGoInvite;

  /**
   * A subclass calls this with views it has already located in the inflated tree. The local field
   * count goes straight to ViewDataBinding, and the three final references never change after
   * this.
   */
  protected PopCashWheelFail4Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivDismiss, TextView tvGiveUp, TextView tvGoInvite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDismiss = ivDismiss;
    this.tvGiveUp = tvGiveUp;
    this.tvGoInvite = tvGoInvite;
  }

  @NonNull
  public static PopCashWheelFail4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static PopCashWheelFail4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates pop_cash_wheel_fail_4 and returns the binding built for it. When attachToRoot is
    // true the result is added to root; when it is false, root only supplies layout parameters.
    return ViewDataBinding.<PopCashWheelFail4Binding>inflateInternal(inflater, R.layout.pop_cash_wheel_fail_4, root, attachToRoot, component);
  }

  @NonNull
  public static PopCashWheelFail4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static PopCashWheelFail4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the new root view gets no parent layout parameters and is not
    // attached anywhere, so the caller must add it to a hierarchy.
    return ViewDataBinding.<PopCashWheelFail4Binding>inflateInternal(inflater, R.layout.pop_cash_wheel_fail_4, null, false, component);
  }

  public static PopCashWheelFail4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static PopCashWheelFail4Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of pop_cash_wheel_fail_4, because the layout id
    // decides which binding class is built for it.
    return (PopCashWheelFail4Binding)bind(component, view, R.layout.pop_cash_wheel_fail_4);
  }
}
