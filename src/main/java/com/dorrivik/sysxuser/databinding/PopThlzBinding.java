/*
 * Exposes the views of the pop_thlz layout as typed fields and gives static factories that either
 * inflate that layout or wrap a root view that is already inflated. Every factory ends in one of
 * two runtime calls, inflateInternal or bind, and the runtime picks the concrete subclass from the
 * layout id. The overloads without a component argument pass DataBindingUtil's default component,
 * so callers rarely need the deprecated variants.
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

public abstract class PopThlzBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTime;

  /**
   * Receives the four views the subclass has already looked up, so each final field is set exactly
   * once here and keeps that view for the life of the binding; _localFieldCount tells the runtime
   * how many observable fields to track.
   */
  protected PopThlzBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, TextView tvConfirm, TextView tvMoney, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvConfirm = tvConfirm;
    this.tvMoney = tvMoney;
    this.tvTime = tvTime;
  }

  /**
   * Inflates pop_thlz for the given parent; when attachToRoot is true the new root is also added
   * to that parent, otherwise the parent only supplies layout parameters.
   */
  @NonNull
  public static PopThlzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static PopThlzBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopThlzBinding>inflateInternal(inflater, R.layout.pop_thlz, root, attachToRoot, component);
  }

  @NonNull
  public static PopThlzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static PopThlzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, which the caller must add to
    // some container before it shows.
    return ViewDataBinding.<PopThlzBinding>inflateInternal(inflater, R.layout.pop_thlz, null, false, component);
  }

  public static PopThlzBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static PopThlzBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated pop_thlz layout; the object the runtime finds or
    // creates for it is then cast to this type.
    return (PopThlzBinding)bind(component, view, R.layout.pop_thlz);
  }
}
