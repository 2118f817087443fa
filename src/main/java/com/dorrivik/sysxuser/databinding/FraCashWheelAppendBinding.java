/*
 * Holds final references to the fifteen views of the fra_cash_wheel_append layout and offers
 * static ways to get an instance: inflate builds a new view tree from that layout, while bind
 * works on a tree that already exists. Each overload without a component argument reads
 * DataBindingUtil's default component and forwards to its deprecated twin. That twin hands the
 * layout id to ViewDataBinding. A subclass supplies the views already cast, so callers can reach
 * each one through a field.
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
import com.dorrivik.sysxuser.ui.widget.CircularWheelProgressView;
import com.dorrivik.sysxuser.ui.widget.RollingMoneyView;

public abstract class FraCashWheelAppendBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout containerView;

  @NonNull
  public final RelativeLayout containerView2;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llCountdown;

  /**
   * Typed as the app's own widget class here and at tvCurrentMoney, so the matching casts in
   * FraCashWheelAppendBindingImpl depend on the layout keeping these view classes.
   */
  @NonNull
  public final CircularWheelProgressView progressCurrent;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RollingMoneyView tvCurrentMoney;

  @NonNull
  public final TextView tvCurrentProgress;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvRemainingMoney;

  @NonNull
  public final TextView tvRemainingTime;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvTotalMoney1;

  @NonNull
  public final TextView tvTotalMoney2;

  /**
   * Parameter order is fixed and must match the argument order in any subclass; the super call
   * comes first, and the fields are final, so each is set exactly once here.
   */
  protected FraCashWheelAppendBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout containerView, RelativeLayout containerView2, ImageView ivBack, LinearLayout llCountdown, CircularWheelProgressView progressCurrent, Toolbar toolbar, RollingMoneyView tvCurrentMoney, TextView tvCurrentProgress, TextView tvDetail, TextView tvInvite, TextView tvRemainingMoney, TextView tvRemainingTime, TextView tvRule, TextView tvTotalMoney1, TextView tvTotalMoney2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerView = containerView;
    this.containerView2 = containerView2;
    this.ivBack = ivBack;
    this.llCountdown = llCountdown;
    this.progressCurrent = progressCurrent;
    this.toolbar = toolbar;
    this.tvCurrentMoney = tvCurrentMoney;
    this.tvCurrentProgress = tvCurrentProgress;
    this.tvDetail = tvDetail;
    this.tvInvite = tvInvite;
    this.tvRemainingMoney = tvRemainingMoney;
    this.tvRemainingTime = tvRemainingTime;
    this.tvRule = tvRule;
    this.tvTotalMoney1 = tvTotalMoney1;
    this.tvTotalMoney2 = tvTotalMoney2;
  }

  @NonNull
  public static FraCashWheelAppendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns whatever component was set app-wide, possibly
    // null, which the next overload accepts.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static FraCashWheelAppendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id, attaching the new tree to root only when
    // attachToRoot is true, and returns the binding for that tree.
    return ViewDataBinding.<FraCashWheelAppendBinding>inflateInternal(inflater, R.layout.fra_cash_wheel_append, root, attachToRoot, component);
  }

  @NonNull
  public static FraCashWheelAppendBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static FraCashWheelAppendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the root element's layout parameters are not resolved against
    // any parent.
    return ViewDataBinding.<FraCashWheelAppendBinding>inflateInternal(inflater, R.layout.fra_cash_wheel_append, null, false, component);
  }

  /**
   * Works on a view tree already inflated from this layout instead of creating a new one.
   */
  public static FraCashWheelAppendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static FraCashWheelAppendBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects which binding is built, so the cast expects the view to
    // come from fra_cash_wheel_append.
    return (FraCashWheelAppendBinding)bind(component, view, R.layout.fra_cash_wheel_append);
  }
}
