/*
 * Gives typed access to the views of R.layout.dialog_product_select_sku: three ImageViews, a
 * RoundedImageView and four TextViews. The static factories inflate the layout or wrap an existing
 * view tree. Overloads without a component look up the default component and forward to the
 * deprecated overloads, which hand the layout id to ViewDataBinding. The concrete subclass it
 * creates locates the views and passes them to the protected constructor.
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
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Abstract; the subclass supplies view lookup and the dirty-flag handling.
 */
public abstract class DialogProductSelectSkuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imDismiss;

  /**
   * imJia and imJian are both ImageViews, so only argument position in the constructor call keeps
   * them apart.
   */
  @NonNull
  public final ImageView imJia;

  @NonNull
  public final ImageView imJian;

  @NonNull
  public final RoundedImageView riIcon;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order must match the subclass's casts. Three ImageViews and four TextViews share
   * types, so a reordered call would compile and silently swap views.
   */
  protected DialogProductSelectSkuBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imDismiss, ImageView imJia, ImageView imJian, RoundedImageView riIcon, TextView tvNum, TextView tvPay, TextView tvPrice, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imDismiss = imDismiss;
    this.imJia = imJia;
    this.imJian = imJian;
    this.riIcon = riIcon;
    this.tvNum = tvNum;
    this.tvPay = tvPay;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  /**
   * attachToRoot true adds the inflated layout to root; false uses root only for layout params.
   */
  @NonNull
  public static DialogProductSelectSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static DialogProductSelectSkuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_product_select_sku and builds the binding; the component
    // argument is passed through unchanged.
    return ViewDataBinding.<DialogProductSelectSkuBinding>inflateInternal(inflater, R.layout.dialog_product_select_sku, root, attachToRoot, component);
  }

  /**
   * No parent is supplied, so no container layout params are applied.
   */
  @NonNull
  public static DialogProductSelectSkuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static DialogProductSelectSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogProductSelectSkuBinding>inflateInternal(inflater, R.layout.dialog_product_select_sku, null, false, component);
  }

  /**
   * Use this when the views were already inflated from dialog_product_select_sku.
   */
  public static DialogProductSelectSkuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static DialogProductSelectSkuBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding class; the cast narrows the base return type.
    return (DialogProductSelectSkuBinding)bind(component, view, R.layout.dialog_product_select_sku);
  }
}
