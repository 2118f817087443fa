/*
 * Abstract binding for the finance item layout with three text views: money, time and title. The
 * inflate overloads inflate R.layout.item_finance and return its binding, and the bind overloads
 * wrap a view already inflated from that layout. Forms without a component pass DataBindingUtil's
 * default on to the deprecated forms that take it as Object.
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

public abstract class ItemFinanceBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive sorted by field name, so the concrete class reorders its slots to match, passing
   * slot 3 first for tvMoney.
   */
  protected ItemFinanceBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvMoney, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMoney = tvMoney;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemFinanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static ItemFinanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component is typed Object here, and inflateInternal casts it to DataBindingComponent.
    return ViewDataBinding.<ItemFinanceBinding>inflateInternal(inflater, R.layout.item_finance, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFinanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static ItemFinanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root has no parent and is not attached anywhere.
    return ViewDataBinding.<ItemFinanceBinding>inflateInternal(inflater, R.layout.item_finance, null, false, component);
  }

  public static ItemFinanceBinding bind(@NonNull View view) {
    // Only a view inflated from item_finance can be bound here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static ItemFinanceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFinanceBinding)bind(component, view, R.layout.item_finance);
  }
}
