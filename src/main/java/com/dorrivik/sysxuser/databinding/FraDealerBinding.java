/*
 * Declares the typed handles for the fra_dealer form layout and the static factories that inflate
 * or bind it. Besides plain views, it exposes an IncludeTitleBarBinding, so the included title
 * bar's own views are reached through a nested binding rather than a raw view. Inflate paths reach
 * ViewDataBinding.inflateInternal, and bind paths reach ViewDataBinding.bind, both with
 * R.layout.fra_dealer and defaulting to DataBindingUtil.getDefaultComponent(). A concrete subclass
 * supplies all seventeen handles to the protected constructor.
 */
package com.dorrivik.sysxuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrivik.sysxuser.R;

public abstract class FraDealerBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etShopName;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llAuth;

  @NonNull
  public final LinearLayout llPinglei;

  @NonNull
  public final LinearLayout llUnAuth;

  @NonNull
  public final NestedScrollView sl;

  /**
   * Holds the binding of the included title bar layout, not a view. Its fields give access to that
   * bar's own views, and its rebinds are driven by this binding.
   */
  @NonNull
  public final IncludeTitleBarBinding title;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPinlei;

  @NonNull
  public final TextView tvQianShu;

  @NonNull
  public final TextView tvSlideTips;

  @NonNull
  public final TextView tvSubmit;

  /**
   * _localFieldCount counts observed fields. The subclass passes 1 because the nested title
   * binding is watched for changes. The remaining arguments must follow this exact order, since
   * several share a type: four LinearLayouts and seven TextViews could be swapped without a
   * compile error.
   */
  protected FraDealerBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbAgree, EditText etPhone, EditText etShopName, ImageView ivBg, LinearLayout llAddress, LinearLayout llAuth, LinearLayout llPinglei, LinearLayout llUnAuth, NestedScrollView sl, IncludeTitleBarBinding title, TextView tvAddress, TextView tvIdCard, TextView tvName, TextView tvPinlei, TextView tvQianShu, TextView tvSlideTips, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAgree = cbAgree;
    this.etPhone = etPhone;
    this.etShopName = etShopName;
    this.ivBg = ivBg;
    this.llAddress = llAddress;
    this.llAuth = llAuth;
    this.llPinglei = llPinglei;
    this.llUnAuth = llUnAuth;
    this.sl = sl;
    this.title = title;
    this.tvAddress = tvAddress;
    this.tvIdCard = tvIdCard;
    this.tvName = tvName;
    this.tvPinlei = tvPinlei;
    this.tvQianShu = tvQianShu;
    this.tvSlideTips = tvSlideTips;
    // All handles are final and set only here, so they stay valid for as long as this binding
    // lives.
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static FraDealerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument variant.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static FraDealerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fra_dealer and returns the binding typed to this class. The view is
    // added to root only when attachToRoot is true.
    return ViewDataBinding.<FraDealerBinding>inflateInternal(inflater, R.layout.fra_dealer, root, attachToRoot, component);
  }

  @NonNull
  public static FraDealerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static FraDealerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the form is returned detached for the caller to place.
    return ViewDataBinding.<FraDealerBinding>inflateInternal(inflater, R.layout.fra_dealer, null, false, component);
  }

  public static FraDealerBinding bind(@NonNull View view) {
    // Binds an existing fra_dealer view with the default component, creating no new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static FraDealerBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding produced for the fra_dealer layout id to this class.
    return (FraDealerBinding)bind(component, view, R.layout.fra_dealer);
  }
}
