/*
 * Binds the fra_set layout and exposes its three views with ids: two LinearLayouts (llAccountSafe,
 * llPush) and the tvLogout TextView. The static inflate and bind overloads route to
 * ViewDataBinding helpers keyed by R.layout.fra_set. Those helpers create the concrete subclass,
 * which passes the views it found to the protected constructor. Overloads without a component fill
 * in DataBindingUtil.getDefaultComponent() and forward to the deprecated Object-taking variants.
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

public abstract class FraSetBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAccountSafe;

  @NonNull
  public final LinearLayout llPush;

  @NonNull
  public final TextView tvLogout;

  /**
   * Subclasses call this once with views already located; the final fields keep those references
   * unchanged.
   */
  protected FraSetBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llAccountSafe, LinearLayout llPush, TextView tvLogout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAccountSafe = llAccountSafe;
    this.llPush = llPush;
    this.tvLogout = tvLogout;
  }

  @NonNull
  public static FraSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and hands off to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static FraSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fra_set and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<FraSetBinding>inflateInternal(inflater, R.layout.fra_set, root, attachToRoot, component);
  }

  @NonNull
  public static FraSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static FraSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root stays detached until the caller adds it.
    return ViewDataBinding.<FraSetBinding>inflateInternal(inflater, R.layout.fra_set, null, false, component);
  }

  public static FraSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static FraSetBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view from this layout in a binding rather than inflating anew; the cast
    // relies on the layout id resolving to this class.
    return (FraSetBinding)bind(component, view, R.layout.fra_set);
  }
}
