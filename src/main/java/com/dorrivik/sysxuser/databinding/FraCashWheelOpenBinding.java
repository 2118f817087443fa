/*
 * Keeps final references to six views of the fra_cash_wheel_open layout, among them a FrameLayout,
 * a Toolbar and two TextViews, for a subclass to fill in. Static inflate methods create a fresh
 * tree from that layout, and static bind methods wrap an existing one. Each overload without a
 * component fetches DataBindingUtil's default and defers to a deprecated variant that passes the
 * layout id on to ViewDataBinding.
 */
package com.dorrivik.sysxuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrivik.sysxuser.R;

public abstract class FraCashWheelOpenBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout containerView;

  @NonNull
  public final FrameLayout flPopup;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvRule;

  /**
   * Arguments arrive in alphabetical field order, which a subclass must keep: containerView,
   * flPopup, ivBack, toolbar, tvDetail, tvRule.
   */
  protected FraCashWheelOpenBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout containerView, FrameLayout flPopup, ImageView ivBack, Toolbar toolbar, TextView tvDetail, TextView tvRule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerView = containerView;
    this.flPopup = flPopup;
    this.ivBack = ivBack;
    this.toolbar = toolbar;
    this.tvDetail = tvDetail;
    this.tvRule = tvRule;
  }

  @NonNull
  public static FraCashWheelOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static FraCashWheelOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree becomes a child of root; otherwise root, if given, only
    // shapes its layout parameters.
    return ViewDataBinding.<FraCashWheelOpenBinding>inflateInternal(inflater, R.layout.fra_cash_wheel_open, root, attachToRoot, component);
  }

  @NonNull
  public static FraCashWheelOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // Same path with no parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static FraCashWheelOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root element's layout attributes are not applied against
    // any container.
    return ViewDataBinding.<FraCashWheelOpenBinding>inflateInternal(inflater, R.layout.fra_cash_wheel_open, null, false, component);
  }

  public static FraCashWheelOpenBinding bind(@NonNull View view) {
    // For a view tree that already exists, so nothing is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static FraCashWheelOpenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to have been inflated from fra_cash_wheel_open.
    return (FraCashWheelOpenBinding)bind(component, view, R.layout.fra_cash_wheel_open);
  }
}
