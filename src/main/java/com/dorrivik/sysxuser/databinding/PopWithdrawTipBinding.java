/*
 * Exposes the single content TextView of the pop_withdraw_tip layout as a typed field and provides
 * static factories that either inflate the layout or wrap an existing root. Both routes go through
 * inflateInternal or bind with R.layout.pop_withdraw_tip, which lets the runtime pick the concrete
 * subclass. Overloads without a component pass DataBindingUtil's default component.
 */
package com.dorrivik.sysxuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrivik.sysxuser.R;

public abstract class PopWithdrawTipBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  /**
   * Stores the one view that the subclass already found; _localFieldCount is passed on to the
   * runtime unchanged.
   */
  protected PopWithdrawTipBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  /**
   * Inflates pop_withdraw_tip for the given parent; with attachToRoot false the parent only
   * supplies layout parameters.
   */
  @NonNull
  public static PopWithdrawTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static PopWithdrawTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopWithdrawTipBinding>inflateInternal(inflater, R.layout.pop_withdraw_tip, root, attachToRoot, component);
  }

  @NonNull
  public static PopWithdrawTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static PopWithdrawTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root is returned detached and the caller must add it to a
    // container.
    return ViewDataBinding.<PopWithdrawTipBinding>inflateInternal(inflater, R.layout.pop_withdraw_tip, null, false, component);
  }

  public static PopWithdrawTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static PopWithdrawTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated pop_withdraw_tip layout; the binding the runtime
    // returns for it is cast to this type.
    return (PopWithdrawTipBinding)bind(component, view, R.layout.pop_withdraw_tip);
  }
}
