/*
 * Holds typed references to the two identified views of the pop_cash_wheel_fail_2 layout, a
 * dismiss image and a go-invite text. Static factories either inflate that layout or attach to a
 * tree already built from it. The non-deprecated versions add the default binding component and
 * call deprecated twins. Those twins pass the layout id to the ViewDataBinding base, which returns
 * the concrete binding whose constructor sets both fields.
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

public abstract class PopCashWheelFail2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final TextView tvGoInvite;

  /**
   * Keeps the two views located by the subclass. Both fields are final and assigned once.
   */
  protected PopCashWheelFail2Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivDismiss, TextView tvGoInvite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDismiss = ivDismiss;
    this.tvGoInvite = tvGoInvite;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the caller attaches
   * getRoot() later.
   */
  @NonNull
  public static PopCashWheelFail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static PopCashWheelFail2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The subclass's slot table is built for this layout id, so the two must change together.
    return ViewDataBinding.<PopCashWheelFail2Binding>inflateInternal(inflater, R.layout.pop_cash_wheel_fail_2, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent, so the root has no parent layout parameters yet.
   */
  @NonNull
  public static PopCashWheelFail2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static PopCashWheelFail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument path with root null and attachToRoot false.
    return ViewDataBinding.<PopCashWheelFail2Binding>inflateInternal(inflater, R.layout.pop_cash_wheel_fail_2, null, false, component);
  }

  /**
   * Attaches to a tree already inflated from pop_cash_wheel_fail_2, without inflating a new one.
   */
  public static PopCashWheelFail2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static PopCashWheelFail2Binding bind(@NonNull View view, @Nullable Object component) {
    // The base resolves the binding by layout id. The cast narrows it to this type.
    return (PopCashWheelFail2Binding)bind(component, view, R.layout.pop_cash_wheel_fail_2);
  }
}
