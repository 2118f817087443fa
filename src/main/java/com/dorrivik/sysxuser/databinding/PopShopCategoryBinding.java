/*
 * Exposes two views of the pop_shop_category layout, a RecyclerView and a confirm TextView, as
 * typed final fields. The inflate overloads create the tree from R.layout.pop_shop_category, and
 * the bind overloads wrap a view already inflated from it. All paths reach a ViewDataBinding
 * helper with that layout id, and the subclass provides the view objects.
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

public abstract class PopShopCategoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvConfirm;

  /**
   * rvData precedes tvConfirm, because fields are assigned by parameter position.
   */
  protected PopShopCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvData, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvData = rvData;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static PopShopCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component. attachToRoot true adds the tree to root; false uses root only
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static PopShopCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopShopCategoryBinding>inflateInternal(inflater, R.layout.pop_shop_category, root, attachToRoot, component);
  }

  @NonNull
  public static PopShopCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached, with no parent, so the caller decides where the root goes.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static PopShopCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopShopCategoryBinding>inflateInternal(inflater, R.layout.pop_shop_category, null, false, component);
  }

  public static PopShopCategoryBinding bind(@NonNull View view) {
    // The view must come from pop_shop_category; the overload below does the cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static PopShopCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopShopCategoryBinding)bind(component, view, R.layout.pop_shop_category);
  }
}
