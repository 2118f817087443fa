/*
 * Declares the binding type for the fra_scan_host layout, exposing its album text view as tvAlbum.
 * The factory overloads come in pairs: each non-deprecated one supplies DataBindingUtil's default
 * component and delegates to a deprecated one. That deprecated overload passes
 * R.layout.fra_scan_host to ViewDataBinding's inflate or bind. A caller gets a binding either by
 * inflating anew or by binding a view already inflated from this layout.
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

public abstract class FraScanHostBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAlbum;

  protected FraScanHostBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvAlbum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAlbum = tvAlbum;
  }

  @NonNull
  public static FraScanHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null default component is acceptable, because the component parameter of the target
    // overload is nullable.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static FraScanHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the returned root view
    // is not added to it.
    return ViewDataBinding.<FraScanHostBinding>inflateInternal(inflater, R.layout.fra_scan_host, root, attachToRoot, component);
  }

  @NonNull
  public static FraScanHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static FraScanHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with no parent means the layout's own root layout attributes are dropped, so the
    // caller must size the view when adding it.
    return ViewDataBinding.<FraScanHostBinding>inflateInternal(inflater, R.layout.fra_scan_host, null, false, component);
  }

  public static FraScanHostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static FraScanHostBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing fra_scan_host as the expected layout ties this call to views inflated from that
    // layout; any other view breaks the cast.
    return (FraScanHostBinding)bind(component, view, R.layout.fra_scan_host);
  }
}
