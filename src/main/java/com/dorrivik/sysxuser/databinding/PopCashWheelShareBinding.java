/*
 * Gives typed access to four views of the pop_cash_wheel_share layout: a close image and three
 * LinearLayout rows named copy, qr and wx. The static inflate methods create the layout with its
 * binding, while bind wraps a view tree that is already inflated. The overloads without a
 * component supply DataBindingUtil's default component and forward to the variants that take one.
 * The constructor only stores the references that a subclass has located, so the binding itself
 * carries no data.
 */
package com.dorrivik.sysxuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrivik.sysxuser.R;

public abstract class PopCashWheelShareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llCopy;

  @NonNull
  public final LinearLayout llQr;

  @NonNull
  public final LinearLayout llWx;

  /**
   * A subclass passes in the views it found. The local field count goes to ViewDataBinding
   * unchanged, and each reference is final.
   */
  protected PopCashWheelShareBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, LinearLayout llCopy, LinearLayout llQr, LinearLayout llWx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llCopy = llCopy;
    this.llQr = llQr;
    this.llWx = llWx;
  }

  @NonNull
  public static PopCashWheelShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static PopCashWheelShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates pop_cash_wheel_share and returns its binding. The view joins root only when
    // attachToRoot is true; otherwise root just provides layout parameters.
    return ViewDataBinding.<PopCashWheelShareBinding>inflateInternal(inflater, R.layout.pop_cash_wheel_share, root, attachToRoot, component);
  }

  @NonNull
  public static PopCashWheelShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static PopCashWheelShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the root view detached and without container layout
    // parameters until the caller adds it somewhere.
    return ViewDataBinding.<PopCashWheelShareBinding>inflateInternal(inflater, R.layout.pop_cash_wheel_share, null, false, component);
  }

  public static PopCashWheelShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static PopCashWheelShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view is the root of pop_cash_wheel_share, since the layout id
    // chooses the binding class.
    return (PopCashWheelShareBinding)bind(component, view, R.layout.pop_cash_wheel_share);
  }
}
