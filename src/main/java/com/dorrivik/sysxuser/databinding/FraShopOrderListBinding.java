/*
 * Gives typed access to the two views of the fra_shop_order_list layout, the RecyclerView ryTab
 * and the ViewPager viPager, on top of the data binding library's ViewDataBinding. Callers get an
 * instance in one of two ways: by inflating the layout through a static inflate overload, or by
 * wrapping an already inflated view with bind. The concrete FraShopOrderListBindingImpl fills both
 * final fields once in its constructor. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its Object-typed twin, so every path ends in
 * inflateInternal or bind with R.layout.fra_shop_order_list.
 */
package com.dorrivik.sysxuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.dorrivik.sysxuser.R;

public abstract class FraShopOrderListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView ryTab;

  @NonNull
  public final ViewPager viPager;

  /**
   * Receives views the subclass has already located and cast; _localFieldCount is the number of
   * observable fields the base tracks, and the subclass passes 0.
   */
  protected FraShopOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView ryTab, ViewPager viPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ryTab = ryTab;
    this.viPager = viPager;
  }

  @NonNull
  public static FraShopOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static FraShopOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add
    // getRoot() to a parent itself.
    return ViewDataBinding.<FraShopOrderListBinding>inflateInternal(inflater, R.layout.fra_shop_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static FraShopOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static FraShopOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view comes back unattached and without parent-derived
    // layout parameters.
    return ViewDataBinding.<FraShopOrderListBinding>inflateInternal(inflater, R.layout.fra_shop_order_list, null, false, component);
  }

  public static FraShopOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static FraShopOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an inflated fra_shop_order_list layout.
    return (FraShopOrderListBinding)bind(component, view, R.layout.fra_shop_order_list);
  }
}
