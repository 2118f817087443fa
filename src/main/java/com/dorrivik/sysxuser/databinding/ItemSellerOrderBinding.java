/*
 * Declares the sixteen view handles of the item_seller_order layout and the static entry points
 * that create its binding. They cover an item container, a button row with four text buttons, two
 * RoundedImageView icons, labels for name, count, price, product name, state, time and type, and a
 * plain View field. The inflate and bind overloads without a component argument use
 * DataBindingUtil's default component and forward to deprecated overloads, which call
 * ViewDataBinding.inflateInternal or the inherited bind with this layout's id. Every field is
 * final and set only by the constructor, so a caller can read any view right after inflation.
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
import com.dorrivik.sysxuser.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemSellerOrderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final RoundedImageView riIcon;

  @NonNull
  public final RoundedImageView riShopIcon;

  @NonNull
  public final TextView tvButton1;

  @NonNull
  public final TextView tvButton2;

  @NonNull
  public final TextView tvButton3;

  @NonNull
  public final TextView tvButton4;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viTool;

  /**
   * Each of the sixteen views is stored under the parameter of the same name; the subclass must
   * pass them in this exact order, since several share the TextView type and a swap would still
   * compile.
   */
  protected ItemSellerOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout item, LinearLayout llButton, RoundedImageView riIcon, RoundedImageView riShopIcon, TextView tvButton1, TextView tvButton2, TextView tvButton3, TextView tvButton4, TextView tvName, TextView tvNum, TextView tvPrice, TextView tvProductName, TextView tvState, TextView tvTime, TextView tvType, View viTool) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.llButton = llButton;
    this.riIcon = riIcon;
    this.riShopIcon = riShopIcon;
    this.tvButton1 = tvButton1;
    this.tvButton2 = tvButton2;
    this.tvButton3 = tvButton3;
    this.tvButton4 = tvButton4;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.viTool = viTool;
  }

  @NonNull
  public static ItemSellerOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the default DataBindingComponent, which is null when none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static ItemSellerOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_seller_order under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ItemSellerOrderBinding>inflateInternal(inflater, R.layout.item_seller_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSellerOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static ItemSellerOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back detached and without parent layout params.
    return ViewDataBinding.<ItemSellerOrderBinding>inflateInternal(inflater, R.layout.item_seller_order, null, false, component);
  }

  public static ItemSellerOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static ItemSellerOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general ViewDataBinding that the inherited bind returns; the cast assumes view was
    // inflated from item_seller_order.
    return (ItemSellerOrderBinding)bind(component, view, R.layout.item_seller_order);
  }
}
