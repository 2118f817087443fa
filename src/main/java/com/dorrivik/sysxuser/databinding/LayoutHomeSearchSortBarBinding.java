/*
 * Exposes the sort bar layout's views as typed fields: four LinearLayout rows, three TextViews and
 * three ImageViews, two of which are the price up and down icons. Instances come from inflating
 * R.layout.layout_home_search_sort_bar or from binding a view already inflated from it. The search
 * result binding also creates one as its nested sortBar through the include table. Overloads
 * without a component argument forward DataBindingUtil.getDefaultComponent().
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
import com.dorrivik.sysxuser.R;

public abstract class LayoutHomeSearchSortBarBinding extends ViewDataBinding {
  /**
   * ivPriceDown and ivPriceUp are separate views, so the price direction is shown by changing each
   * one on its own.
   */
  @NonNull
  public final ImageView ivPriceDown;

  @NonNull
  public final ImageView ivPriceUp;

  @NonNull
  public final ImageView ivSortFilter;

  @NonNull
  public final LinearLayout llSortDefault;

  @NonNull
  public final LinearLayout llSortDistance;

  @NonNull
  public final LinearLayout llSortFilter;

  @NonNull
  public final LinearLayout llSortPrice;

  @NonNull
  public final TextView tvSortDefault;

  @NonNull
  public final TextView tvSortDistance;

  @NonNull
  public final TextView tvSortPrice;

  /**
   * Called by the concrete subclass with the located views; _localFieldCount is 0 for this layout.
   */
  protected LayoutHomeSearchSortBarBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivPriceDown, ImageView ivPriceUp, ImageView ivSortFilter, LinearLayout llSortDefault, LinearLayout llSortDistance, LinearLayout llSortFilter, LinearLayout llSortPrice, TextView tvSortDefault, TextView tvSortDistance, TextView tvSortPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPriceDown = ivPriceDown;
    this.ivPriceUp = ivPriceUp;
    this.ivSortFilter = ivSortFilter;
    this.llSortDefault = llSortDefault;
    this.llSortDistance = llSortDistance;
    this.llSortFilter = llSortFilter;
    this.llSortPrice = llSortPrice;
    this.tvSortDefault = tvSortDefault;
    this.tvSortDistance = tvSortDistance;
    this.tvSortPrice = tvSortPrice;
  }

  @NonNull
  public static LayoutHomeSearchSortBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the bar is not added to root, but its layout parameters are taken
    // from root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static LayoutHomeSearchSortBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id decides the concrete class, so the generic argument only types the return.
    return ViewDataBinding.<LayoutHomeSearchSortBarBinding>inflateInternal(inflater, R.layout.layout_home_search_sort_bar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHomeSearchSortBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment; the caller must add the root view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static LayoutHomeSearchSortBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeSearchSortBarBinding>inflateInternal(inflater, R.layout.layout_home_search_sort_bar, null, false, component);
  }

  public static LayoutHomeSearchSortBarBinding bind(@NonNull View view) {
    // For a sort bar view that already exists, so no second copy is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static LayoutHomeSearchSortBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast from the base type returned by ViewDataBinding.bind.
    return (LayoutHomeSearchSortBarBinding)bind(component, view, R.layout.layout_home_search_sort_bar);
  }
}
