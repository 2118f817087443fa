/*
 * Exposes seven views of the pop_new_comer layout as public final fields, among them a
 * RecyclerView, a LinearLayout and four TextViews. It also provides static factories that inflate
 * or bind that layout. Inflate overloads finish in inflateInternal and bind overloads finish in
 * the base bind, each with R.layout.pop_new_comer. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The fields are final, so the protected constructor is the
 * one point where a subclass supplies the views.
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
import androidx.recyclerview.widget.RecyclerView;
import com.dorrivik.sysxuser.R;

public abstract class PopNewComerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final LinearLayout llCountdown;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvCountdownHour;

  @NonNull
  public final TextView tvCountdownMinute;

  @NonNull
  public final TextView tvCountdownSecond;

  @NonNull
  public final TextView tvRemainingDays;

  /**
   * Four TextView parameters sit side by side, so their order (hour, minute, second, then
   * tvRemainingDays) decides which field gets which view; a mix-up still compiles.
   */
  protected PopNewComerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivDismiss, LinearLayout llCountdown, RecyclerView rvData, TextView tvCountdownHour, TextView tvCountdownMinute, TextView tvCountdownSecond, TextView tvRemainingDays) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDismiss = ivDismiss;
    this.llCountdown = llCountdown;
    this.rvData = rvData;
    this.tvCountdownHour = tvCountdownHour;
    this.tvCountdownMinute = tvCountdownMinute;
    this.tvCountdownSecond = tvCountdownSecond;
    this.tvRemainingDays = tvRemainingDays;
  }

  /**
   * With attachToRoot true, root becomes the parent; with false the view stays detached and root
   * is used only for layout parameters.
   */
  @NonNull
  public static PopNewComerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static PopNewComerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopNewComerBinding>inflateInternal(inflater, R.layout.pop_new_comer, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with a null parent and attachToRoot false.
   */
  @NonNull
  public static PopNewComerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static PopNewComerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopNewComerBinding>inflateInternal(inflater, R.layout.pop_new_comer, null, false, component);
  }

  /**
   * Wraps an already inflated pop_new_comer view.
   */
  public static PopNewComerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static PopNewComerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base hands back a binding for R.layout.pop_new_comer.
    return (PopNewComerBinding)bind(component, view, R.layout.pop_new_comer);
  }
}
