/*
 * Exposes the six views of the pop_tips_2 layout, one ImageView and five TextViews, as typed final
 * fields and offers static ways to obtain a binding for it. Inflation goes through inflateInternal
 * with R.layout.pop_tips_2 and wrapping goes through bind, so the runtime decides which concrete
 * subclass to build from that layout id. The shorter overloads fill in DataBindingUtil's default
 * component and delegate to the longer ones.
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

public abstract class PopTips2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView imDismiss;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContentBold;

  @NonNull
  public final TextView tvContentSub;

  @NonNull
  public final TextView tvHint;

  /**
   * Called by the subclass with views it already found; the argument order (dismiss image, cancel,
   * confirm, bold content, sub content, hint) must match that subclass's casts or a view would
   * land in the wrong field.
   */
  protected PopTips2Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imDismiss, TextView tvCancel, TextView tvConfirm, TextView tvContentBold, TextView tvContentSub, TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imDismiss = imDismiss;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContentBold = tvContentBold;
    this.tvContentSub = tvContentSub;
    this.tvHint = tvHint;
  }

  /**
   * Inflates pop_tips_2 for the given parent; attachToRoot decides whether the new root is added
   * to it or the parent only supplies layout parameters.
   */
  @NonNull
  public static PopTips2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static PopTips2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopTips2Binding>inflateInternal(inflater, R.layout.pop_tips_2, root, attachToRoot, component);
  }

  @NonNull
  public static PopTips2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static PopTips2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false returns a root that belongs to no parent, so the caller must
    // place it in some container.
    return ViewDataBinding.<PopTips2Binding>inflateInternal(inflater, R.layout.pop_tips_2, null, false, component);
  }

  public static PopTips2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static PopTips2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of an inflated pop_tips_2 layout; whatever the runtime finds or
    // creates for it is cast to this type.
    return (PopTips2Binding)bind(component, view, R.layout.pop_tips_2);
  }
}
