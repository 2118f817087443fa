/*
 * Gives typed access to three views of the pop_cash_wheel_invite layout: a dismiss image, an
 * invite text and a withdraw-amount text. The static inflate methods create the layout and its
 * binding together, while bind wraps a tree that is already inflated. The overloads without a
 * component supply DataBindingUtil's default component and forward to the variants that take one.
 * The constructor only keeps the view references that a subclass has found in the tree, so this
 * class holds no other state.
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

public abstract class PopCashWheelInviteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final TextView tvGoInvite;

  @NonNull
  public final TextView tvWithdrawAmount;

  /**
   * A subclass supplies the views after locating them. The local field count is passed to
   * ViewDataBinding unchanged, and each reference is final.
   */
  protected PopCashWheelInviteBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivDismiss, TextView tvGoInvite, TextView tvWithdrawAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDismiss = ivDismiss;
    this.tvGoInvite = tvGoInvite;
    this.tvWithdrawAmount = tvWithdrawAmount;
  }

  @NonNull
  public static PopCashWheelInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static PopCashWheelInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates pop_cash_wheel_invite and returns its binding. The result is added to root only
    // when attachToRoot is true; otherwise root only lends its layout parameters.
    return ViewDataBinding.<PopCashWheelInviteBinding>inflateInternal(inflater, R.layout.pop_cash_wheel_invite, root, attachToRoot, component);
  }

  @NonNull
  public static PopCashWheelInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static PopCashWheelInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root view gets no layout parameters from a
    // container and remains detached until the caller adds it.
    return ViewDataBinding.<PopCashWheelInviteBinding>inflateInternal(inflater, R.layout.pop_cash_wheel_invite, null, false, component);
  }

  public static PopCashWheelInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static PopCashWheelInviteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of pop_cash_wheel_invite, since the layout id
    // selects the binding class that is built.
    return (PopCashWheelInviteBinding)bind(component, view, R.layout.pop_cash_wheel_invite);
  }
}
