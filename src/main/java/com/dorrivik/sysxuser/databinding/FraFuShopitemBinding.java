/*
 * Declares the typed view references for the layout fra_fu_shopitem and the static entry points
 * that produce them. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fra_fu_shopitem, and each bind overload ends in ViewDataBinding.bind with the same
 * layout id. The non-deprecated forms only add DataBindingUtil.getDefaultComponent(). The fields
 * are set once by the constructor, which a subclass calls with views it has already located in the
 * inflated tree, so they stay fixed for the life of the binding.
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

public abstract class FraFuShopitemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imJiaShang;

  @NonNull
  public final ImageView imJiaXia;

  @NonNull
  public final ImageView imShaixuan;

  @NonNull
  public final LinearLayout llButie;

  @NonNull
  public final LinearLayout llJiage;

  @NonNull
  public final LinearLayout llJuli;

  @NonNull
  public final LinearLayout llMoren;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final LinearLayout llPush;

  @NonNull
  public final RecyclerView ryClass;

  @NonNull
  public final RecyclerView ryProduct;

  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final TextView tvJiage;

  @NonNull
  public final TextView tvJuli;

  @NonNull
  public final TextView tvMoren;

  /**
   * Parameters follow the fields in declaration order, and a subclass must pass each view in its
   * position. Many parameters share a type (six LinearLayouts, three ImageViews, three TextViews,
   * two RecyclerViews), so an argument out of place still compiles and binds the wrong view.
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
   */
  protected FraFuShopitemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imJiaShang, ImageView imJiaXia, ImageView imShaixuan, LinearLayout llButie, LinearLayout llJiage, LinearLayout llJuli, LinearLayout llMoren, LinearLayout llNoData, LinearLayout llPush, RecyclerView ryClass, RecyclerView ryProduct, SmartRefreshLayout smart, TextView tvJiage, TextView tvJuli, TextView tvMoren) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imJiaShang = imJiaShang;
    this.imJiaXia = imJiaXia;
    this.imShaixuan = imShaixuan;
    this.llButie = llButie;
    this.llJiage = llJiage;
    this.llJuli = llJuli;
    this.llMoren = llMoren;
    this.llNoData = llNoData;
    this.llPush = llPush;
    this.ryClass = ryClass;
    this.ryProduct = ryProduct;
    this.smart = smart;
    this.tvJiage = tvJiage;
    this.tvJuli = tvJuli;
    this.tvMoren = tvMoren;
  }

  @NonNull
  public static FraFuShopitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters for the inflated tree. When attachToRoot is true, the tree
    // is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static FraFuShopitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fra_fu_shopitem and returns the binding created for its
    // root. The type argument fixes the return type.
    return ViewDataBinding.<FraFuShopitemBinding>inflateInternal(inflater, R.layout.fra_fu_shopitem, root, attachToRoot, component);
  }

  @NonNull
  public static FraFuShopitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static FraFuShopitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view is inflated without a parent, so its root
    // layout parameters are not applied until it is added to one.
    return ViewDataBinding.<FraFuShopitemBinding>inflateInternal(inflater, R.layout.fra_fu_shopitem, null, false, component);
  }

  public static FraFuShopitemBinding bind(@NonNull View view) {
    // Used for a view already inflated from R.layout.fra_fu_shopitem rather than inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static FraFuShopitemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding made for the view is of this layout's type.
    return (FraFuShopitemBinding)bind(component, view, R.layout.fra_fu_shopitem);
  }
}
