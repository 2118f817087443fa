/*
 * Exposes eight views of the pop_withdrawal layout as typed fields: two check ImageViews, a close
 * ImageView, two LinearLayout rows, a confirm TextView and two service fee TextViews. Static
 * factories either inflate R.layout.pop_withdrawal through inflateInternal or wrap an existing
 * root through bind, and the runtime picks the concrete subclass from that layout id. The
 * overloads without a component argument pass DataBindingUtil's default component to the longer
 * ones.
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

public abstract class PopWithdrawalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBankCheck;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivWxCheck;

  /**
   * Unlike the other fields, the rows are typed as LinearLayout, so callers can use them as view
   * containers as well as single views.
   */
  @NonNull
  public final LinearLayout llBank;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvServiceFee1;

  @NonNull
  public final TextView tvServiceFee2;

  /**
   * Assigns the eight views found by a subclass, each to its final field once; since three
   * parameters are ImageView, two are LinearLayout and three are TextView, the subclass must pass
   * them in exactly this order.
   */
  protected PopWithdrawalBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBankCheck, ImageView ivClose, ImageView ivWxCheck, LinearLayout llBank, LinearLayout llWx, TextView tvConfirm, TextView tvServiceFee1, TextView tvServiceFee2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBankCheck = ivBankCheck;
    this.ivClose = ivClose;
    this.ivWxCheck = ivWxCheck;
    this.llBank = llBank;
    this.llWx = llWx;
    this.tvConfirm = tvConfirm;
    this.tvServiceFee1 = tvServiceFee1;
    this.tvServiceFee2 = tvServiceFee2;
  }

  /**
   * Inflates pop_withdrawal for the given parent; only when attachToRoot is true is the new root
   * added to it, otherwise the parent just supplies layout parameters.
   */
  @NonNull
  public static PopWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static PopWithdrawalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopWithdrawalBinding>inflateInternal(inflater, R.layout.pop_withdrawal, root, attachToRoot, component);
  }

  @NonNull
  public static PopWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static PopWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached root, so the caller must add it to a container
    // before it can be shown.
    return ViewDataBinding.<PopWithdrawalBinding>inflateInternal(inflater, R.layout.pop_withdrawal, null, false, component);
  }

  public static PopWithdrawalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static PopWithdrawalBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated pop_withdrawal layout; the runtime finds or creates
    // the binding for it, and the result is cast to this type.
    return (PopWithdrawalBinding)bind(component, view, R.layout.pop_withdrawal);
  }
}
