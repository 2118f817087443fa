/*
 * Exposes two views of the pop_shop_cart layout, a RecyclerView and a TextView, as typed final
 * fields. The inflate overloads build the tree from R.layout.pop_shop_cart, and the bind overloads
 * wrap an existing one. Each path reaches a ViewDataBinding helper with that layout id, and the
 * subclass supplies the view objects.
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

public abstract class PopShopCartBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvClear;

  /**
   * rvData must come before tvClear, because fields are set by parameter position.
   */
  protected PopShopCartBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvData, TextView tvClear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvData = rvData;
    this.tvClear = tvClear;
  }

  @NonNull
  public static PopShopCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. attachToRoot true adds the tree to root; false uses root
    // only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static PopShopCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopShopCartBinding>inflateInternal(inflater, R.layout.pop_shop_cart, root, attachToRoot, component);
  }

  @NonNull
  public static PopShopCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the caller places the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static PopShopCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopShopCartBinding>inflateInternal(inflater, R.layout.pop_shop_cart, null, false, component);
  }

  public static PopShopCartBinding bind(@NonNull View view) {
    // For a view inflated from pop_shop_cart; the cast happens in the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static PopShopCartBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopShopCartBinding)bind(component, view, R.layout.pop_shop_cart);
  }
}
