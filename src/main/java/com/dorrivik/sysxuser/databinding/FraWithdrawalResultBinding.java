/*
 * Holds an ImageView, a LinearLayout and six TextViews from the fra_withdrawal_result layout as
 * final fields that callers read and set directly. Static inflate overloads create the layout
 * through ViewDataBinding.inflateInternal, either under a given parent or detached. The bind
 * overloads wrap a view that is already inflated. Each plain overload supplies DataBindingUtil's
 * default component and delegates to the deprecated overload of the same shape, so
 * R.layout.fra_withdrawal_result appears only in the deprecated ones.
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

public abstract class FraWithdrawalResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llFee;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTips;

  /**
   * The parameters are alphabetical by field name, and a subclass must pass the views in that
   * order, not in layout order. The local field count is how many observables the subclass
   * watches.
   */
  protected FraWithdrawalResultBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivStatus, LinearLayout llFee, TextView tvFee, TextView tvMoney, TextView tvSource, TextView tvStatus, TextView tvTime, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStatus = ivStatus;
    this.llFee = llFee;
    this.tvFee = tvFee;
    this.tvMoney = tvMoney;
    this.tvSource = tvSource;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTips = tvTips;
  }

  @NonNull
  public static FraWithdrawalResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters. With true, the inflated view
    // is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static FraWithdrawalResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraWithdrawalResultBinding>inflateInternal(inflater, R.layout.fra_withdrawal_result, root, attachToRoot, component);
  }

  @NonNull
  public static FraWithdrawalResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Chooses the default component before delegating, so the inflated binding has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static FraWithdrawalResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is detached.
    return ViewDataBinding.<FraWithdrawalResultBinding>inflateInternal(inflater, R.layout.fra_withdrawal_result, null, false, component);
  }

  public static FraWithdrawalResultBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fra_withdrawal_result, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static FraWithdrawalResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets bind choose the matching binding class, and the result is cast to this
    // type.
    return (FraWithdrawalResultBinding)bind(component, view, R.layout.fra_withdrawal_result);
  }
}
