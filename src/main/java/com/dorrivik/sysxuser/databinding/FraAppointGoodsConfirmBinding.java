/*
 * Holds typed references to the views of the fra_appoint_goods_confirm layout and provides static
 * ways to inflate that layout or attach to a view already inflated from it. Each overload without
 * a component fills in DataBindingUtil's default component. Each overload then ends in
 * ViewDataBinding's inflateInternal or bind with the same layout id, and the subclass constructor
 * sets every view field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrivik.sysxuser.R;

public abstract class FraAppointGoodsConfirmBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final LinearLayout llPriceDetail;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TextView tvPriceLabel;

  @NonNull
  public final TextView tvPriceRange;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvSubsidyTag;

  @NonNull
  public final TextView tvTip;

  /**
   * Each view argument is stored once into a final field. _localFieldCount tells ViewDataBinding
   * how many observable fields to track, and the subclass passes 0.
   */
  protected FraAppointGoodsConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBottom, ImageView ivGoods, LinearLayout llPriceDetail, RecyclerView rvGoods,
      TextView tvPriceLabel, TextView tvPriceRange, TextView tvSubmit, TextView tvSubsidyTag,
      TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.ivGoods = ivGoods;
    this.llPriceDetail = llPriceDetail;
    this.rvGoods = rvGoods;
    this.tvPriceLabel = tvPriceLabel;
    this.tvPriceRange = tvPriceRange;
    this.tvSubmit = tvSubmit;
    this.tvSubsidyTag = tvSubsidyTag;
    this.tvTip = tvTip;
  }

  @NonNull
  public static FraAppointGoodsConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot reach the layout inflater, so with attachToRoot false the root only
    // lends layout parameters and the new view stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraAppointGoodsConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraAppointGoodsConfirmBinding>inflateInternal(inflater, R.layout.fra_appoint_goods_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static FraAppointGoodsConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the returned root gets no layout
    // parameters from any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraAppointGoodsConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FraAppointGoodsConfirmBinding>inflateInternal(inflater, R.layout.fra_appoint_goods_confirm, null, false, component);
  }

  public static FraAppointGoodsConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraAppointGoodsConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime resolves a binding for this layout id, and the cast depends on the view having
    // been inflated from that same layout.
    return (FraAppointGoodsConfirmBinding)bind(component, view, R.layout.fra_appoint_goods_confirm);
  }
}
