/*
 * Gives typed access to the views of the fra_order_detail layout. These are eight LinearLayout
 * sections, a RecyclerView, an OrderStepView, a group of TextViews, and the included title bar,
 * which is exposed as its own IncludeTitleBarBinding rather than as a View. The binding is
 * produced by inflating fra_order_detail or by wrapping a view already inflated from it. Every
 * inflate overload ends in ViewDataBinding.inflateInternal and every bind overload ends in
 * ViewDataBinding.bind, always with R.layout.fra_order_detail and with DataBindingUtil's default
 * component when none is given. FraOrderDetailBindingImpl locates all the views, builds the nested
 * title binding, and passes everything to the protected constructor.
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
import com.dorrivik.sysxuser.view.OrderStepView;

public abstract class FraOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llDealPrice;

  @NonNull
  public final LinearLayout llGoodsDetail;

  @NonNull
  public final LinearLayout llOrderInfo;

  @NonNull
  public final LinearLayout llQuantity;

  @NonNull
  public final LinearLayout llRecycler;

  @NonNull
  public final LinearLayout llSubsidy;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final LinearLayout llWeight;

  @NonNull
  public final RecyclerView rvOperate;

  @NonNull
  public final OrderStepView stepView;

  /**
   * A nested binding, not a View. The title bar's own views are reached through it, and
   * FraOrderDetailBindingImpl keeps it in step with this binding for invalidation, pending checks
   * and lifecycle owner.
   */
  @NonNull
  public final IncludeTitleBarBinding title;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDealPrice;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvFloor;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPack;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvQuotationPrice;

  @NonNull
  public final TextView tvRecycler;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSubsidy;

  @NonNull
  public final TextView tvSubsidySign;

  @NonNull
  public final TextView tvUpdateTime;

  @NonNull
  public final TextView tvViewPrice;

  @NonNull
  public final TextView tvViewQualifications;

  @NonNull
  public final TextView tvWeight;

  /**
   * Parameters run in alphabetical order of field name (llDealPrice through tvWeight), not in
   * layout order. FraOrderDetailBindingImpl must match this order, because several arguments share
   * a type: a swapped pair of TextViews would compile yet show data in the wrong view.
   * _localFieldCount is 1 when called from FraOrderDetailBindingImpl, covering the observed title
   * binding.
   */
  protected FraOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llDealPrice, LinearLayout llGoodsDetail, LinearLayout llOrderInfo, LinearLayout llQuantity, LinearLayout llRecycler, LinearLayout llSubsidy, LinearLayout llTips, LinearLayout llWeight, RecyclerView rvOperate, OrderStepView stepView, IncludeTitleBarBinding title, TextView tvAddress, TextView tvCopy, TextView tvCount, TextView tvCreateTime, TextView tvDealPrice, TextView tvDescribe, TextView tvExpand, TextView tvFloor, TextView tvMore, TextView tvName, TextView tvOrderNo, TextView tvPack, TextView tvPhone, TextView tvQuantity, TextView tvQuotationPrice, TextView tvRecycler, TextView tvStatus, TextView tvSubsidy, TextView tvSubsidySign, TextView tvUpdateTime, TextView tvViewPrice, TextView tvViewQualifications, TextView tvWeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDealPrice = llDealPrice;
    this.llGoodsDetail = llGoodsDetail;
    this.llOrderInfo = llOrderInfo;
    this.llQuantity = llQuantity;
    this.llRecycler = llRecycler;
    this.llSubsidy = llSubsidy;
    this.llTips = llTips;
    this.llWeight = llWeight;
    this.rvOperate = rvOperate;
    this.stepView = stepView;
    // The title binding is stored like any view field. Its link to this binding is made later by
    // the subclass through setContainedBinding.
    this.title = title;
    this.tvAddress = tvAddress;
    this.tvCopy = tvCopy;
    this.tvCount = tvCount;
    this.tvCreateTime = tvCreateTime;
    this.tvDealPrice = tvDealPrice;
    this.tvDescribe = tvDescribe;
    this.tvExpand = tvExpand;
    this.tvFloor = tvFloor;
    this.tvMore = tvMore;
    this.tvName = tvName;
    this.tvOrderNo = tvOrderNo;
    this.tvPack = tvPack;
    this.tvPhone = tvPhone;
    this.tvQuantity = tvQuantity;
    this.tvQuotationPrice = tvQuotationPrice;
    this.tvRecycler = tvRecycler;
    this.tvStatus = tvStatus;
    this.tvSubsidy = tvSubsidy;
    this.tvSubsidySign = tvSubsidySign;
    this.tvUpdateTime = tvUpdateTime;
    this.tvViewPrice = tvViewPrice;
    this.tvViewQualifications = tvViewQualifications;
    this.tvWeight = tvWeight;
  }

  @NonNull
  public static FraOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which is null when none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static FraOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraOrderDetailBinding>inflateInternal(inflater, R.layout.fra_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FraOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the root and no
    // parent layout params apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static FraOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FraOrderDetailBinding>inflateInternal(inflater, R.layout.fra_order_detail, null, false, component);
  }

  public static FraOrderDetailBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fra_order_detail. It does not inflate a new copy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static FraOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FraOrderDetailBinding)bind(component, view, R.layout.fra_order_detail);
  }
}
