/*
 * Holds typed references to the nine id-bearing views of the fra_finance layout, among them a
 * SmartRefreshLayout and a RecyclerView. Its static factories inflate the layout or attach to an
 * existing view, each passing R.layout.fra_finance to the base class, which returns a concrete
 * subclass whose constructor fills these final fields once.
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

public abstract class FraFinanceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvType;

  /**
   * Stores the views located by the subclass. The parameters are in alphabetical field order, so
   * swapping two LinearLayout or TextView arguments would still compile but bind the wrong view.
   */
  protected FraFinanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNoData, LinearLayout llFilter, LinearLayout llNoData, LinearLayout llType,
      RecyclerView rvData, SmartRefreshLayout smart, TextView tvNoData, TextView tvSearch,
      TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNoData = ivNoData;
    this.llFilter = llFilter;
    this.llNoData = llNoData;
    this.llType = llType;
    this.rvData = rvData;
    this.smart = smart;
    this.tvNoData = tvNoData;
    this.tvSearch = tvSearch;
    this.tvType = tvType;
  }

  @NonNull
  public static FraFinanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Default-component path. attachToParent decides whether parent receives the inflated root or
    // only lends it layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraFinanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FraFinanceBinding>inflateInternal(inflater, R.layout.fra_finance, parent, attachToParent, component);
  }

  @NonNull
  public static FraFinanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation, for callers that add the returned view to a container themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraFinanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FraFinanceBinding>inflateInternal(inflater, R.layout.fra_finance, null, false, component);
  }

  public static FraFinanceBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from fra_finance. The layout id passed below tells the
    // base which binding to build.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraFinanceBinding bind(@NonNull View view, @Nullable Object component) {
    return (FraFinanceBinding)bind(component, view, R.layout.fra_finance);
  }
}
