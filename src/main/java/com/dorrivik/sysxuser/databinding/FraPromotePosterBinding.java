/*
 * Holds typed, final references to five views of the fra_promote_poster layout: imInvite, imSave,
 * ivBack, toolbar and tvInviteCode. inflate builds a new tree from the layout, and bind wraps one
 * that already exists. The overloads without a component delegate with
 * DataBindingUtil.getDefaultComponent(), and a subclass supplies the resolved views through the
 * protected constructor.
 */
package com.dorrivik.sysxuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrivik.sysxuser.R;

public abstract class FraPromotePosterBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once, in the constructor, and is never changed after that.
   */
  @NonNull
  public final ImageView imInvite;

  @NonNull
  public final ImageView imSave;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvInviteCode;

  /**
   * The three ImageViews come first and have the same type, so a subclass that passes them out of
   * order still compiles but leaves the fields bound to the wrong views.
   */
  protected FraPromotePosterBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imInvite, ImageView imSave, ImageView ivBack, Toolbar toolbar, TextView tvInviteCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imInvite = imInvite;
    this.imSave = imSave;
    this.ivBack = ivBack;
    this.toolbar = toolbar;
    this.tvInviteCode = tvInviteCode;
  }

  @NonNull
  public static FraPromotePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to calling the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static FraPromotePosterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and returns the result typed as this class.
    return ViewDataBinding.<FraPromotePosterBinding>inflateInternal(inflater, R.layout.fra_promote_poster, root, attachToRoot, component);
  }

  @NonNull
  public static FraPromotePosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static FraPromotePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false for attaching, the returned tree is detached, and the caller must
    // add getRoot() to a container.
    return ViewDataBinding.<FraPromotePosterBinding>inflateInternal(inflater, R.layout.fra_promote_poster, null, false, component);
  }

  public static FraPromotePosterBinding bind(@NonNull View view) {
    // For a tree that is already inflated; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static FraPromotePosterBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind resolves for the view against this layout.
    return (FraPromotePosterBinding)bind(component, view, R.layout.fra_promote_poster);
  }
}
