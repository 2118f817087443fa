/*
 * Gives typed access to eighteen views of the fra_pay layout: three images, five LinearLayout
 * rows, nine text views and one plain View. Callers obtain an instance from inflate, for a new
 * view tree, or from bind, for a tree that already exists. The library then constructs the
 * concrete subclass, which passes each view into the protected constructor. Variants that take no
 * component look up the default one and forward, so the deprecated component-taking methods carry
 * out all of the work.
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

public abstract class FraPayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imAlipay;

  @NonNull
  public final ImageView imWechat;

  @NonNull
  public final ImageView imYue;

  @NonNull
  public final LinearLayout llAlipay;

  @NonNull
  public final LinearLayout llChooseCoupon;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final LinearLayout llYue;

  @NonNull
  public final TextView tvAuthSign;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvCouponPrice1;

  @NonNull
  public final TextView tvCouponPrice2;

  @NonNull
  public final TextView tvNeedPaySign;

  @NonNull
  public final TextView tvOriginalPrice1;

  @NonNull
  public final TextView tvOriginalPrice2;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final View viLine;

  /**
   * Parameters follow the alphabetical order of the field names, from imAlipay to viLine. A
   * subclass must pass views in that order, because each argument is stored as given with no type
   * or id check beyond the declared parameter type.
   */
  protected FraPayBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imAlipay, ImageView imWechat, ImageView imYue, LinearLayout llAlipay, LinearLayout llChooseCoupon, LinearLayout llCoupon, LinearLayout llWechat, LinearLayout llYue, TextView tvAuthSign, TextView tvCancel, TextView tvCountdown, TextView tvCouponPrice1, TextView tvCouponPrice2, TextView tvNeedPaySign, TextView tvOriginalPrice1, TextView tvOriginalPrice2, TextView tvPay, View viLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imAlipay = imAlipay;
    this.imWechat = imWechat;
    this.imYue = imYue;
    this.llAlipay = llAlipay;
    this.llChooseCoupon = llChooseCoupon;
    this.llCoupon = llCoupon;
    this.llWechat = llWechat;
    this.llYue = llYue;
    this.tvAuthSign = tvAuthSign;
    this.tvCancel = tvCancel;
    this.tvCountdown = tvCountdown;
    this.tvCouponPrice1 = tvCouponPrice1;
    this.tvCouponPrice2 = tvCouponPrice2;
    this.tvNeedPaySign = tvNeedPaySign;
    this.tvOriginalPrice1 = tvOriginalPrice1;
    this.tvOriginalPrice2 = tvOriginalPrice2;
    this.tvPay = tvPay;
    this.viLine = viLine;
  }

  @NonNull
  public static FraPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so that the caller's root and attach choice reach
    // inflateInternal unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static FraPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fra_pay. If attachToRoot is true, root must be non-null to receive the new
    // view.
    return ViewDataBinding.<FraPayBinding>inflateInternal(inflater, R.layout.fra_pay, root, attachToRoot, component);
  }

  @NonNull
  public static FraPayBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form creates a detached view: the forwarded call passes no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static FraPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root view gets no layout parameters from a container until
    // the caller adds it to one.
    return ViewDataBinding.<FraPayBinding>inflateInternal(inflater, R.layout.fra_pay, null, false, component);
  }

  public static FraPayBinding bind(@NonNull View view) {
    // Binds a view tree inflated elsewhere instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static FraPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build, and the cast then narrows the
    // result to this type.
    return (FraPayBinding)bind(component, view, R.layout.fra_pay);
  }
}
