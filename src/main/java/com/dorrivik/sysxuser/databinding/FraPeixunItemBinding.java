/*
 * Gives typed access to the fra_peixun_item layout's three views: a SmartRefreshLayout, a
 * RecyclerView inside it, and a LinearLayout named for a no-data state. Static inflate methods
 * create the layout, and bind wraps a view tree that already exists. All of them reach
 * ViewDataBinding, which builds the concrete subclass that fills these fields. Overloads without a
 * component fetch the default one and forward, so the component-taking variants perform the actual
 * work.
 */
package com.dorrivik.sysxuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dorrivik.sysxuser.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FraPeixunItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smart;

  /**
   * The three views are stored as passed. The order is llNoData, recyclerView, smart, and a
   * subclass must follow it.
   */
  protected FraPeixunItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llNoData, RecyclerView recyclerView, SmartRefreshLayout smart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNoData = llNoData;
    this.recyclerView = recyclerView;
    this.smart = smart;
  }

  @NonNull
  public static FraPeixunItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inserts the default component, and the four-argument variant then does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static FraPeixunItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fra_peixun_item into root when attachToRoot is true; otherwise the new view stays
    // unattached.
    return ViewDataBinding.<FraPeixunItemBinding>inflateInternal(inflater, R.layout.fra_peixun_item, root, attachToRoot, component);
  }

  @NonNull
  public static FraPeixunItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static FraPeixunItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<FraPeixunItemBinding>inflateInternal(inflater, R.layout.fra_peixun_item, null, false, component);
  }

  public static FraPeixunItemBinding bind(@NonNull View view) {
    // Binds a view already inflated from fra_peixun_item, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static FraPeixunItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the concrete binding, and the cast narrows it to this type.
    return (FraPeixunItemBinding)bind(component, view, R.layout.fra_peixun_item);
  }
}
