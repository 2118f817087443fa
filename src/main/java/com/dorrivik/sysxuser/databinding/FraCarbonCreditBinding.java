/*
 * Gives typed access to the views of the fra_carbon_credit layout, which holds a toolbar, text
 * fields, a record container and a RecyclerView inside a SmartRefreshLayout. The static inflate
 * and bind factories all resolve through R.layout.fra_carbon_credit, so the binding returned
 * always belongs to that layout. A concrete subclass finds each view and passes it to the
 * protected constructor, which stores it in a final field for callers to use.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dorrivik.sysxuser.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FraCarbonCreditBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imFinish;

  @NonNull
  public final LinearLayout llRecord;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvGuize;

  @NonNull
  public final TextView tvJifen;

  @NonNull
  public final TextView tvTime;

  /**
   * Arguments arrive in field order. The three TextViews are told apart only by position, so a
   * subclass that swaps them still compiles but fills the wrong fields.
   */
  protected FraCarbonCreditBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imFinish, LinearLayout llRecord, RecyclerView rvData, SmartRefreshLayout smart, Toolbar toolbar, TextView tvGuize, TextView tvJifen, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imFinish = imFinish;
    this.llRecord = llRecord;
    this.rvData = rvData;
    this.smart = smart;
    this.toolbar = toolbar;
    this.tvGuize = tvGuize;
    this.tvJifen = tvJifen;
    this.tvTime = tvTime;
  }

  @NonNull
  public static FraCarbonCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component. root and attachToRoot behave as they do for
    // LayoutInflater: root provides layout parameters and receives the tree only when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static FraCarbonCreditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fra_carbon_credit and returns its binding, with the layout id fixed here.
    return ViewDataBinding.<FraCarbonCreditBinding>inflateInternal(inflater, R.layout.fra_carbon_credit, root, attachToRoot, component);
  }

  /**
   * No parent is given and nothing is attached, so the caller must place the root view.
   */
  @NonNull
  public static FraCarbonCreditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static FraCarbonCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FraCarbonCreditBinding>inflateInternal(inflater, R.layout.fra_carbon_credit, null, false, component);
  }

  /**
   * Wraps a view already inflated from fra_carbon_credit without inflating again.
   */
  public static FraCarbonCreditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static FraCarbonCreditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view from this layout, since the library selects the binding
    // class by layout id.
    return (FraCarbonCreditBinding)bind(component, view, R.layout.fra_carbon_credit);
  }
}
