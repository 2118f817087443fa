/*
 * Gives typed access to the three views of the fra_system_notification layout: the
 * SmartRefreshLayout smart, the RecyclerView rvData and the LinearLayout llNoData. Instances come
 * either from the static inflate overloads, which inflate R.layout.fra_system_notification, or
 * from bind on a view already inflated from that layout. FraSystemNotificationBindingImpl assigns
 * the fields once in its constructor. Each overload lacking a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to its Object-typed variant.
 */
package com.dorrivik.sysxuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dorrivik.sysxuser.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FraSystemNotificationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final SmartRefreshLayout smart;

  /**
   * Called from the subclass with views it has already cast; the fields are final, so they stay
   * fixed for the life of this binding.
   */
  protected FraSystemNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llNoData, RecyclerView rvData, SmartRefreshLayout smart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNoData = llNoData;
    this.rvData = rvData;
    this.smart = smart;
  }

  @NonNull
  public static FraSystemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static FraSystemNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With root non-null and attachToRoot false, the inflated layout takes its layout parameters
    // from root but is not added to it.
    return ViewDataBinding.<FraSystemNotificationBinding>inflateInternal(inflater, R.layout.fra_system_notification, root, attachToRoot, component);
  }

  @NonNull
  public static FraSystemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static FraSystemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root comes back detached.
    return ViewDataBinding.<FraSystemNotificationBinding>inflateInternal(inflater, R.layout.fra_system_notification, null, false, component);
  }

  public static FraSystemNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static FraSystemNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on an existing view hierarchy without inflating anything.
    return (FraSystemNotificationBinding)bind(component, view, R.layout.fra_system_notification);
  }
}
