/*
 * Exposes the eleven views of the fra_delete_account layout as public final fields and offers
 * static factories that either inflate that layout or wrap a view that is already inflated. Each
 * factory without a component argument passes DataBindingUtil.getDefaultComponent() to its
 * deprecated twin, and that twin does the work, so every path ends in
 * ViewDataBinding.inflateInternal or bind with the same layout id. FraDeleteAccountBindingImpl
 * fills in the fields from the view tree.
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

public abstract class FraDeleteAccountBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llBalance;

  @NonNull
  public final LinearLayout llBalanceTui;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final LinearLayout llThird;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTips;

  /**
   * Stores each view exactly as it is passed. _localFieldCount tells the base class how many
   * observed objects to track, and FraDeleteAccountBindingImpl passes 0 because nothing here is
   * observed.
   */
  protected FraDeleteAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivStatus, LinearLayout llBalance, LinearLayout llBalanceTui, LinearLayout llCheck, LinearLayout llDelete, LinearLayout llOrder, LinearLayout llThird, TextView tvCustomer, TextView tvStatus, TextView tvSubmit, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStatus = ivStatus;
    this.llBalance = llBalance;
    this.llBalanceTui = llBalanceTui;
    this.llCheck = llCheck;
    this.llDelete = llDelete;
    this.llOrder = llOrder;
    this.llThird = llThird;
    this.tvCustomer = tvCustomer;
    this.tvStatus = tvStatus;
    this.tvSubmit = tvSubmit;
    this.tvTips = tvTips;
  }

  @NonNull
  public static FraDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot true the inflated tree is added to
    // root; with false, root is used only to build layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static FraDeleteAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraDeleteAccountBinding>inflateInternal(inflater, R.layout.fra_delete_account, root, attachToRoot, component);
  }

  @NonNull
  public static FraDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static FraDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, layout_ attributes on the layout's root element have no parent
    // to resolve against, so a caller that adds the view later supplies its own parameters.
    return ViewDataBinding.<FraDeleteAccountBinding>inflateInternal(inflater, R.layout.fra_delete_account, null, false, component);
  }

  public static FraDeleteAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static FraDeleteAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of a fra_delete_account tree; the base class builds
    // the binding through the library mapper for that layout id.
    return (FraDeleteAccountBinding)bind(component, view, R.layout.fra_delete_account);
  }
}
