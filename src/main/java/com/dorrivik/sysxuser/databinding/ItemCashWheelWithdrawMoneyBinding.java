/*
 * Holds the eight views of one inflated item_cash_wheel_withdraw_money layout as public final
 * fields: two ImageViews, three LinearLayouts, two TextViews and one plain View. Each inflate
 * overload ends in ViewDataBinding.inflateInternal, and each bind overload ends in
 * ViewDataBinding.bind, both with this layout id. The shorter overloads only add the default
 * component.
 */
package com.dorrivik.sysxuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrivik.sysxuser.R;

public abstract class ItemCashWheelWithdrawMoneyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMoney;

  @NonNull
  public final ImageView ivStepIcon;

  /**
   * Filled from id ll_ingots_row1 (slot 7); llIngotsRow2 below comes from ll_ingots_row2 (slot 8).
   */
  @NonNull
  public final LinearLayout llIngotsRow1;

  @NonNull
  public final LinearLayout llIngotsRow2;

  @NonNull
  public final LinearLayout llPayoutProgress;

  @NonNull
  public final TextView tvBadge;

  @NonNull
  public final TextView tvPayoutGot;

  /**
   * Typed as a plain View, so only View methods are available. It comes from id v_timeline, slot
   * 2.
   */
  @NonNull
  public final View vTimeline;

  /**
   * Parameters follow the field names in alphabetical order, not slot order. For example,
   * ItemCashWheelWithdrawMoneyBindingImpl passes slot 3 as ivMoney and slot 1 as ivStepIcon. That
   * subclass passes 0 as _localFieldCount.
   */
  protected ItemCashWheelWithdrawMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivMoney, ImageView ivStepIcon, LinearLayout llIngotsRow1, LinearLayout llIngotsRow2, LinearLayout llPayoutProgress, TextView tvBadge, TextView tvPayoutGot, View vTimeline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMoney = ivMoney;
    this.ivStepIcon = ivStepIcon;
    this.llIngotsRow1 = llIngotsRow1;
    this.llIngotsRow2 = llIngotsRow2;
    this.llPayoutProgress = llPayoutProgress;
    this.tvBadge = tvBadge;
    this.tvPayoutGot = tvPayoutGot;
    this.vTimeline = vTimeline;
  }

  /**
   * With attachToRoot false, root only supplies layout params, and the caller adds the returned
   * view itself.
   */
  @NonNull
  public static ItemCashWheelWithdrawMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static ItemCashWheelWithdrawMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCashWheelWithdrawMoneyBinding>inflateInternal(inflater, R.layout.item_cash_wheel_withdraw_money, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCashWheelWithdrawMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static ItemCashWheelWithdrawMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and nothing is attached, so the root gets no layout params from a
    // container here.
    return ViewDataBinding.<ItemCashWheelWithdrawMoneyBinding>inflateInternal(inflater, R.layout.item_cash_wheel_withdraw_money, null, false, component);
  }

  public static ItemCashWheelWithdrawMoneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static ItemCashWheelWithdrawMoneyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCashWheelWithdrawMoneyBinding)bind(component, view, R.layout.item_cash_wheel_withdraw_money);
  }
}
