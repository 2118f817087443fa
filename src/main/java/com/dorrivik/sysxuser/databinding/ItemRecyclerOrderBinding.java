/*
 * Gives typed access to the fourteen views of item_recycler_order, including the root itemView,
 * the rows llInfo, llRecyclerQuotation and llFinalPrice, and two nested RecyclerViews, rvData and
 * rvOperate. The static factories resolve the layout through ViewDataBinding, which creates the
 * concrete subclass and hands it every view it found, and the constructor keeps each in a final
 * field. Nothing here fills a text or attaches an adapter, so the caller sets every value through
 * these fields.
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

public abstract class ItemRecyclerOrderBinding extends ViewDataBinding {
  /**
   * Holds the root LinearLayout, read from slot 0 of the mapped array.
   */
  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final LinearLayout llFinalPrice;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llRecyclerQuotation;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final RecyclerView rvOperate;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvFinalPrice;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvRecyclerQuotation;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvViewRecyclerQuotation;

  /**
   * Views come in alphabetical order of field names, so rvData precedes rvOperate and
   * tvViewRecyclerQuotation comes last; the subclass must pass them in that order.
   */
  protected ItemRecyclerOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout itemView, LinearLayout llFinalPrice, LinearLayout llInfo, LinearLayout llRecyclerQuotation, RecyclerView rvData, RecyclerView rvOperate, TextView tvAddress, TextView tvFinalPrice, TextView tvMore, TextView tvOrderNo, TextView tvRecyclerQuotation, TextView tvState, TextView tvTime, TextView tvViewRecyclerQuotation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemView = itemView;
    this.llFinalPrice = llFinalPrice;
    this.llInfo = llInfo;
    this.llRecyclerQuotation = llRecyclerQuotation;
    this.rvData = rvData;
    this.rvOperate = rvOperate;
    this.tvAddress = tvAddress;
    this.tvFinalPrice = tvFinalPrice;
    this.tvMore = tvMore;
    this.tvOrderNo = tvOrderNo;
    this.tvRecyclerQuotation = tvRecyclerQuotation;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvViewRecyclerQuotation = tvViewRecyclerQuotation;
  }

  /**
   * Inflates item_recycler_order with the default component; attachToRoot false keeps the view out
   * of root while still using root's layout parameters.
   */
  @NonNull
  public static ItemRecyclerOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static ItemRecyclerOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecyclerOrderBinding>inflateInternal(inflater, R.layout.item_recycler_order, root, attachToRoot, component);
  }

  /**
   * With no parent the view is created detached and without container layout parameters.
   */
  @NonNull
  public static ItemRecyclerOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static ItemRecyclerOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRecyclerOrderBinding>inflateInternal(inflater, R.layout.item_recycler_order, null, false, component);
  }

  /**
   * Looks up an existing binding on the view first and creates one for item_recycler_order only
   * when none is stored.
   */
  public static ItemRecyclerOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static ItemRecyclerOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRecyclerOrderBinding)bind(component, view, R.layout.item_recycler_order);
  }
}
