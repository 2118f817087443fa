/*
 * Exposes typed handles for the item_my_order_buying layout (one ImageView, one ProgressBar and
 * eleven TextViews) plus static factories for the binding. All inflate overloads reach
 * ViewDataBinding.inflateInternal with that layout resource, and bind wraps a view already
 * inflated from it. Overloads lacking a component argument use
 * DataBindingUtil.getDefaultComponent(). The thirteen final fields are assigned once, in the
 * constructor, from the views a subclass located.
 */
package com.dorrivik.sysxuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrivik.sysxuser.R;

public abstract class ItemMyOrderBuyingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRemainNum;

  @NonNull
  public final TextView tvSec;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * ItemMyOrderBuyingBindingImpl fills these from a fourteen-slot array in alphabetical parameter
   * order, not slot order. It passes 0 for _localFieldCount, so no observable fields are tracked.
   */
  protected ItemMyOrderBuyingBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivLogo, ProgressBar progress, TextView tvCount, TextView tvDay, TextView tvHour, TextView tvInvite, TextView tvMinute, TextView tvName, TextView tvPrice, TextView tvRemainNum, TextView tvSec, TextView tvStatus, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.progress = progress;
    this.tvCount = tvCount;
    this.tvDay = tvDay;
    this.tvHour = tvHour;
    this.tvInvite = tvInvite;
    this.tvMinute = tvMinute;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvRemainNum = tvRemainNum;
    this.tvSec = tvSec;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemMyOrderBuyingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which stays null unless one was registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static ItemMyOrderBuyingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_my_order_buying, adds the views to root only if attachToRoot
    // is true, and returns the binding for the new root.
    return ViewDataBinding.<ItemMyOrderBuyingBinding>inflateInternal(inflater, R.layout.item_my_order_buying, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyOrderBuyingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static ItemMyOrderBuyingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false keeps the views detached until the caller adds the
    // binding's root.
    return ViewDataBinding.<ItemMyOrderBuyingBinding>inflateInternal(inflater, R.layout.item_my_order_buying, null, false, component);
  }

  public static ItemMyOrderBuyingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static ItemMyOrderBuyingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout resource selects which binding type is built for the view, which makes the cast
    // match.
    return (ItemMyOrderBuyingBinding)bind(component, view, R.layout.item_my_order_buying);
  }
}
