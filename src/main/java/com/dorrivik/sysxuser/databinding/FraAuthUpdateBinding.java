/*
 * Gives typed access to the tvCustomer and tvName text views of the fra_auth_update layout. The
 * inflate overloads create the views and their binding. The bind overloads attach a binding to a
 * view already inflated from that layout. The one-argument forms pass DataBindingUtil's default
 * component to the deprecated variants that take it as an Object. Those variants reach
 * ViewDataBinding, which selects FraAuthUpdateBindingImpl for R.layout.fra_auth_update.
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

public abstract class FraAuthUpdateBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvName;

  /**
   * Called only from subclasses; the views are stored in fields in alphabetical order, tvCustomer
   * before tvName, whatever their order in the layout.
   */
  protected FraAuthUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCustomer, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCustomer = tvCustomer;
    this.tvName = tvName;
  }

  @NonNull
  public static FraAuthUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static FraAuthUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters; the returned root stays
    // detached.
    return ViewDataBinding.<FraAuthUpdateBinding>inflateInternal(inflater, R.layout.fra_auth_update, root, attachToRoot, component);
  }

  @NonNull
  public static FraAuthUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static FraAuthUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent leaves the new root without parent layout parameters.
    return ViewDataBinding.<FraAuthUpdateBinding>inflateInternal(inflater, R.layout.fra_auth_update, null, false, component);
  }

  public static FraAuthUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static FraAuthUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view that is the root of a fra_auth_update layout.
    return (FraAuthUpdateBinding)bind(component, view, R.layout.fra_auth_update);
  }
}
