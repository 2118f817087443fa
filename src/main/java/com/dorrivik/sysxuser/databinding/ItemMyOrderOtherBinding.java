/*
 * Exposes typed handles for the item_my_order_other layout (one ImageView and fourteen TextViews)
 * with static factories for the binding. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout resource, and bind wraps a view already
 * inflated from it. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). The fifteen final fields are set once, by the
 * constructor, from views a subclass has located, so code that reads them after construction sees
 * fixed references.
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

public abstract class ItemMyOrderOtherBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCancelService;

  @NonNull
  public final TextView tvConfirmReceipt;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvEvaluate;

  @NonNull
  public final TextView tvFixExpressDelivery;

  @NonNull
  public final TextView tvLogistics;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters run in alphabetical order of field name, so a subclass must pass the located views
   * in this order, along with its own _localFieldCount.
   */
  protected ItemMyOrderOtherBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivLogo, TextView tvCancel, TextView tvCancelService, TextView tvConfirmReceipt, TextView tvContact, TextView tvCount, TextView tvEvaluate, TextView tvFixExpressDelivery, TextView tvLogistics, TextView tvName, TextView tvPay, TextView tvPrice, TextView tvService, TextView tvStatus, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.tvCancel = tvCancel;
    this.tvCancelService = tvCancelService;
    this.tvConfirmReceipt = tvConfirmReceipt;
    this.tvContact = tvContact;
    this.tvCount = tvCount;
    this.tvEvaluate = tvEvaluate;
    this.tvFixExpressDelivery = tvFixExpressDelivery;
    this.tvLogistics = tvLogistics;
    this.tvName = tvName;
    this.tvPay = tvPay;
    this.tvPrice = tvPrice;
    this.tvService = tvService;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemMyOrderOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was registered through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static ItemMyOrderOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The inflated views join root only when attachToRoot is true; either way, the returned
    // binding is tied to the new root.
    return ViewDataBinding.<ItemMyOrderOtherBinding>inflateInternal(inflater, R.layout.item_my_order_other, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyOrderOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static ItemMyOrderOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the binding's root to a container itself.
    return ViewDataBinding.<ItemMyOrderOtherBinding>inflateInternal(inflater, R.layout.item_my_order_other, null, false, component);
  }

  public static ItemMyOrderOtherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static ItemMyOrderOtherBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout resource tells the lookup which binding type to build, and the cast relies on
    // that.
    return (ItemMyOrderOtherBinding)bind(component, view, R.layout.item_my_order_other);
  }
}
