/*
 * Holds typed references to the views of the fra_about_us layout and provides the static factories
 * that create them. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fra_about_us. Every bind overload ends in the base bind with the same layout id. The
 * non-deprecated overloads only add DataBindingUtil.getDefaultComponent() as the component. The
 * constructor assigns all ten final view fields before any factory returns, so callers can use the
 * fields right away.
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

public abstract class FraAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imLogo;

  @NonNull
  public final LinearLayout llGather;

  @NonNull
  public final LinearLayout llKefu;

  @NonNull
  public final LinearLayout llLicense;

  @NonNull
  public final LinearLayout llThird;

  @NonNull
  public final LinearLayout llYinsi;

  @NonNull
  public final LinearLayout llYonghu;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvKefu;

  @NonNull
  public final TextView tvYouxiang;

  /**
   * A subclass passes the views it looked up from the layout in exactly this parameter order;
   * _localFieldCount, the number of observable fields the subclass tracks, goes unchanged to
   * ViewDataBinding.
   */
  protected FraAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imLogo, LinearLayout llGather, LinearLayout llKefu, LinearLayout llLicense, LinearLayout llThird, LinearLayout llYinsi, LinearLayout llYonghu, TextView tvAddress, TextView tvKefu, TextView tvYouxiang) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imLogo = imLogo;
    this.llGather = llGather;
    this.llKefu = llKefu;
    this.llLicense = llLicense;
    this.llThird = llThird;
    this.llYinsi = llYinsi;
    this.llYonghu = llYonghu;
    this.tvAddress = tvAddress;
    this.tvKefu = tvKefu;
    this.tvYouxiang = tvYouxiang;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters for the inflated root view,
   * and the caller must add that view to a parent itself.
   */
  @NonNull
  public static FraAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static FraAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraAboutUsBinding>inflateInternal(inflater, R.layout.fra_about_us, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root is not attached and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static FraAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static FraAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FraAboutUsBinding>inflateInternal(inflater, R.layout.fra_about_us, null, false, component);
  }

  /**
   * Use this for a view that was already inflated from fra_about_us; the view must be that
   * layout's root, because the layout id decides which binding is built.
   */
  public static FraAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static FraAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned by the base bind to this type.
    return (FraAboutUsBinding)bind(component, view, R.layout.fra_about_us);
  }
}
