/*
 * Gives typed access to the three TextViews of the fra_ok layout and produces the binding either
 * by inflating that layout or by attaching to a view already inflated from it. Every inflate
 * overload ends in ViewDataBinding.inflateInternal and every bind overload ends in
 * ViewDataBinding.bind, always with R.layout.fra_ok. When the caller gives no binding component,
 * the default one from DataBindingUtil is passed. FraOkBindingImpl locates the views and hands
 * them to the protected constructor.
 */
package com.dorrivik.sysxuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrivik.sysxuser.R;

public abstract class FraOkBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvHint2;

  @NonNull
  public final TextView tvNext;

  /**
   * Stores views that the subclass has already located. _localFieldCount is the number of observed
   * fields the base class tracks, and FraOkBindingImpl passes 0.
   */
  protected FraOkBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvHint, TextView tvHint2, TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHint = tvHint;
    this.tvHint2 = tvHint2;
    this.tvNext = tvNext;
  }

  @NonNull
  public static FraOkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the component registered through DataBindingUtil, which is null when none has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static FraOkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraOkBinding>inflateInternal(inflater, R.layout.fra_ok, root, attachToRoot, component);
  }

  @NonNull
  public static FraOkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static FraOkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FraOkBinding>inflateInternal(inflater, R.layout.fra_ok, null, false, component);
  }

  public static FraOkBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from fra_ok instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static FraOkBinding bind(@NonNull View view, @Nullable Object component) {
    return (FraOkBinding)bind(component, view, R.layout.fra_ok);
  }
}
