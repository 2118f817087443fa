/*
 * Gives typed access to the views of the fra_canbon_credit_exchange layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fra_canbon_credit_exchange, so the object returned always belongs to that layout. A
 * concrete subclass, FraCanbonCreditExchangeBindingImpl, looks up each view and passes it to the
 * protected constructor. The constructor stores each view in a final field, and callers then reach
 * the toolbar, texts, edit field and containers through those fields instead of searching the
 * tree.
 */
package com.dorrivik.sysxuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrivik.sysxuser.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class FraCanbonCreditExchangeBinding extends ViewDataBinding {
  /**
   * Every view field is final and is assigned exactly once in the constructor, so a binding keeps
   * the same views for its whole life.
   */
  @NonNull
  public final EditText etBeizhu;

  @NonNull
  public final ImageView imFinish;

  @NonNull
  public final LinearLayout llBottomPoint;

  @NonNull
  public final LinearLayout llBottomRed;

  @NonNull
  public final LinearLayout llPricePoint;

  @NonNull
  public final LinearLayout llPriceRed;

  @NonNull
  public final LinearLayout llSite;

  @NonNull
  public final RoundedImageView riIcon;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAllJifen;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvRedEnvelopeLimit;

  @NonNull
  public final TextView tvRedNeedPayBottom;

  @NonNull
  public final TextView tvRedNeedPayRow;

  @NonNull
  public final TextView tvSite;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount tells ViewDataBinding how many observable objects it must track. The view
   * arguments follow field order, and a subclass must match that order slot for slot: many share
   * the type TextView or LinearLayout, so a swap would compile but bind the wrong view.
   */
  protected FraCanbonCreditExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etBeizhu, ImageView imFinish, LinearLayout llBottomPoint, LinearLayout llBottomRed, LinearLayout llPricePoint, LinearLayout llPriceRed, LinearLayout llSite, RoundedImageView riIcon, Toolbar toolbar, TextView tvAllJifen, TextView tvName, TextView tvPhone, TextView tvPoints, TextView tvRedEnvelopeLimit, TextView tvRedNeedPayBottom, TextView tvRedNeedPayRow, TextView tvSite, TextView tvSubmit, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etBeizhu = etBeizhu;
    this.imFinish = imFinish;
    this.llBottomPoint = llBottomPoint;
    this.llBottomRed = llBottomRed;
    this.llPricePoint = llPricePoint;
    this.llPriceRed = llPriceRed;
    this.llSite = llSite;
    this.riIcon = riIcon;
    this.toolbar = toolbar;
    this.tvAllJifen = tvAllJifen;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvPoints = tvPoints;
    this.tvRedEnvelopeLimit = tvRedEnvelopeLimit;
    this.tvRedNeedPayBottom = tvRedNeedPayBottom;
    this.tvRedNeedPayRow = tvRedNeedPayRow;
    this.tvSite = tvSite;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses DataBindingUtil's default component. As with LayoutInflater, root supplies layout
   * parameters and also receives the inflated tree when attachToRoot is true.
   */
  @NonNull
  public static FraCanbonCreditExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static FraCanbonCreditExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths that take a parent end here with the fixed layout id, so the result is
    // always a binding for fra_canbon_credit_exchange.
    return ViewDataBinding.<FraCanbonCreditExchangeBinding>inflateInternal(inflater, R.layout.fra_canbon_credit_exchange, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the binding's root view
   * to a container itself.
   */
  @NonNull
  public static FraCanbonCreditExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static FraCanbonCreditExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FraCanbonCreditExchangeBinding>inflateInternal(inflater, R.layout.fra_canbon_credit_exchange, null, false, component);
  }

  /**
   * Builds the binding over an existing view tree, such as a fragment's view, instead of inflating
   * a new one.
   */
  public static FraCanbonCreditExchangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static FraCanbonCreditExchangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from fra_canbon_credit_exchange, because the
    // library picks the binding class from that layout id.
    return (FraCanbonCreditExchangeBinding)bind(component, view, R.layout.fra_canbon_credit_exchange);
  }
}
