/*
 * Holds references to the nine identified views of the pop_deal_price layout: an ImageView, two
 * LinearLayouts, a RecyclerView and five TextViews. The root is not one of the fields and is
 * reached through getRoot(). A subclass locates the views and passes them to the protected
 * constructor. The static inflate overloads create the tree from the layout resource, and bind
 * attaches to an existing one. Every overload without a component argument forwards with the
 * default component.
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

public abstract class PopDealPriceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llTotalPrice;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalPrice1;

  @NonNull
  public final TextView tvTotalPrice2;

  /**
   * Parameter order decides the fields. tvTotalPrice1 and tvTotalPrice2 are both TextViews, so a
   * swap would compile unnoticed.
   */
  protected PopDealPriceBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, LinearLayout llData, LinearLayout llTotalPrice, RecyclerView rvData, TextView tvConfirm, TextView tvDetail, TextView tvTitle, TextView tvTotalPrice1, TextView tvTotalPrice2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llData = llData;
    this.llTotalPrice = llTotalPrice;
    this.rvData = rvData;
    this.tvConfirm = tvConfirm;
    this.tvDetail = tvDetail;
    this.tvTitle = tvTitle;
    this.tvTotalPrice1 = tvTotalPrice1;
    this.tvTotalPrice2 = tvTotalPrice2;
  }

  @NonNull
  public static PopDealPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which is null unless one was set app-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static PopDealPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new tree joins root. When it is false, root only lends layout
    // parameters.
    return ViewDataBinding.<PopDealPriceBinding>inflateInternal(inflater, R.layout.pop_deal_price, root, attachToRoot, component);
  }

  @NonNull
  public static PopDealPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the parent-less overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static PopDealPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the caller must add the returned root to a container.
    return ViewDataBinding.<PopDealPriceBinding>inflateInternal(inflater, R.layout.pop_deal_price, null, false, component);
  }

  public static PopDealPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static PopDealPriceBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding kept on a pop_deal_price view, creating it if absent.
    return (PopDealPriceBinding)bind(component, view, R.layout.pop_deal_price);
  }
}
