/*
 * Exposes six views of the pop_distributor_qrcode layout as public final fields and supplies
 * static factories that inflate or bind that layout. Each inflate overload ends in inflateInternal
 * and each bind overload ends in the base bind, both with R.layout.pop_distributor_qrcode. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to their
 * deprecated twins. The fields are final, so the protected constructor is the only place a
 * subclass can supply the views.
 */
package com.dorrivik.sysxuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrivik.sysxuser.R;

public abstract class PopDistributorQrcodeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCard;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSave;

  /**
   * Stores each view exactly as passed, so a subclass must give the views in this parameter order;
   * swapping two ImageViews would still compile but fill the wrong fields.
   */
  protected PopDistributorQrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clCard, ImageView ivAvatar, ImageView ivClose, ImageView ivQrcode, TextView tvName, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCard = clCard;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.ivQrcode = ivQrcode;
    this.tvName = tvName;
    this.tvSave = tvSave;
  }

  /**
   * With attachToRoot true the new view is added to root; with false, root, if any, is used only
   * for layout parameters.
   */
  @NonNull
  public static PopDistributorQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static PopDistributorQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopDistributorQrcodeBinding>inflateInternal(inflater, R.layout.pop_distributor_qrcode, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false, so the inflated view is left detached.
   */
  @NonNull
  public static PopDistributorQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static PopDistributorQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopDistributorQrcodeBinding>inflateInternal(inflater, R.layout.pop_distributor_qrcode, null, false, component);
  }

  /**
   * Wraps a view that is already inflated rather than creating one.
   */
  public static PopDistributorQrcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static PopDistributorQrcodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopDistributorQrcodeBinding)bind(component, view, R.layout.pop_distributor_qrcode);
  }
}
