/*
 * Holds typed references to the row container and the two text views of the item_qiandao layout,
 * with static factories that inflate that layout or attach to an existing root. All the inflate
 * overloads go through ViewDataBinding.inflateInternal with R.layout.item_qiandao, and the bind
 * overloads look up the binding by the same id. The overloads without a component argument supply
 * DataBindingUtil's default component. The fields are set once by the protected constructor.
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

/**
 * Abstract; ItemQiandaoBindingImpl is the type actually built, and it supplies the views found in
 * the tree.
 */
public abstract class ItemQiandaoBinding extends ViewDataBinding {
  /**
   * Final, non-null references to the children with ids ll_item, tv_day and tv_jia; this container
   * is a child of the root, not the root itself.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvJia;

  /**
   * View arguments are in field order, so the subclass must reorder its id slots to match.
   */
  protected ItemQiandaoBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llItem, TextView tvDay, TextView tvJia) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llItem = llItem;
    this.tvDay = tvDay;
    this.tvJia = tvJia;
  }

  @NonNull
  public static ItemQiandaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false lets the parent give the root its layout parameters without adding it,
    // which is what list adapters need.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static ItemQiandaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_qiandao and returns the binding the library creates for that root.
    return ViewDataBinding.<ItemQiandaoBinding>inflateInternal(inflater, R.layout.item_qiandao, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQiandaoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the returned root view later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static ItemQiandaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemQiandaoBinding>inflateInternal(inflater, R.layout.item_qiandao, null, false, component);
  }

  public static ItemQiandaoBinding bind(@NonNull View view) {
    // Works only on a view that is the root of an inflated item_qiandao layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static ItemQiandaoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the binding registered for R.layout.item_qiandao being this type.
    return (ItemQiandaoBinding)bind(component, view, R.layout.item_qiandao);
  }
}
