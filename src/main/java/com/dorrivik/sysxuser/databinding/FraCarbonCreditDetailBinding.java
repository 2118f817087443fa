/*
 * Gives typed access to the views of the fra_carbon_credit_detail layout: a Banner, a toolbar with
 * a close image, two LinearLayout containers and seven TextViews. The four static inflate variants
 * and two bind variants resolve through R.layout.fra_carbon_credit_detail. They hand back a
 * binding whose concrete subclass has already located the views. That subclass passes them to the
 * protected constructor, which stores each in a final field. Callers read the views from those
 * fields after inflation or binding.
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
import com.dorrivik.sysxuser.R;
import com.youth.banner.Banner;

public abstract class FraCarbonCreditDetailBinding extends ViewDataBinding {
  /**
   * Banner here is the widget from com.youth.banner, not a platform class.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView imFinish;

  @NonNull
  public final LinearLayout llCustomer;

  @NonNull
  public final LinearLayout llRedEnvelope;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvRedEnvelope;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow field order: Banner, ImageView, two LinearLayouts, Toolbar, then seven
   * TextViews. A subclass passing views out of order among the TextViews would compile but swap
   * their contents on screen.
   */
  protected FraCarbonCreditDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner banner, ImageView imFinish, LinearLayout llCustomer, LinearLayout llRedEnvelope, Toolbar toolbar, TextView tvExchange, TextView tvLimit, TextView tvMoney, TextView tvOriginalPrice, TextView tvPoints, TextView tvRedEnvelope, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.imFinish = imFinish;
    this.llCustomer = llCustomer;
    this.llRedEnvelope = llRedEnvelope;
    this.toolbar = toolbar;
    this.tvExchange = tvExchange;
    this.tvLimit = tvLimit;
    this.tvMoney = tvMoney;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPoints = tvPoints;
    this.tvRedEnvelope = tvRedEnvelope;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FraCarbonCreditDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. root gives layout parameters, and the tree is
    // added to it only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static FraCarbonCreditDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate path that takes a parent reaches this call, which fixes the layout id to
    // fra_carbon_credit_detail.
    return ViewDataBinding.<FraCarbonCreditDetailBinding>inflateInternal(inflater, R.layout.fra_carbon_credit_detail, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and no attachment, so the root view is returned detached and the caller
   * adds it to the hierarchy.
   */
  @NonNull
  public static FraCarbonCreditDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static FraCarbonCreditDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FraCarbonCreditDetailBinding>inflateInternal(inflater, R.layout.fra_carbon_credit_detail, null, false, component);
  }

  /**
   * Reuses a view already inflated from this layout instead of creating a new tree.
   */
  public static FraCarbonCreditDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static FraCarbonCreditDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The downcast depends on view coming from fra_carbon_credit_detail, since the library picks
    // the binding class by that layout id.
    return (FraCarbonCreditDetailBinding)bind(component, view, R.layout.fra_carbon_credit_detail);
  }
}
