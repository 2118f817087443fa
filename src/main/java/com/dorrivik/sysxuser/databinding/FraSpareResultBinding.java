/*
 * Holds five typed view fields for the fra_spare_result layout, one ImageView and four TextViews,
 * created through Android data binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fra_spare_result. bind wraps a tree that is
 * already inflated. The overloads without a component parameter use DataBindingUtil's default
 * component.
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

public abstract class FraSpareResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final TextView tvAgain;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvView;

  /**
   * Stores views that a subclass has already resolved; the fields are final, so the binding never
   * points to other views later.
   */
  protected FraSpareResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSuccess, TextView tvAgain, TextView tvComplete, TextView tvTips, TextView tvView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSuccess = ivSuccess;
    this.tvAgain = tvAgain;
    this.tvComplete = tvComplete;
    this.tvTips = tvTips;
    this.tvView = tvView;
  }

  /**
   * With attachToRoot false, root only supplies layout params; with true, the inflated tree is
   * added to root.
   */
  @NonNull
  public static FraSpareResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraSpareResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraSpareResultBinding>inflateInternal(inflater, R.layout.fra_spare_result, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root's layout_ attributes are not applied and the tree is returned
   * detached.
   */
  @NonNull
  public static FraSpareResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraSpareResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FraSpareResultBinding>inflateInternal(inflater, R.layout.fra_spare_result, null, false, component);
  }

  /**
   * The view must be the root of an inflated fra_spare_result layout.
   */
  public static FraSpareResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraSpareResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (FraSpareResultBinding)bind(component, view, R.layout.fra_spare_result);
  }
}
