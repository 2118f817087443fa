/*
 * Exposes the five views of the fra_account_safe layout as final fields, together with the
 * factories that produce a binding for that layout. The inflate overloads create the view tree
 * through ViewDataBinding.inflateInternal. The bind overloads wrap a tree that already exists.
 * Both routes use R.layout.fra_account_safe, and the plain overloads supply the default
 * DataBindingComponent.
 */
package com.dorrivik.sysxuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrivik.sysxuser.R;

public abstract class FraAccountSafeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvWechat;

  /**
   * The views arrive already resolved from the layout in this order, so a subclass that reorders
   * its arguments would fill the wrong fields.
   */
  protected FraAccountSafeBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llDelete, LinearLayout llPhone, LinearLayout llWechat, TextView tvPhone, TextView tvWechat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDelete = llDelete;
    this.llPhone = llPhone;
    this.llWechat = llWechat;
    this.tvPhone = tvPhone;
    this.tvWechat = tvWechat;
  }

  /**
   * root, when non-null, is used for layout parameters and also becomes the parent if attachToRoot
   * is true.
   */
  @NonNull
  public static FraAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static FraAccountSafeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraAccountSafeBinding>inflateInternal(inflater, R.layout.fra_account_safe, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so attaching the returned root is left to
   * the caller.
   */
  @NonNull
  public static FraAccountSafeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static FraAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FraAccountSafeBinding>inflateInternal(inflater, R.layout.fra_account_safe, null, false, component);
  }

  /**
   * The view must be the root of a fra_account_safe tree; the default component is used.
   */
  public static FraAccountSafeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static FraAccountSafeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here lets the library match the view to this binding type before the
    // cast.
    return (FraAccountSafeBinding)bind(component, view, R.layout.fra_account_safe);
  }
}
