/*
 * Exposes the toolbar and DWebView of the fra_webview layout as fields. Static factories either
 * inflate that layout or wrap a view that is already inflated. Each plain overload fills in
 * DataBindingUtil's default component and delegates to its deprecated twin. That twin calls
 * ViewDataBinding.inflateInternal or bind with R.layout.fra_webview.
 */
package com.dorrivik.sysxuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrivik.sysxuser.R;
import wendu.dsbridge.DWebView;

public abstract class FraWebviewBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final DWebView webview;

  /**
   * Only a subclass calls this, passing views it has already located in the layout. The local
   * field count tells ViewDataBinding how many observables the subclass watches.
   */
  protected FraWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar, DWebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.webview = webview;
  }

  @NonNull
  public static FraWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters. With true, the inflated view
    // is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static FraWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraWebviewBinding>inflateInternal(inflater, R.layout.fra_webview, root, attachToRoot, component);
  }

  @NonNull
  public static FraWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached to any ViewGroup and the
    // caller must add it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static FraWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FraWebviewBinding>inflateInternal(inflater, R.layout.fra_webview, null, false, component);
  }

  public static FraWebviewBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from fra_webview, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static FraWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets bind pick the binding class for fra_webview, and the result is narrowed
    // to this abstract type.
    return (FraWebviewBinding)bind(component, view, R.layout.fra_webview);
  }
}
