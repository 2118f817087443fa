/*
 * Holds five LinearLayouts of the pop_promoter_share layout and static factories for the binding.
 * Overloads without a component pass DataBindingUtil's default component to deprecated forms that
 * call inflateInternal with R.layout.pop_promoter_share, or ViewDataBinding.bind for an existing
 * view. Fields are final, so the views a binding exposes never change after construction.
 */
package com.dorrivik.sysxuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrivik.sysxuser.R;

public abstract class PopPromoterShareBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llMoments;

  @NonNull
  public final LinearLayout llScan;

  @NonNull
  public final LinearLayout llSms;

  @NonNull
  public final LinearLayout llWx;

  /**
   * PopPromoterShareBindingImpl fills these parameters from slots 1, 3, 4, 5 and 2.
   */
  protected PopPromoterShareBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llCode, LinearLayout llMoments, LinearLayout llScan, LinearLayout llSms, LinearLayout llWx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCode = llCode;
    this.llMoments = llMoments;
    this.llScan = llScan;
    this.llSms = llSms;
    this.llWx = llWx;
  }

  @NonNull
  public static PopPromoterShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static PopPromoterShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<PopPromoterShareBinding>inflateInternal(inflater, R.layout.pop_promoter_share, root, attachToRoot, component);
  }

  @NonNull
  public static PopPromoterShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static PopPromoterShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller adds the root view itself.
    return ViewDataBinding.<PopPromoterShareBinding>inflateInternal(inflater, R.layout.pop_promoter_share, null, false, component);
  }

  public static PopPromoterShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static PopPromoterShareBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast to this type from the binding built for view under pop_promoter_share.
    return (PopPromoterShareBinding)bind(component, view, R.layout.pop_promoter_share);
  }
}
