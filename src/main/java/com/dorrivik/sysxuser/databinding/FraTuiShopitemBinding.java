/*
 * Holds typed references to the ten views of the fra_tui_shopitem layout, among them two
 * RecyclerViews and a SmartRefreshLayout, and provides static factories that inflate the layout or
 * wrap an existing root. Each factory without a component argument supplies DataBindingUtil's
 * default component and forwards to its counterpart. Those reach inflateInternal or the superclass
 * bind helper with R.layout.fra_tui_shopitem, which returns the concrete subclass that fills the
 * fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dorrivik.sysxuser.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FraTuiShopitemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final LinearLayout llButie;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final LinearLayout llPintuan;

  @NonNull
  public final LinearLayout llPush;

  @NonNull
  public final LinearLayout llVisible;

  /**
   * ryClass and ryProduct have the same type, so a swap between them in the constructor compiles.
   */
  @NonNull
  public final RecyclerView ryClass;

  @NonNull
  public final RecyclerView ryProduct;

  /**
   * Typed as the library's SmartRefreshLayout, so the view at this id in the layout must be of
   * that class, or the subclass's cast throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final TextView tvNoData;

  /**
   * The subclass passes views in exactly this order. Five consecutive parameters are
   * LinearLayouts, so a swap still compiles.
   */
  protected FraTuiShopitemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNoData, LinearLayout llButie, LinearLayout llNoData, LinearLayout llPintuan,
      LinearLayout llPush, LinearLayout llVisible, RecyclerView ryClass, RecyclerView ryProduct,
      SmartRefreshLayout smart, TextView tvNoData) {
    // _localFieldCount is stored by ViewDataBinding; the subclass passes 0 because this layout
    // observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNoData = ivNoData;
    this.llButie = llButie;
    this.llNoData = llNoData;
    this.llPintuan = llPintuan;
    this.llPush = llPush;
    this.llVisible = llVisible;
    this.ryClass = ryClass;
    this.ryProduct = ryProduct;
    this.smart = smart;
    this.tvNoData = tvNoData;
  }

  /**
   * root gives the inflated root its layout parameters and, when attachToRoot is true, also
   * becomes its parent.
   */
  @NonNull
  public static FraTuiShopitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraTuiShopitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument on inflateInternal returns this binding type without a cast.
    return ViewDataBinding.<FraTuiShopitemBinding>inflateInternal(inflater, R.layout.fra_tui_shopitem, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must add the returned root to a container.
   */
  @NonNull
  public static FraTuiShopitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraTuiShopitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot set to false leaves the inflated tree detached.
    return ViewDataBinding.<FraTuiShopitemBinding>inflateInternal(inflater, R.layout.fra_tui_shopitem, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from fra_tui_shopitem.
   */
  public static FraTuiShopitemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraTuiShopitemBinding bind(@NonNull View view, @Nullable Object component) {
    // A cast is required because the superclass helper returns ViewDataBinding.
    return (FraTuiShopitemBinding)bind(component, view, R.layout.fra_tui_shopitem);
  }
}
