/*
 * Gives typed access to the views of the fra_cash_wheel_withdraw_2 layout and offers static
 * factories for its binding. Compared with the other cash wheel bindings it exposes more views,
 * including a CardView, a RecyclerView, a CircularWheelProgressView and several TextViews. The
 * inflate overloads create the tree from the layout, while bind wraps one that already exists;
 * overloads without a component argument use DataBindingUtil's default component. A subclass finds
 * the eighteen views and passes them to the protected constructor, which stores each in a final
 * field.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrivik.sysxuser.R;
import com.dorrivik.sysxuser.ui.widget.CircularWheelProgressView;

public abstract class FraCashWheelWithdraw2Binding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout containerView;

  @NonNull
  public final CardView cvInfo;

  @NonNull
  public final FrameLayout flPopup;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvWithdrawStep;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAccountSign;

  @NonNull
  public final TextView tvBannerLine1;

  @NonNull
  public final TextView tvBannerLine2;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvInviteFriend;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvWay;

  @NonNull
  public final TextView tvWaySign;

  @NonNull
  public final CircularWheelProgressView vWheelProgress;

  /**
   * With eighteen views, twelve of them TextViews, the compiler cannot catch two TextView
   * arguments passed in swapped order; each field simply receives whatever view sits at its
   * parameter position.
   */
  protected FraCashWheelWithdraw2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout containerView, CardView cvInfo, FrameLayout flPopup,
      ImageView ivBack, LinearLayout llTitle, RelativeLayout rlTitle, RecyclerView rvWithdrawStep,
      Toolbar toolbar, TextView tvAccount, TextView tvAccountSign, TextView tvBannerLine1,
      TextView tvBannerLine2, TextView tvDetail, TextView tvInviteFriend, TextView tvRule,
      TextView tvWay, TextView tvWaySign, CircularWheelProgressView vWheelProgress) {
    // The base class keeps the root view and sizes its listener storage from the local field
    // count.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerView = containerView;
    this.cvInfo = cvInfo;
    this.flPopup = flPopup;
    this.ivBack = ivBack;
    this.llTitle = llTitle;
    this.rlTitle = rlTitle;
    this.rvWithdrawStep = rvWithdrawStep;
    this.toolbar = toolbar;
    this.tvAccount = tvAccount;
    this.tvAccountSign = tvAccountSign;
    this.tvBannerLine1 = tvBannerLine1;
    this.tvBannerLine2 = tvBannerLine2;
    this.tvDetail = tvDetail;
    this.tvInviteFriend = tvInviteFriend;
    this.tvRule = tvRule;
    this.tvWay = tvWay;
    this.tvWaySign = tvWaySign;
    this.vWheelProgress = vWheelProgress;
  }

  @NonNull
  public static FraCashWheelWithdraw2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false keeps it detached, and a non-null root then
    // only provides layout parameters for the outermost view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FraCashWheelWithdraw2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraCashWheelWithdraw2Binding>inflateInternal(inflater, R.layout.fra_cash_wheel_withdraw_2, root, attachToRoot, component);
  }

  @NonNull
  public static FraCashWheelWithdraw2Binding inflate(@NonNull LayoutInflater inflater) {
    // If no default component was registered this is null, and it is handed on as is.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FraCashWheelWithdraw2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the outermost view's layout_ attributes are not turned into
    // layout parameters here.
    return ViewDataBinding.<FraCashWheelWithdraw2Binding>inflateInternal(inflater, R.layout.fra_cash_wheel_withdraw_2, null, false, component);
  }

  public static FraCashWheelWithdraw2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FraCashWheelWithdraw2Binding bind(@NonNull View view, @Nullable Object component) {
    // The base bind creates the binding for the given layout id and returns the general type,
    // which is cast to this class.
    return (FraCashWheelWithdraw2Binding)bind(component, view, R.layout.fra_cash_wheel_withdraw_2);
  }
}
