/*
 * Holds the seven views of one inflated item_cash_wheel_withdraw_step layout as public final
 * fields: an ImageView, five TextViews and a plain View. Each inflate overload ends in
 * ViewDataBinding.inflateInternal, and each bind overload ends in ViewDataBinding.bind, both with
 * this layout id. The shorter overloads only add the default component.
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

public abstract class ItemCashWheelWithdrawStepBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStepIcon;

  /**
   * Filled from id tv_date, which is the last slot (7) in ItemCashWheelWithdrawStepBindingImpl.
   */
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStepTitle;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * Typed as a plain View. It comes from id v_timeline, slot 2.
   */
  @NonNull
  public final View vTimeline;

  /**
   * Parameters follow field-name order, not slot order. The subclass passes slot 7 as tvDate, slot
   * 3 as tvStepTitle, and 0 as _localFieldCount.
   */
  protected ItemCashWheelWithdrawStepBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivStepIcon, TextView tvDate, TextView tvInvite, TextView tvStatus, TextView tvStepTitle, TextView tvSubtitle, View vTimeline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStepIcon = ivStepIcon;
    this.tvDate = tvDate;
    this.tvInvite = tvInvite;
    this.tvStatus = tvStatus;
    this.tvStepTitle = tvStepTitle;
    this.tvSubtitle = tvSubtitle;
    this.vTimeline = vTimeline;
  }

  /**
   * With attachToRoot false, root only supplies layout params, and the caller adds the returned
   * view itself.
   */
  @NonNull
  public static ItemCashWheelWithdrawStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static ItemCashWheelWithdrawStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The default component that the shorter overloads pass here is null unless one was set
    // through DataBindingUtil.setDefaultComponent.
    return ViewDataBinding.<ItemCashWheelWithdrawStepBinding>inflateInternal(inflater, R.layout.item_cash_wheel_withdraw_step, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCashWheelWithdrawStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static ItemCashWheelWithdrawStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCashWheelWithdrawStepBinding>inflateInternal(inflater, R.layout.item_cash_wheel_withdraw_step, null, false, component);
  }

  /**
   * Use this for a view that was already inflated from item_cash_wheel_withdraw_step, so the
   * layout is not inflated again.
   */
  public static ItemCashWheelWithdrawStepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static ItemCashWheelWithdrawStepBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCashWheelWithdrawStepBinding)bind(component, view, R.layout.item_cash_wheel_withdraw_step);
  }
}
