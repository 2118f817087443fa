/*
 * Holds six views of item_waste_category_right (two images and four texts) and provides static
 * factories to inflate that layout or bind to a view already built from it. Overloads without a
 * component fill in DataBindingUtil.getDefaultComponent() and call the deprecated overloads. Those
 * pass R.layout.item_waste_category_right to the base class. Fields are set once, from views a
 * subclass supplies to the constructor.
 */
package com.dorrivik.sysxuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrivik.sysxuser.R;

public abstract class ItemWasteCategoryRightBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRefPirce;

  @NonNull
  public final TextView tvSubsidyPirce;

  @NonNull
  public final TextView tvTag;

  /**
   * Parameters are in alphabetical field order (ivCheck, ivLogo, tvName, tvRefPirce,
   * tvSubsidyPirce, tvTag), which differs from the slot order the subclass reads them from.
   */
  protected ItemWasteCategoryRightBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCheck, ImageView ivLogo, TextView tvName, TextView tvRefPirce, TextView tvSubsidyPirce, TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.ivLogo = ivLogo;
    this.tvName = tvName;
    this.tvRefPirce = tvRefPirce;
    this.tvSubsidyPirce = tvSubsidyPirce;
    this.tvTag = tvTag;
  }

  @NonNull
  public static ItemWasteCategoryRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the inflated view to root only when attachToRoot is true; a null root is accepted.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static ItemWasteCategoryRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWasteCategoryRightBinding>inflateInternal(inflater, R.layout.item_waste_category_right, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWasteCategoryRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static ItemWasteCategoryRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWasteCategoryRightBinding>inflateInternal(inflater, R.layout.item_waste_category_right, null, false, component);
  }

  public static ItemWasteCategoryRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static ItemWasteCategoryRightBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_waste_category_right, since the cast follows a lookup
    // keyed by that layout.
    return (ItemWasteCategoryRightBinding)bind(component, view, R.layout.item_waste_category_right);
  }
}
