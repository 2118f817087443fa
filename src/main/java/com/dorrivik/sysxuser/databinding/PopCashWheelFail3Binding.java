/*
 * Holds typed references to the four identified views of the pop_cash_wheel_fail_3 layout: a
 * dismiss image plus leave, share and withdraw-suffix texts. Static factories either inflate that
 * layout or attach to an existing tree that holds it. Each non-deprecated factory adds the default
 * binding component and delegates to its deprecated twin. That twin passes the layout id to the
 * ViewDataBinding base, which returns the concrete binding that fills all four fields.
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

public abstract class PopCashWheelFail3Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final TextView tvLeave;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvWithdrawSuffix;

  /**
   * Takes the views in field-name order, so the subclass must pass each one in the matching
   * position. The fields are final and set only here.
   */
  protected PopCashWheelFail3Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivDismiss, TextView tvLeave, TextView tvShare, TextView tvWithdrawSuffix) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDismiss = ivDismiss;
    this.tvLeave = tvLeave;
    this.tvShare = tvShare;
    this.tvWithdrawSuffix = tvWithdrawSuffix;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the caller adds getRoot()
   * itself.
   */
  @NonNull
  public static PopCashWheelFail3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static PopCashWheelFail3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The subclass's id-to-slot table is built for this layout id, so the two must stay in step.
    return ViewDataBinding.<PopCashWheelFail3Binding>inflateInternal(inflater, R.layout.pop_cash_wheel_fail_3, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root stays detached until added to a container.
   */
  @NonNull
  public static PopCashWheelFail3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static PopCashWheelFail3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the three-argument path with root null and attachToRoot false.
    return ViewDataBinding.<PopCashWheelFail3Binding>inflateInternal(inflater, R.layout.pop_cash_wheel_fail_3, null, false, component);
  }

  /**
   * Binds an already inflated pop_cash_wheel_fail_3 tree instead of inflating again.
   */
  public static PopCashWheelFail3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static PopCashWheelFail3Binding bind(@NonNull View view, @Nullable Object component) {
    // The base looks the binding up by layout id, and the cast narrows it to this type.
    return (PopCashWheelFail3Binding)bind(component, view, R.layout.pop_cash_wheel_fail_3);
  }
}
