/*
 * Holds the five view handles of the item_second_hand_right layout, a FrameLayout item container,
 * check and logo images, and name and tag labels, and offers the static factories that produce its
 * binding. Each non-deprecated inflate or bind takes DataBindingUtil's default component and
 * delegates to a deprecated overload with an explicit component. That overload calls
 * ViewDataBinding.inflateInternal or the inherited bind with this layout's id. The fields are
 * final and assigned only in the constructor, so they point at the same views for the binding's
 * whole life.
 */
package com.dorrivik.sysxuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrivik.sysxuser.R;

public abstract class ItemSecondHandRightBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flItem;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTag;

  /**
   * Views are stored exactly as given; the subclass decides which mapped slot feeds each
   * parameter.
   */
  protected ItemSecondHandRightBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flItem, ImageView ivCheck, ImageView ivLogo, TextView tvName, TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flItem = flItem;
    this.ivCheck = ivCheck;
    this.ivLogo = ivLogo;
    this.tvName = tvName;
    this.tvTag = tvTag;
  }

  @NonNull
  public static ItemSecondHandRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root at once; with false, root, when
    // not null, only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static ItemSecondHandRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSecondHandRightBinding>inflateInternal(inflater, R.layout.item_second_hand_right, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSecondHandRightBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is available here, so the overload below inflates the view detached and without
    // parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static ItemSecondHandRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false for parent and attach, which is why no ViewGroup is needed.
    return ViewDataBinding.<ItemSecondHandRightBinding>inflateInternal(inflater, R.layout.item_second_hand_right, null, false, component);
  }

  public static ItemSecondHandRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static ItemSecondHandRightBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general ViewDataBinding that the inherited bind returns for this layout id.
    return (ItemSecondHandRightBinding)bind(component, view, R.layout.item_second_hand_right);
  }
}
