/*
 * Holds typed references to the ten identified views of the pop_carbon_credit_exchange_method
 * layout. These are a dismiss image, two option rows (each with its own text and check image), a
 * money text, and cancel and confirm texts. Static factories either inflate that layout or attach
 * to an existing tree that holds it. The non-deprecated factories fill in the default binding
 * component and delegate to deprecated twins. Those twins hand the layout id to the
 * ViewDataBinding base, which builds the concrete binding whose constructor fills every field
 * here.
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

public abstract class PopCarbonCreditExchangeMethodBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imDismiss;

  @NonNull
  public final ImageView ivCheckPoint;

  @NonNull
  public final ImageView ivCheckRed;

  @NonNull
  public final LinearLayout llOptionPoint;

  @NonNull
  public final LinearLayout llOptionRed;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvRedEnvelope;

  /**
   * Takes the views in field-name order, not layout order. The subclass must pass each one in the
   * matching position, or a field would point at the wrong view.
   */
  protected PopCarbonCreditExchangeMethodBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imDismiss, ImageView ivCheckPoint, ImageView ivCheckRed, LinearLayout llOptionPoint, LinearLayout llOptionRed, TextView tvCancel, TextView tvConfirm, TextView tvMoney, TextView tvPoint, TextView tvRedEnvelope) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imDismiss = imDismiss;
    this.ivCheckPoint = ivCheckPoint;
    this.ivCheckRed = ivCheckRed;
    this.llOptionPoint = llOptionPoint;
    this.llOptionRed = llOptionRed;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvMoney = tvMoney;
    this.tvPoint = tvPoint;
    this.tvRedEnvelope = tvRedEnvelope;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the caller adds getRoot() to a
   * container later.
   */
  @NonNull
  public static PopCarbonCreditExchangeMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static PopCarbonCreditExchangeMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id here is the same one the subclass's view table was built for. Changing one
    // without the other breaks the casts.
    return ViewDataBinding.<PopCarbonCreditExchangeMethodBinding>inflateInternal(inflater, R.layout.pop_carbon_credit_exchange_method, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent, so the root has no parent layout parameters until it is
   * added.
   */
  @NonNull
  public static PopCarbonCreditExchangeMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static PopCarbonCreditExchangeMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the three-argument path with root null and attachToRoot false.
    return ViewDataBinding.<PopCarbonCreditExchangeMethodBinding>inflateInternal(inflater, R.layout.pop_carbon_credit_exchange_method, null, false, component);
  }

  /**
   * Binds an already inflated pop_carbon_credit_exchange_method tree instead of inflating a new
   * one.
   */
  public static PopCarbonCreditExchangeMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static PopCarbonCreditExchangeMethodBinding bind(@NonNull View view, @Nullable Object component) {
    // The base looks the binding up by layout id. The cast narrows the result to this type.
    return (PopCarbonCreditExchangeMethodBinding)bind(component, view, R.layout.pop_carbon_credit_exchange_method);
  }
}
