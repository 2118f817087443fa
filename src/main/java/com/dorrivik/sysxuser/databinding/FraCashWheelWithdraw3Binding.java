/*
 * Gives typed access to the views of the fra_cash_wheel_withdraw_3 layout and offers static
 * factories for its binding. The inflate overloads build the tree from that layout, and bind wraps
 * one already inflated; overloads without a component argument pass DataBindingUtil's default
 * component. The class is abstract, so a binding exists only as a subclass that locates the eleven
 * views and passes them to the protected constructor. Unlike the other cash wheel bindings it
 * holds no popup FrameLayout, but adds an expire footer with two text lines and an account hint.
 */
package com.dorrivik.sysxuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrivik.sysxuser.R;

public abstract class FraCashWheelWithdraw3Binding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout containerView;

  @NonNull
  public final RelativeLayout containerView2;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llExpireFooter;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAccountHint;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvExpireLine1;

  @NonNull
  public final TextView tvExpireLine2;

  @NonNull
  public final TextView tvRule;

  /**
   * Every argument lands unchanged in the field of the same name, so views must be passed in this
   * parameter order; with five TextView parameters, a swap would compile and silently put the
   * wrong view in a field.
   */
  protected FraCashWheelWithdraw3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout containerView, RelativeLayout containerView2,
      ImageView ivBack, LinearLayout llExpireFooter, LinearLayout llTitle, Toolbar toolbar,
      TextView tvAccountHint, TextView tvDetail, TextView tvExpireLine1, TextView tvExpireLine2,
      TextView tvRule) {
    // The base class keeps the root view and the number of observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerView = containerView;
    this.containerView2 = containerView2;
    this.ivBack = ivBack;
    this.llExpireFooter = llExpireFooter;
    this.llTitle = llTitle;
    this.toolbar = toolbar;
    this.tvAccountHint = tvAccountHint;
    this.tvDetail = tvDetail;
    this.tvExpireLine1 = tvExpireLine1;
    this.tvExpireLine2 = tvExpireLine2;
    this.tvRule = tvRule;
  }

  @NonNull
  public static FraCashWheelWithdraw3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree under root; false leaves it detached, with a non-null root
    // only supplying layout parameters for the outermost view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FraCashWheelWithdraw3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraCashWheelWithdraw3Binding>inflateInternal(inflater, R.layout.fra_cash_wheel_withdraw_3, root, attachToRoot, component);
  }

  @NonNull
  public static FraCashWheelWithdraw3Binding inflate(@NonNull LayoutInflater inflater) {
    // The default component is null unless one was registered, and it is forwarded as is.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FraCashWheelWithdraw3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the outermost view's layout_ attributes are not turned into
    // layout parameters.
    return ViewDataBinding.<FraCashWheelWithdraw3Binding>inflateInternal(inflater, R.layout.fra_cash_wheel_withdraw_3, null, false, component);
  }

  public static FraCashWheelWithdraw3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FraCashWheelWithdraw3Binding bind(@NonNull View view, @Nullable Object component) {
    // The base bind builds the binding for this layout id and returns the general type, so the
    // result is cast to this class.
    return (FraCashWheelWithdraw3Binding)bind(component, view, R.layout.fra_cash_wheel_withdraw_3);
  }
}
