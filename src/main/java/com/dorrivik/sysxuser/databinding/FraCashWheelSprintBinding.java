/*
 * Gives typed access to the views of the fra_cash_wheel_sprint layout and offers static factories
 * that create a binding for it. The inflate overloads build a new view tree from that layout,
 * while bind wraps a tree that already exists. Overloads without a component argument pass
 * DataBindingUtil's default component along. Being abstract, the class is created through a
 * subclass that hands the located views to the protected constructor, which stores them in nine
 * final fields.
 */
package com.dorrivik.sysxuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public abstract class FraCashWheelSprintBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout containerView;

  @NonNull
  public final RelativeLayout containerView1;

  @NonNull
  public final RelativeLayout containerView2;

  @NonNull
  public final FrameLayout flPopup;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvRule;

  /**
   * Each argument is stored unchanged in its matching final field, so callers must pass views in
   * this parameter order, which is not the order the views appear in the layout.
   */
  protected FraCashWheelSprintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout containerView, RelativeLayout containerView1, RelativeLayout containerView2,
      FrameLayout flPopup, ImageView ivBack, LinearLayout llTitle, Toolbar toolbar,
      TextView tvDetail, TextView tvRule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerView = containerView;
    this.containerView1 = containerView1;
    this.containerView2 = containerView2;
    this.flPopup = flPopup;
    this.ivBack = ivBack;
    this.llTitle = llTitle;
    this.toolbar = toolbar;
    this.tvDetail = tvDetail;
    this.tvRule = tvRule;
  }

  @NonNull
  public static FraCashWheelSprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false it stays detached, and
    // a non-null root only supplies layout parameters for the outermost view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FraCashWheelSprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraCashWheelSprintBinding>inflateInternal(inflater, R.layout.fra_cash_wheel_sprint, root, attachToRoot, component);
  }

  @NonNull
  public static FraCashWheelSprintBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component may be null if none was set; it is passed through as is.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FraCashWheelSprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the layout_ attributes on the outermost view are not turned
    // into layout parameters here.
    return ViewDataBinding.<FraCashWheelSprintBinding>inflateInternal(inflater, R.layout.fra_cash_wheel_sprint, null, false, component);
  }

  public static FraCashWheelSprintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FraCashWheelSprintBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the general binding type, so the result is cast to this class; the
    // layout id tells the library which binding to build for the view.
    return (FraCashWheelSprintBinding)bind(component, view, R.layout.fra_cash_wheel_sprint);
  }
}
