/*
 * Exposes five views of the pop_red_envelope layout, one ImageView and four TextViews, as typed
 * final fields. The inflate overloads build the tree from R.layout.pop_red_envelope, and the bind
 * overloads wrap an existing tree from it. Each path ends in a ViewDataBinding helper given that
 * layout id, and the concrete subclass supplies the view objects.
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

public abstract class PopRedEnvelopeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Fields are assigned in parameter order, so a subclass must pass ivClose, tvAmount, tvConfirm,
   * tvTips and then tvTitle, or names would refer to the wrong views.
   */
  protected PopRedEnvelopeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, TextView tvAmount, TextView tvConfirm, TextView tvTips, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvAmount = tvAmount;
    this.tvConfirm = tvConfirm;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PopRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. With attachToRoot true the tree is added to root; otherwise
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static PopRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopRedEnvelopeBinding>inflateInternal(inflater, R.layout.pop_red_envelope, root, attachToRoot, component);
  }

  @NonNull
  public static PopRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the caller positions the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static PopRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopRedEnvelopeBinding>inflateInternal(inflater, R.layout.pop_red_envelope, null, false, component);
  }

  public static PopRedEnvelopeBinding bind(@NonNull View view) {
    // For a view inflated from pop_red_envelope; the default component is added and the overload
    // below does the cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static PopRedEnvelopeBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopRedEnvelopeBinding)bind(component, view, R.layout.pop_red_envelope);
  }
}
