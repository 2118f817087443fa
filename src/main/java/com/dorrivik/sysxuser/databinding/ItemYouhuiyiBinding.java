/*
 * Exposes the views of the item_youhuiyi layout as final typed fields: the ImageView imState and
 * five TextViews, with no field for the root. Callers get an instance by inflating the layout or
 * by binding an existing view through the static factories. Overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which hand
 * R.layout.item_youhuiyi to the ViewDataBinding base to build the tree and pick the concrete
 * subclass.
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

public abstract class ItemYouhuiyiBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imState;

  @NonNull
  public final TextView tvJieshao;

  @NonNull
  public final TextView tvMan;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYouxiao;

  /**
   * Assigns each view once; _localFieldCount goes to the base as the count of observable fields to
   * track.
   */
  protected ItemYouhuiyiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imState, TextView tvJieshao, TextView tvMan, TextView tvPrice, TextView tvTitle,
      TextView tvYouxiao) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imState = imState;
    this.tvJieshao = tvJieshao;
    this.tvMan = tvMan;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvYouxiao = tvYouxiao;
  }

  @NonNull
  public static ItemYouhuiyiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller decides whether the root is added to the parent; a non-null parent still supplies
    // layout params when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemYouhuiyiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemYouhuiyiBinding>inflateInternal(inflater, R.layout.item_youhuiyi, root, attachToRoot, component);
  }

  @NonNull
  public static ItemYouhuiyiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemYouhuiyiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is detached.
    return ViewDataBinding.<ItemYouhuiyiBinding>inflateInternal(inflater, R.layout.item_youhuiyi, null, false, component);
  }

  public static ItemYouhuiyiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemYouhuiyiBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemYouhuiyiBinding)bind(component, view, R.layout.item_youhuiyi);
  }
}
