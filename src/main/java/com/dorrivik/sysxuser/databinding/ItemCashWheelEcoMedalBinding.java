/*
 * Holds the ImageView and TextView of one inflated item_cash_wheel_eco_medal layout as public
 * final fields, so callers reach them without searching the view tree. Each inflate overload ends
 * in ViewDataBinding.inflateInternal, and each bind overload ends in ViewDataBinding.bind, both
 * with this layout id. The shorter overloads only add the default component.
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

public abstract class ItemCashWheelEcoMedalBinding extends ViewDataBinding {
  /**
   * ItemCashWheelEcoMedalBindingImpl passes the view it found under id iv_medal, which is slot 1
   * of its table.
   */
  @NonNull
  public final ImageView ivMedal;

  @NonNull
  public final TextView tvBadge;

  /**
   * Only stores views that were already looked up. _localFieldCount sizes the base class's table
   * of observed fields, and the subclass passes 0.
   */
  protected ItemCashWheelEcoMedalBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivMedal, TextView tvBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMedal = ivMedal;
    this.tvBadge = tvBadge;
  }

  /**
   * With attachToRoot false, root only supplies layout params, and the caller adds the returned
   * view itself.
   */
  @NonNull
  public static ItemCashWheelEcoMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static ItemCashWheelEcoMedalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCashWheelEcoMedalBinding>inflateInternal(inflater, R.layout.item_cash_wheel_eco_medal, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCashWheelEcoMedalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static ItemCashWheelEcoMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCashWheelEcoMedalBinding>inflateInternal(inflater, R.layout.item_cash_wheel_eco_medal, null, false, component);
  }

  /**
   * Use this for a view that was already inflated from item_cash_wheel_eco_medal, so the layout is
   * not inflated again.
   */
  public static ItemCashWheelEcoMedalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static ItemCashWheelEcoMedalBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCashWheelEcoMedalBinding)bind(component, view, R.layout.item_cash_wheel_eco_medal);
  }
}
