/*
 * Gives typed access to three views of the fra_auth layout: the image views imFan and imZheng, and
 * the text view tvNext. The inflate overloads create the view tree with its binding. The bind
 * overloads wrap a view that already holds the layout. Each non-deprecated overload supplies
 * DataBindingUtil's default component and delegates to the deprecated form that takes it as an
 * Object. Those forms call into ViewDataBinding, which resolves R.layout.fra_auth to
 * FraAuthBindingImpl.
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

public abstract class FraAuthBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imFan;

  @NonNull
  public final ImageView imZheng;

  @NonNull
  public final TextView tvNext;

  /**
   * Parameters follow alphabetical field order rather than layout order, so FraAuthBindingImpl
   * passes imFan from slot 2 and imZheng from slot 1.
   */
  protected FraAuthBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imFan, ImageView imZheng, TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imFan = imFan;
    this.imZheng = imZheng;
    this.tvNext = tvNext;
  }

  @NonNull
  public static FraAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static FraAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<FraAuthBinding>inflateInternal(inflater, R.layout.fra_auth, root, attachToRoot, component);
  }

  @NonNull
  public static FraAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static FraAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view has no parent layout parameters until it is
    // attached.
    return ViewDataBinding.<FraAuthBinding>inflateInternal(inflater, R.layout.fra_auth, null, false, component);
  }

  public static FraAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static FraAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fra_auth layout for the result to be this binding type.
    return (FraAuthBinding)bind(component, view, R.layout.fra_auth);
  }
}
