/*
 * Holds typed references to the views of the order detail layout fra_huishou_order_detail, plus
 * the static factories that create or attach the binding. The layout includes a map view, a
 * product list and four action buttons. The inflate overloads end in
 * ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind, both with
 * R.layout.fra_huishou_order_detail. The non-deprecated overloads only supply
 * DataBindingUtil.getDefaultComponent(). A subclass locates the views and hands them to the
 * constructor, after which the final fields never change.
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
import com.amap.api.maps.MapView;
import com.dorrivik.sysxuser.R;

public abstract class FraHuishouOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imFinish;

  @NonNull
  public final ImageView imState;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llHuiShouYuan;

  @NonNull
  public final LinearLayout llMap;

  @NonNull
  public final LinearLayout llRedPacket;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView ryProduct;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The subclass fills the four button fields from slots in reverse: tvButton1 comes from slot 23
   * and tvButton4 from slot 20.
   */
  @NonNull
  public final TextView tvButton1;

  @NonNull
  public final TextView tvButton2;

  @NonNull
  public final TextView tvButton3;

  @NonNull
  public final TextView tvButton4;

  @NonNull
  public final TextView tvFenlei;

  @NonNull
  public final TextView tvHuiShouYuan;

  @NonNull
  public final TextView tvJine;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRedPacket;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvState1;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvZhongliang;

  /**
   * Parameters follow field declaration order: 23 views after the field count. Fourteen of them
   * are TextViews and four are LinearLayouts, so an argument out of place still compiles and binds
   * the wrong view. _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected FraHuishouOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imFinish, ImageView imState, LinearLayout llButton, LinearLayout llHuiShouYuan, LinearLayout llMap, LinearLayout llRedPacket, MapView mapView, RecyclerView ryProduct, Toolbar toolbar, TextView tvButton1, TextView tvButton2, TextView tvButton3, TextView tvButton4, TextView tvFenlei, TextView tvHuiShouYuan, TextView tvJine, TextView tvOrderNo, TextView tvPhone, TextView tvRedPacket, TextView tvState, TextView tvState1, TextView tvTime, TextView tvZhongliang) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imFinish = imFinish;
    this.imState = imState;
    this.llButton = llButton;
    this.llHuiShouYuan = llHuiShouYuan;
    this.llMap = llMap;
    this.llRedPacket = llRedPacket;
    this.mapView = mapView;
    this.ryProduct = ryProduct;
    this.toolbar = toolbar;
    this.tvButton1 = tvButton1;
    this.tvButton2 = tvButton2;
    this.tvButton3 = tvButton3;
    this.tvButton4 = tvButton4;
    this.tvFenlei = tvFenlei;
    this.tvHuiShouYuan = tvHuiShouYuan;
    this.tvJine = tvJine;
    this.tvOrderNo = tvOrderNo;
    this.tvPhone = tvPhone;
    this.tvRedPacket = tvRedPacket;
    this.tvState = tvState;
    this.tvState1 = tvState1;
    this.tvTime = tvTime;
    this.tvZhongliang = tvZhongliang;
  }

  @NonNull
  public static FraHuishouOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters. When attachToRoot is true, the inflated tree is also added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static FraHuishouOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fra_huishou_order_detail and returns the binding made for its root, typed
    // by the type argument.
    return ViewDataBinding.<FraHuishouOrderDetailBinding>inflateInternal(inflater, R.layout.fra_huishou_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FraHuishouOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static FraHuishouOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout parameters are not applied until the view is added to one.
    return ViewDataBinding.<FraHuishouOrderDetailBinding>inflateInternal(inflater, R.layout.fra_huishou_order_detail, null, false, component);
  }

  public static FraHuishouOrderDetailBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static FraHuishouOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's binding was made for R.layout.fra_huishou_order_detail.
    return (FraHuishouOrderDetailBinding)bind(component, view, R.layout.fra_huishou_order_detail);
  }
}
