/*
 * Exposes a RecyclerView and three TextViews of the pop_income_filter layout as public final
 * fields, plus static factories that inflate or bind that layout. Each inflate overload reaches
 * inflateInternal and each bind overload reaches the base bind with R.layout.pop_income_filter.
 * Overloads lacking a component argument pass DataBindingUtil.getDefaultComponent(). A subclass
 * hands in the views once, through the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import com.dorrivik.sysxuser.R;

public abstract class PopIncomeFilterBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvIncomeType;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTradeType;

  /**
   * Three parameters share the TextView type, so a caller that mixes up their order still compiles
   * but fills tvCancel, tvConfirm or tvTradeType with the wrong view.
   */
  protected PopIncomeFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvIncomeType, TextView tvCancel, TextView tvConfirm, TextView tvTradeType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvIncomeType = rvIncomeType;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTradeType = tvTradeType;
  }

  /**
   * With attachToRoot true, root becomes the parent; with false, it only lends layout parameters.
   */
  @NonNull
  public static PopIncomeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static PopIncomeFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopIncomeFilterBinding>inflateInternal(inflater, R.layout.pop_income_filter, root, attachToRoot, component);
  }

  /**
   * Null parent and attachToRoot false, so the view comes back detached.
   */
  @NonNull
  public static PopIncomeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static PopIncomeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopIncomeFilterBinding>inflateInternal(inflater, R.layout.pop_income_filter, null, false, component);
  }

  /**
   * Uses an existing view of this layout instead of inflating a new one.
   */
  public static PopIncomeFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static PopIncomeFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopIncomeFilterBinding)bind(component, view, R.layout.pop_income_filter);
  }
}
