/*
 * Exposes five views of the item_trade_in layout, including its ConstraintLayout root as clItem,
 * plus static factories that inflate the layout or bind an existing view. The component-free
 * overloads pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads. Those
 * overloads hand R.layout.item_trade_in to the base class. The protected constructor only stores
 * the views a subclass supplies.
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
import com.dorrivik.sysxuser.R;

/**
 * Unlike bindings whose root is private to the subclass, this one makes the root itself available
 * as clItem.
 */
public abstract class ItemTradeInBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views are expected in alphabetical field order, clItem first, so a subclass passing them out
   * of order would assign the wrong views.
   */
  protected ItemTradeInBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clItem, ImageView ivPic, LinearLayout llBg, TextView tvRemark, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem = clItem;
    this.ivPic = ivPic;
    this.llBg = llBg;
    this.tvRemark = tvRemark;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemTradeInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The view joins root only if attachToRoot is true. A null root is allowed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static ItemTradeInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTradeInBinding>inflateInternal(inflater, R.layout.item_trade_in, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTradeInBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static ItemTradeInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTradeInBinding>inflateInternal(inflater, R.layout.item_trade_in, null, false, component);
  }

  public static ItemTradeInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static ItemTradeInBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result, so the view has to come from item_trade_in.
    return (ItemTradeInBinding)bind(component, view, R.layout.item_trade_in);
  }
}
