/*
 * Exposes eight child views of the item_ai_price_detail_waste layout, one linear layout and seven
 * text views, through final fields. A binding is either inflated fresh with one of the static
 * inflate methods or wrapped around an existing tree with bind. Either way, the data-binding
 * runtime creates the concrete subclass and fills every field in one call to the protected
 * constructor. The overloads without a component fetch the default component and forward to the
 * deprecated overloads, so all routes reach inflateInternal or the base bind.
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

public abstract class ItemAiPriceDetailWasteBinding extends ViewDataBinding {
  /**
   * llSubsidy is the only layout among the fields. It is exposed like the text views, so callers
   * can change it as a whole, for example its visibility.
   */
  @NonNull
  public final LinearLayout llSubsidy;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRefPrice;

  @NonNull
  public final TextView tvSubsidyLabel;

  @NonNull
  public final TextView tvSubsidyValue;

  @NonNull
  public final TextView tvSubtotal;

  /**
   * tvWeight and tvWeightSign are two separate views, so each can be updated on its own.
   */
  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView tvWeightSign;

  /**
   * The parameters follow alphabetical field order. The subclass supplies each view from its own
   * slot, so a new view needs matching edits in both classes.
   */
  protected ItemAiPriceDetailWasteBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llSubsidy, TextView tvName, TextView tvRefPrice, TextView tvSubsidyLabel, TextView tvSubsidyValue, TextView tvSubtotal, TextView tvWeight, TextView tvWeightSign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSubsidy = llSubsidy;
    this.tvName = tvName;
    this.tvRefPrice = tvRefPrice;
    this.tvSubsidyLabel = tvSubsidyLabel;
    this.tvSubsidyValue = tvSubsidyValue;
    this.tvSubtotal = tvSubtotal;
    this.tvWeight = tvWeight;
    this.tvWeightSign = tvWeightSign;
  }

  /**
   * attachToRoot true adds the inflated view to root. With false, root only lends its layout
   * parameters and may be null.
   */
  @NonNull
  public static ItemAiPriceDetailWasteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static ItemAiPriceDetailWasteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_ai_price_detail_waste and returns the runtime's
    // binding for it, already typed through the type argument.
    return ViewDataBinding.<ItemAiPriceDetailWasteBinding>inflateInternal(inflater, R.layout.item_ai_price_detail_waste, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and has no container layout
   * parameters.
   */
  @NonNull
  public static ItemAiPriceDetailWasteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static ItemAiPriceDetailWasteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the result matches inflating the layout standalone.
    return ViewDataBinding.<ItemAiPriceDetailWasteBinding>inflateInternal(inflater, R.layout.item_ai_price_detail_waste, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from item_ai_price_detail_waste, without inflating the
   * layout again.
   */
  public static ItemAiPriceDetailWasteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static ItemAiPriceDetailWasteBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast to this type.
    return (ItemAiPriceDetailWasteBinding)bind(component, view, R.layout.item_ai_price_detail_waste);
  }
}
