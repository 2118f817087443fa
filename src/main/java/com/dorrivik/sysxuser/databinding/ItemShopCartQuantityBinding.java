/*
 * Exposes the nine views of the quantity cart row as public final fields, among them the EditText
 * edtCount and the add, reduce, delete and logo images. Static inflate overloads build the
 * item_shop_cart_quantity layout, and bind overloads wrap a view already built from it. The forms
 * without a component pass DataBindingUtil's default component to the deprecated forms, which call
 * into ViewDataBinding.
 */
package com.dorrivik.sysxuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrivik.sysxuser.R;

public abstract class ItemShopCartQuantityBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtCount;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivReduce;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvRefPirce;

  @NonNull
  public final TextView tvSubsidy;

  /**
   * Parameters come in alphabetical order of field name, and the subclass must follow that order
   * when passing slots. Swapping two views of the same type, such as ivAdd and ivReduce, would
   * compile but wire the wrong view.
   */
  protected ItemShopCartQuantityBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText edtCount, ImageView ivAdd, ImageView ivDelete, ImageView ivLogo, ImageView ivReduce, TextView tvName, TextView tvName2, TextView tvRefPirce, TextView tvSubsidy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtCount = edtCount;
    this.ivAdd = ivAdd;
    this.ivDelete = ivDelete;
    this.ivLogo = ivLogo;
    this.ivReduce = ivReduce;
    this.tvName = tvName;
    this.tvName2 = tvName2;
    this.tvRefPirce = tvRefPirce;
    this.tvSubsidy = tvSubsidy;
  }

  @NonNull
  public static ItemShopCartQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Whether the view is added to root depends on attachToRoot; pass false when a list adapter
    // adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static ItemShopCartQuantityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShopCartQuantityBinding>inflateInternal(inflater, R.layout.item_shop_cart_quantity, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShopCartQuantityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is a detached view whose XML root layout parameters are
    // dropped.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static ItemShopCartQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemShopCartQuantityBinding>inflateInternal(inflater, R.layout.item_shop_cart_quantity, null, false, component);
  }

  public static ItemShopCartQuantityBinding bind(@NonNull View view) {
    // The view must be the root of an item_shop_cart_quantity layout; the binding ViewDataBinding
    // finds for it is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static ItemShopCartQuantityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemShopCartQuantityBinding)bind(component, view, R.layout.item_shop_cart_quantity);
  }
}
