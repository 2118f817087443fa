/*
 * Declares the typed view fields of the shop cart row and the static ways to obtain them. The
 * inflate overloads build R.layout.item_shop_cart, and the bind overloads wrap a view already
 * built from it. Each variant without a component argument forwards to its deprecated twin,
 * passing DataBindingUtil's default component. Callers get this abstract type back, while
 * ItemShopCartBindingImpl resolves the views and fills the fields.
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
import androidx.recyclerview.widget.RecyclerView;
import com.dorrivik.sysxuser.R;

public abstract class ItemShopCartBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivSubsidy;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvName;

  /**
   * Stores the views the subclass resolved. The fields are final and set only here, so each
   * instance stays tied to one inflated layout.
   */
  protected ItemShopCartBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivDelete, ImageView ivSubsidy, RecyclerView rvData, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.ivSubsidy = ivSubsidy;
    this.rvData = rvData;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemShopCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Giving a parent such as a RecyclerView with attachToRoot false lets the inflater take layout
    // params from it without adding the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static ItemShopCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShopCartBinding>inflateInternal(inflater, R.layout.item_shop_cart, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShopCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static ItemShopCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the XML root's layout parameters are not applied and the view is left
    // detached.
    return ViewDataBinding.<ItemShopCartBinding>inflateInternal(inflater, R.layout.item_shop_cart, null, false, component);
  }

  public static ItemShopCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static ItemShopCartBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of an inflated item_shop_cart layout; ViewDataBinding
    // returns the binding for it, and that result is cast to this type.
    return (ItemShopCartBinding)bind(component, view, R.layout.item_shop_cart);
  }
}
