/*
 * Declares the typed holder for the income filter chip layout, with one final TextView for the
 * chip. The inflate overloads build an item_income_filter_chip tree through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to an existing one. The overloads
 * without a component argument supply DataBindingUtil's default component to the deprecated ones.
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

public abstract class ItemIncomeFilterChipBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvChip;

  /**
   * The single view parameter is the chip's text. _localFieldCount is passed to ViewDataBinding
   * unchanged.
   */
  protected ItemIncomeFilterChipBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvChip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvChip = tvChip;
  }

  @NonNull
  public static ItemIncomeFilterChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent gives layout params. attachToRoot true also adds the chip to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static ItemIncomeFilterChipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // All inflate paths land here or in the parentless call below, with item_income_filter_chip.
    return ViewDataBinding.<ItemIncomeFilterChipBinding>inflateInternal(inflater, R.layout.item_income_filter_chip, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIncomeFilterChipBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static ItemIncomeFilterChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The chip is created detached, so a container has to add it before it can be shown.
    return ViewDataBinding.<ItemIncomeFilterChipBinding>inflateInternal(inflater, R.layout.item_income_filter_chip, null, false, component);
  }

  public static ItemIncomeFilterChipBinding bind(@NonNull View view) {
    // The view should be the root of an existing item_income_filter_chip tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static ItemIncomeFilterChipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes this layout id yields a binding of this class.
    return (ItemIncomeFilterChipBinding)bind(component, view, R.layout.item_income_filter_chip);
  }
}
