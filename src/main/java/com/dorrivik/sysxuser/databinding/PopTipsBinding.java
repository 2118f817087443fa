/*
 * Exposes the five views of the pop_tips layout, one dismiss ImageView and four TextViews, as
 * typed fields plus static factories for that layout. Every factory resolves to inflateInternal or
 * bind with R.layout.pop_tips, and the runtime uses that id to pick the concrete subclass. The
 * factories without a component argument pass DataBindingUtil's default component along.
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

public abstract class PopTipsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imDismiss;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHint;

  /**
   * Takes the views found by the subclass and stores each in its final field once; the parameter
   * order must agree with the subclass's casts.
   */
  protected PopTipsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imDismiss, TextView tvCancel, TextView tvConfirm, TextView tvContent, TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imDismiss = imDismiss;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvHint = tvHint;
  }

  /**
   * Inflates pop_tips for the given parent; only when attachToRoot is true is the root added to
   * it, otherwise the parent just supplies layout parameters.
   */
  @NonNull
  public static PopTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static PopTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopTipsBinding>inflateInternal(inflater, R.layout.pop_tips, root, attachToRoot, component);
  }

  @NonNull
  public static PopTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static PopTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false yields a detached root, which the caller must add somewhere to
    // display.
    return ViewDataBinding.<PopTipsBinding>inflateInternal(inflater, R.layout.pop_tips, null, false, component);
  }

  public static PopTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static PopTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an inflated pop_tips layout and casts the binding the runtime
    // returns for it to this type.
    return (PopTipsBinding)bind(component, view, R.layout.pop_tips);
  }
}
