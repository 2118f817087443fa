/*
 * Holds typed references to an ImageView and two TextViews from the pop_address_tip layout, plus
 * static factories that either inflate that layout or bind an already inflated view. Each
 * non-deprecated factory adds DataBindingUtil's default component and forwards to a deprecated
 * overload. That overload calls ViewDataBinding.inflateInternal or bind with
 * R.layout.pop_address_tip. The final fields are set once, in the protected constructor that
 * PopAddressTipBindingImpl calls after finding the views.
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

public abstract class PopAddressTipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvConfirm;

  /**
   * _localFieldCount is how many observable fields the subclass watches. PopAddressTipBindingImpl
   * passes 0.
   */
  protected PopAddressTipBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, TextView tvAddress, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvAddress = tvAddress;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static PopAddressTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static PopAddressTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopAddressTipBinding>inflateInternal(inflater, R.layout.pop_address_tip, root, attachToRoot, component);
  }

  @NonNull
  public static PopAddressTipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root view is detached and the caller must add it to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static PopAddressTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopAddressTipBinding>inflateInternal(inflater, R.layout.pop_address_tip, null, false, component);
  }

  /**
   * Expects a view already inflated from pop_address_tip and uses the default component.
   */
  public static PopAddressTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static PopAddressTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from pop_address_tip.
    return (PopAddressTipBinding)bind(component, view, R.layout.pop_address_tip);
  }
}
