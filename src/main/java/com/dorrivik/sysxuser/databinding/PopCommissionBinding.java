/*
 * Gives typed access to five views of the pop_commission layout: a ratio LinearLayout, ratio and
 * commission texts, and cancel and confirm texts. The static inflate methods create the layout
 * with its binding, while bind wraps a tree that is already inflated. The overloads without a
 * component supply DataBindingUtil's default component and forward to the variants that take one.
 * The constructor only stores the references a subclass found in the tree, so any text shown in
 * these views is set by the caller.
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

public abstract class PopCommissionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRatio;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvMyCommission;

  @NonNull
  public final TextView tvRatio;

  /**
   * A subclass passes the five located views. The local field count goes to ViewDataBinding, and
   * each reference is final.
   */
  protected PopCommissionBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llRatio, TextView tvCancel, TextView tvConfirm, TextView tvMyCommission, TextView tvRatio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRatio = llRatio;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvMyCommission = tvMyCommission;
    this.tvRatio = tvRatio;
  }

  @NonNull
  public static PopCommissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static PopCommissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates pop_commission and returns its binding. The view is attached to root only when
    // attachToRoot is true; otherwise root supplies only layout parameters.
    return ViewDataBinding.<PopCommissionBinding>inflateInternal(inflater, R.layout.pop_commission, root, attachToRoot, component);
  }

  @NonNull
  public static PopCommissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static PopCommissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the root view detached and without container layout
    // parameters, so the caller must add it.
    return ViewDataBinding.<PopCommissionBinding>inflateInternal(inflater, R.layout.pop_commission, null, false, component);
  }

  public static PopCommissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static PopCommissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view is the root of pop_commission, because the layout id
    // decides which binding class is built.
    return (PopCommissionBinding)bind(component, view, R.layout.pop_commission);
  }
}
