/*
 * Exposes the seven id-bearing views of the fra_income layout as final fields: three
 * LinearLayouts, a RecyclerView inside a SmartRefreshLayout, and two TextViews. It supplies
 * inflate and bind factories for that layout. The non-deprecated factories only add the default
 * component and delegate. The deprecated ones pass R.layout.fra_income to ViewDataBinding, which
 * builds the concrete binding, and its constructor sets every field here.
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

public abstract class FraIncomeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llNickname;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RecyclerView rvData;

  /**
   * SmartRefreshLayout comes from the scwang smartrefresh library, so this field needs that
   * dependency on the classpath.
   */
  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTime;

  /**
   * Parameters are in alphabetical field order. Subclasses must pass each view at its matching
   * position, because the types alone cannot catch two LinearLayouts or two TextViews being
   * swapped.
   */
  protected FraIncomeBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llNickname, LinearLayout llNoData, LinearLayout llTime, RecyclerView rvData, SmartRefreshLayout smart, TextView tvNickname, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNickname = llNickname;
    this.llNoData = llNoData;
    this.llTime = llTime;
    this.rvData = rvData;
    this.smart = smart;
    this.tvNickname = tvNickname;
    this.tvTime = tvTime;
  }

  @NonNull
  public static FraIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true the new tree is added under root. Otherwise root, when not null,
    // only lends its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static FraIncomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraIncomeBinding>inflateInternal(inflater, R.layout.fra_income, root, attachToRoot, component);
  }

  @NonNull
  public static FraIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static FraIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent means the root's layout parameters stay unresolved until the view is
    // added somewhere.
    return ViewDataBinding.<FraIncomeBinding>inflateInternal(inflater, R.layout.fra_income, null, false, component);
  }

  public static FraIncomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static FraIncomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view tree inflated from fra_income. The layout id selects the binding type before
    // the cast.
    return (FraIncomeBinding)bind(component, view, R.layout.fra_income);
  }
}
