/*
 * Holds typed, final references to four views of the fra_recycler_order_child_list layout:
 * llNoData, rvData, smart and tvNoData. inflate creates a new tree from the layout, and bind wraps
 * one that already exists. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that do the work. A subclass
 * resolves the views and supplies them through the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import com.dorrivik.sysxuser.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FraRecyclerOrderChildListBinding extends ViewDataBinding {
  /**
   * Each view field is set once, in the constructor, and is never reassigned.
   */
  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final TextView tvNoData;

  /**
   * The arguments are positional, and each must be of the declared type: a LinearLayout, a
   * RecyclerView, a SmartRefreshLayout, then a TextView.
   */
  protected FraRecyclerOrderChildListBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llNoData, RecyclerView rvData, SmartRefreshLayout smart, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNoData = llNoData;
    this.rvData = rvData;
    this.smart = smart;
    this.tvNoData = tvNoData;
  }

  @NonNull
  public static FraRecyclerOrderChildListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the four-argument overload called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static FraRecyclerOrderChildListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching the tree only when attachToRoot is
    // true.
    return ViewDataBinding.<FraRecyclerOrderChildListBinding>inflateInternal(inflater, R.layout.fra_recycler_order_child_list, root, attachToRoot, component);
  }

  @NonNull
  public static FraRecyclerOrderChildListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static FraRecyclerOrderChildListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false for attaching, the tree is returned detached, and the caller adds
    // getRoot() to a container.
    return ViewDataBinding.<FraRecyclerOrderChildListBinding>inflateInternal(inflater, R.layout.fra_recycler_order_child_list, null, false, component);
  }

  public static FraRecyclerOrderChildListBinding bind(@NonNull View view) {
    // Wraps an already inflated tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static FraRecyclerOrderChildListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind resolves for the view against this layout.
    return (FraRecyclerOrderChildListBinding)bind(component, view, R.layout.fra_recycler_order_child_list);
  }
}
