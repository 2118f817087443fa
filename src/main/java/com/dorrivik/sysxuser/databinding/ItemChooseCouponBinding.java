/*
 * Holds one LinearLayout and four TextViews of an inflated item_choose_coupon layout as public
 * final fields, set once by the protected constructor. Each inflate overload ends in
 * ViewDataBinding.inflateInternal, and each bind overload ends in ViewDataBinding.bind, both with
 * this layout id. The shorter overloads only add the default component, which is null unless one
 * was set through DataBindingUtil.setDefaultComponent.
 */
package com.dorrivik.sysxuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrivik.sysxuser.R;

public abstract class ItemChooseCouponBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView tvMan;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvYouhui;

  /**
   * Only stores views that a subclass has already looked up. _localFieldCount sizes the base
   * class's table of observed fields.
   */
  protected ItemChooseCouponBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout item, TextView tvMan, TextView tvPrice, TextView tvTime, TextView tvYouhui) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.tvMan = tvMan;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.tvYouhui = tvYouhui;
  }

  /**
   * With attachToRoot false, root only supplies layout params, and the caller adds the returned
   * view itself.
   */
  @NonNull
  public static ItemChooseCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static ItemChooseCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChooseCouponBinding>inflateInternal(inflater, R.layout.item_choose_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChooseCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static ItemChooseCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and nothing is attached, so the root gets no layout params from a
    // container here.
    return ViewDataBinding.<ItemChooseCouponBinding>inflateInternal(inflater, R.layout.item_choose_coupon, null, false, component);
  }

  /**
   * Use this for a view that was already inflated from item_choose_coupon, so the layout is not
   * inflated again.
   */
  public static ItemChooseCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static ItemChooseCouponBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChooseCouponBinding)bind(component, view, R.layout.item_choose_coupon);
  }
}
