/*
 * Exposes the five views of the fra_tanjifen_huoxiao layout as typed final fields. These are the
 * SmartRefreshLayout smart, the RecyclerView recyclerView, the LinearLayout llNoData, the
 * ImageView ivNoData and the TextView tvNoData. Callers obtain it by inflating
 * R.layout.fra_tanjifen_huoxiao through a static inflate overload or by wrapping an already
 * inflated view with bind. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to their Object-typed variants, and a subclass assigns
 * every field once through the protected constructor.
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

public abstract class FraTanjifenHuoxiaoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final TextView tvNoData;

  /**
   * _localFieldCount tells the base how many observable fields the subclass registers; the view
   * arguments are stored exactly as given.
   */
  protected FraTanjifenHuoxiaoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivNoData, LinearLayout llNoData, RecyclerView recyclerView, SmartRefreshLayout smart, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNoData = ivNoData;
    this.llNoData = llNoData;
    this.recyclerView = recyclerView;
    this.smart = smart;
    this.tvNoData = tvNoData;
  }

  @NonNull
  public static FraTanjifenHuoxiaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static FraTanjifenHuoxiaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters, and the caller adds
    // getRoot() to a parent.
    return ViewDataBinding.<FraTanjifenHuoxiaoBinding>inflateInternal(inflater, R.layout.fra_tanjifen_huoxiao, root, attachToRoot, component);
  }

  @NonNull
  public static FraTanjifenHuoxiaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static FraTanjifenHuoxiaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned hierarchy is detached.
    return ViewDataBinding.<FraTanjifenHuoxiaoBinding>inflateInternal(inflater, R.layout.fra_tanjifen_huoxiao, null, false, component);
  }

  public static FraTanjifenHuoxiaoBinding bind(@NonNull View view) {
    // Uses the default component when wrapping an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static FraTanjifenHuoxiaoBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fra_tanjifen_huoxiao layout for this cast to hold.
    return (FraTanjifenHuoxiaoBinding)bind(component, view, R.layout.fra_tanjifen_huoxiao);
  }
}
