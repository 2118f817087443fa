/*
 * Declares the eight views of the product row laid out by item_tan_product as public final fields.
 * These are the LinearLayout llRedEnvelope, a RoundedImageView and six TextViews. Static inflate
 * overloads create the layout, and bind overloads wrap a view already inflated from it. The
 * non-deprecated overloads pass DataBindingUtil's default component to the deprecated ones, which
 * call ViewDataBinding.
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

public abstract class ItemTanProductBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRedEnvelope;

  @NonNull
  public final RoundedImageView riIcon;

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
   * Takes the views in alphabetical field order. The subclass must match it, since the six
   * TextViews, such as tvMoney and tvPoints, could be swapped without a compile error.
   */
  protected ItemTanProductBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llRedEnvelope, RoundedImageView riIcon, TextView tvLimit, TextView tvMoney, TextView tvOriginalPrice, TextView tvPoints, TextView tvRedEnvelope, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRedEnvelope = llRedEnvelope;
    this.riIcon = riIcon;
    this.tvLimit = tvLimit;
    this.tvMoney = tvMoney;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPoints = tvPoints;
    this.tvRedEnvelope = tvRedEnvelope;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemTanProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only supplies layout params and
    // the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static ItemTanProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_tan_product and returns the binding created for its
    // root view.
    return ViewDataBinding.<ItemTanProductBinding>inflateInternal(inflater, R.layout.item_tan_product, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTanProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static ItemTanProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is returned detached and its XML root layout params are not
    // applied.
    return ViewDataBinding.<ItemTanProductBinding>inflateInternal(inflater, R.layout.item_tan_product, null, false, component);
  }

  public static ItemTanProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static ItemTanProductBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of an item_tan_product layout; the looked-up binding is cast
    // to this type.
    return (ItemTanProductBinding)bind(component, view, R.layout.item_tan_product);
  }
}
