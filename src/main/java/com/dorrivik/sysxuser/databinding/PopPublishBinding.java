/*
 * Gives typed access to the ten views of the pop_publish layout (three ConstraintLayouts, three
 * ImageViews and four TextViews) through public final fields that the constructor sets once. The
 * static inflate methods build a new view tree from R.layout.pop_publish, and the bind methods
 * wrap a tree already built from it. Every overload ends in a ViewDataBinding helper that receives
 * that layout id and returns the concrete subclass as this abstract type.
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

public abstract class PopPublishBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAi;

  @NonNull
  public final ConstraintLayout clPublish;

  @NonNull
  public final ConstraintLayout clRecycle;

  @NonNull
  public final ImageView ivAppointTips;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIdleTips;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  /**
   * Views arrive in this fixed parameter order and are stored under the matching names, so a
   * subclass must cast and pass them in exactly this order or a name would point at the wrong
   * view.
   */
  protected PopPublishBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clAi, ConstraintLayout clPublish, ConstraintLayout clRecycle, ImageView ivAppointTips, ImageView ivClose, ImageView ivIdleTips, TextView tv2, TextView tv3, TextView tv4, TextView tv5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAi = clAi;
    this.clPublish = clPublish;
    this.clRecycle = clRecycle;
    this.ivAppointTips = ivAppointTips;
    this.ivClose = ivClose;
    this.ivIdleTips = ivIdleTips;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
  }

  @NonNull
  public static PopPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component. LayoutInflater's usual rules apply: with
    // attachToRoot true the new tree is added to root, and with false root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static PopPublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopPublishBinding>inflateInternal(inflater, R.layout.pop_publish, root, attachToRoot, component);
  }

  @NonNull
  public static PopPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned root has no container layout parameters
    // until the caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static PopPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopPublishBinding>inflateInternal(inflater, R.layout.pop_publish, null, false, component);
  }

  public static PopPublishBinding bind(@NonNull View view) {
    // Expects a view inflated from pop_publish and uses the default component; the cast happens in
    // the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static PopPublishBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopPublishBinding)bind(component, view, R.layout.pop_publish);
  }
}
