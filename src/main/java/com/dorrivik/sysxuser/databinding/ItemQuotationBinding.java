/*
 * Holds typed references to the title, price and weight views of the item_quotation layout, plus
 * the LinearLayout that wraps the weight pair, and provides static inflate and bind factories for
 * that layout. All factories call ViewDataBinding helpers with R.layout.item_quotation; the
 * helpers return ItemQuotationBindingImpl, seen here as this abstract type. The overloads without
 * a component argument pass DataBindingUtil's default component. The five view fields are assigned
 * once in the protected constructor and stay fixed.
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

/**
 * Abstract; the subclass finds the views in the inflated tree and passes them to the constructor.
 */
public abstract class ItemQuotationBinding extends ViewDataBinding {
  /**
   * Final, non-null view references keyed to layout ids: llWeight holds the weight label and
   * value; the others are the text views named.
   */
  @NonNull
  public final LinearLayout llWeight;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView tvWeightLabel;

  /**
   * Arguments follow the alphabetical field order, not the layout order, so the subclass reorders
   * its slots before calling.
   */
  protected ItemQuotationBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llWeight, TextView tvPrice, TextView tvTitle, TextView tvWeight, TextView tvWeightLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llWeight = llWeight;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvWeight = tvWeight;
    this.tvWeightLabel = tvWeightLabel;
  }

  @NonNull
  public static ItemQuotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is used, and with attachToRoot false the parent only shapes the root's
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static ItemQuotationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_quotation and returns the binding attached to the new
    // root.
    return ViewDataBinding.<ItemQuotationBinding>inflateInternal(inflater, R.layout.item_quotation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuotationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters stay unresolved until the caller places
    // it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static ItemQuotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ItemQuotationBinding>inflateInternal(inflater, R.layout.item_quotation, null, false, component);
  }

  public static ItemQuotationBinding bind(@NonNull View view) {
    // The view must be the root of an inflated item_quotation layout; otherwise the lookup by
    // layout id cannot match it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static ItemQuotationBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on the library mapping R.layout.item_quotation to this binding type for the cast.
    return (ItemQuotationBinding)bind(component, view, R.layout.item_quotation);
  }
}
