/*
 * Exposes four TextViews of the fra_y_auth layout as final fields, and offers factories that
 * inflate that layout or bind a view already built from it. Each plain overload supplies
 * DataBindingUtil's default component and forwards to a deprecated overload. The deprecated
 * overload calls ViewDataBinding.inflateInternal or bind with R.layout.fra_y_auth.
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

public abstract class FraYAuthBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShenfen;

  @NonNull
  public final TextView tvUpdate;

  /**
   * The parameter order is alphabetical by field name, and a subclass must cast its slots to
   * match. The local field count is how many observables that subclass watches.
   */
  protected FraYAuthBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCustomer, TextView tvName, TextView tvShenfen, TextView tvUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCustomer = tvCustomer;
    this.tvName = tvName;
    this.tvShenfen = tvShenfen;
    this.tvUpdate = tvUpdate;
  }

  @NonNull
  public static FraYAuthBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FraYAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraYAuthBinding>inflateInternal(inflater, R.layout.fra_y_auth, root, attachToRoot, component);
  }

  @NonNull
  public static FraYAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static FraYAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false so inflateInternal builds a detached view tree.
    return ViewDataBinding.<FraYAuthBinding>inflateInternal(inflater, R.layout.fra_y_auth, null, false, component);
  }

  public static FraYAuthBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fra_y_auth, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static FraYAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets bind select the binding class for fra_y_auth, and the result is narrowed
    // to this type.
    return (FraYAuthBinding)bind(component, view, R.layout.fra_y_auth);
  }
}
