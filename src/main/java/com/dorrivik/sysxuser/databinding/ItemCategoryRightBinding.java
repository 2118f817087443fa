/*
 * Holds the RecyclerView and TextView of one inflated item_category_right layout as public final
 * fields. Each inflate overload ends in ViewDataBinding.inflateInternal, and each bind overload
 * ends in ViewDataBinding.bind, both with this layout id. The shorter overloads only add the
 * default component, which is null unless one was set through DataBindingUtil.setDefaultComponent.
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

public abstract class ItemCategoryRightBinding extends ViewDataBinding {
  /**
   * Filled from id ry_class, slot 2. This binding does not set its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView ryClass;

  @NonNull
  public final TextView tvName;

  /**
   * Parameters follow field-name order: ItemCategoryRightBindingImpl passes slot 2 as ryClass
   * before slot 1 as tvName.
   */
  protected ItemCategoryRightBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView ryClass, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ryClass = ryClass;
    this.tvName = tvName;
  }

  /**
   * With attachToRoot false, root only supplies layout params, and the caller adds the returned
   * view itself.
   */
  @NonNull
  public static ItemCategoryRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static ItemCategoryRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCategoryRightBinding>inflateInternal(inflater, R.layout.item_category_right, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCategoryRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static ItemCategoryRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCategoryRightBinding>inflateInternal(inflater, R.layout.item_category_right, null, false, component);
  }

  /**
   * Use this for a view that was already inflated from item_category_right.
   */
  public static ItemCategoryRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static ItemCategoryRightBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCategoryRightBinding)bind(component, view, R.layout.item_category_right);
  }
}
