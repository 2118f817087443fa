/*
 * Holds typed references to the views of the fra_msg layout. Instances come from the static
 * inflate and bind factories, which default the component through DataBindingUtil and let
 * ViewDataBinding inflate or wrap the layout and create the concrete subclass. Its constructor
 * stores every view once in a public final field.
 */
package com.dorrivik.sysxuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrivik.sysxuser.R;
import com.dorrivik.sysxuser.view.DraggableEdgeSnapFloatingImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FraMsgBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frg;

  /**
   * A view type from this app's own view package; the field exposes it with its full type, so its
   * own methods can be called without a cast.
   */
  @NonNull
  public final DraggableEdgeSnapFloatingImageView ivDragCs;

  @NonNull
  public final ImageView ivMsgClear;

  @NonNull
  public final LinearLayout llActivity;

  @NonNull
  public final ConstraintLayout llLogut;

  @NonNull
  public final LinearLayout llNotify;

  @NonNull
  public final LinearLayout llXiTong;

  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvActivityCount;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvMsgTitle;

  /**
   * Arguments are positional: the concrete subclass passes slot casts in exactly this order, so a
   * reorder here must be matched there, or a view lands in the wrong field or fails its cast.
   */
  protected FraMsgBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frg,
      DraggableEdgeSnapFloatingImageView ivDragCs, ImageView ivMsgClear, LinearLayout llActivity,
      ConstraintLayout llLogut, LinearLayout llNotify, LinearLayout llXiTong, SmartRefreshLayout smart,
      Toolbar toolbar, TextView tvActivityCount, TextView tvClear, TextView tvCount, TextView tvLogin,
      TextView tvMsgTitle) {
    // The superclass keeps the component, the root view and the number of observable fields, which
    // the concrete subclass passes as zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.frg = frg;
    this.ivDragCs = ivDragCs;
    this.ivMsgClear = ivMsgClear;
    this.llActivity = llActivity;
    this.llLogut = llLogut;
    this.llNotify = llNotify;
    this.llXiTong = llXiTong;
    this.smart = smart;
    this.toolbar = toolbar;
    this.tvActivityCount = tvActivityCount;
    this.tvClear = tvClear;
    this.tvCount = tvCount;
    this.tvLogin = tvLogin;
    this.tvMsgTitle = tvMsgTitle;
  }

  @NonNull
  public static FraMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static FraMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Forwards the fra_msg layout id so the returned binding matches this class.
    return ViewDataBinding.<FraMsgBinding>inflateInternal(inflater, R.layout.fra_msg, root, attachToRoot, component);
  }

  @NonNull
  public static FraMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static FraMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the tree detached for the caller to place.
    return ViewDataBinding.<FraMsgBinding>inflateInternal(inflater, R.layout.fra_msg, null, false, component);
  }

  public static FraMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static FraMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from fra_msg.
    return (FraMsgBinding)bind(component, view, R.layout.fra_msg);
  }
}
