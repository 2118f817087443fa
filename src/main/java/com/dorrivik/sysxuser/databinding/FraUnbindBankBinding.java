/*
 * Keeps typed references to the three TextViews of the fra_unbind_bank layout and exposes static
 * factories to inflate that layout or bind an existing root. Factories without a component
 * argument pass DataBindingUtil's default component on to their counterparts. Those end in
 * inflateInternal or the superclass bind helper for R.layout.fra_unbind_bank.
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

public abstract class FraUnbindBankBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvConfirm;

  /**
   * All three views are TextViews, so only argument order keeps tvCancel, tvChange and tvConfirm
   * apart; the subclass passes slots 3, 1 and 2 in that order.
   */
  protected FraUnbindBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvChange, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvChange = tvChange;
    this.tvConfirm = tvConfirm;
  }

  /**
   * When attachToRoot is true, root receives the inflated tree; otherwise it only supplies layout
   * parameters.
   */
  @NonNull
  public static FraUnbindBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraUnbindBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraUnbindBankBinding>inflateInternal(inflater, R.layout.fra_unbind_bank, root, attachToRoot, component);
  }

  /**
   * Inflation without a parent leaves attaching the returned root to the caller.
   */
  @NonNull
  public static FraUnbindBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraUnbindBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FraUnbindBankBinding>inflateInternal(inflater, R.layout.fra_unbind_bank, null, false, component);
  }

  /**
   * Works only with a view that is the root of an inflated fra_unbind_bank tree.
   */
  public static FraUnbindBankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraUnbindBankBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass helper returns ViewDataBinding, so the result is cast to this type.
    return (FraUnbindBankBinding)bind(component, view, R.layout.fra_unbind_bank);
  }
}
