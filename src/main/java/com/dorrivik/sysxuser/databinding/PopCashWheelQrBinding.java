/*
 * Gives typed access to four views of the pop_cash_wheel_qr layout: a dismiss image, a QR image, a
 * content LinearLayout and an invite text. The static inflate methods create the layout together
 * with its binding, while bind wraps a tree that already exists. The overloads without a component
 * pass DataBindingUtil's default component to the component-taking variants, which do the work.
 * The constructor only stores the view references that a subclass found in the tree.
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

public abstract class PopCashWheelQrBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvGoInvite;

  /**
   * A subclass hands over views it has already located. The local field count goes to
   * ViewDataBinding, and all four references are final.
   */
  protected PopCashWheelQrBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivDismiss, ImageView ivQrcode, LinearLayout llContent, TextView tvGoInvite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDismiss = ivDismiss;
    this.ivQrcode = ivQrcode;
    this.llContent = llContent;
    this.tvGoInvite = tvGoInvite;
  }

  @NonNull
  public static PopCashWheelQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static PopCashWheelQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates pop_cash_wheel_qr and returns its binding. The view is attached to root only when
    // attachToRoot is true; otherwise root only supplies layout parameters.
    return ViewDataBinding.<PopCashWheelQrBinding>inflateInternal(inflater, R.layout.pop_cash_wheel_qr, root, attachToRoot, component);
  }

  @NonNull
  public static PopCashWheelQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static PopCashWheelQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because this passes a null parent and false, the root view is neither attached nor given
    // container layout parameters, so the caller places it.
    return ViewDataBinding.<PopCashWheelQrBinding>inflateInternal(inflater, R.layout.pop_cash_wheel_qr, null, false, component);
  }

  public static PopCashWheelQrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static PopCashWheelQrBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view being the root of pop_cash_wheel_qr, because the layout id decides
    // which binding class is made.
    return (PopCashWheelQrBinding)bind(component, view, R.layout.pop_cash_wheel_qr);
  }
}
