/*
 * Holds typed references to the views of the fra_shouchu_order layout. These are the LinearLayouts
 * llButton and llNoData, the RecyclerView rvData, the SmartRefreshLayout smart, and the four
 * TextViews tvQuanbu, tvChuliZhong, tvYiguanbi and tvYituikuan. Callers create it with an inflate
 * overload or attach it to an inflated view with bind, and the FraShouchuOrderBindingImpl subclass
 * assigns every field once in its constructor. Overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent() and forward to the Object-typed variant, which resolves
 * R.layout.fra_shouchu_order through the ViewDataBinding base.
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

public abstract class FraShouchuOrderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final TextView tvChuliZhong;

  @NonNull
  public final TextView tvQuanbu;

  @NonNull
  public final TextView tvYiguanbi;

  @NonNull
  public final TextView tvYituikuan;

  /**
   * Fields are assigned in parameter order, which follows field names rather than where the views
   * sit in the layout.
   */
  protected FraShouchuOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llButton, LinearLayout llNoData, RecyclerView rvData, SmartRefreshLayout smart, TextView tvChuliZhong, TextView tvQuanbu, TextView tvYiguanbi, TextView tvYituikuan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llButton = llButton;
    this.llNoData = llNoData;
    this.rvData = rvData;
    this.smart = smart;
    this.tvChuliZhong = tvChuliZhong;
    this.tvQuanbu = tvQuanbu;
    this.tvYiguanbi = tvYiguanbi;
    this.tvYituikuan = tvYituikuan;
  }

  @NonNull
  public static FraShouchuOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static FraShouchuOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root at once or only takes layout
    // parameters from it.
    return ViewDataBinding.<FraShouchuOrderBinding>inflateInternal(inflater, R.layout.fra_shouchu_order, root, attachToRoot, component);
  }

  @NonNull
  public static FraShouchuOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static FraShouchuOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the result is unattached, and the caller places getRoot() itself.
    return ViewDataBinding.<FraShouchuOrderBinding>inflateInternal(inflater, R.layout.fra_shouchu_order, null, false, component);
  }

  public static FraShouchuOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static FraShouchuOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Does not inflate; it wraps the views already under view, which must come from
    // fra_shouchu_order.
    return (FraShouchuOrderBinding)bind(component, view, R.layout.fra_shouchu_order);
  }
}
