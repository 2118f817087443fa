/*
 * Exposes the views of R.layout.merge_refresh_no_data, a refresh container with a RecyclerView and
 * a no-data group, as typed fields. Unlike the other bindings here, it offers only the inflate
 * form that takes a root and an attach flag, plus bind for a view that already exists. The short
 * forms pass DataBindingUtil.getDefaultComponent() to the deprecated ones.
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

public abstract class MergeRefreshNoDataBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final SmartRefreshLayout smart;

  /**
   * Called by the concrete subclass with the views it found and its observed-field count.
   */
  protected MergeRefreshNoDataBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llNoData, RecyclerView rvData, SmartRefreshLayout smart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNoData = llNoData;
    this.rvData = rvData;
    this.smart = smart;
  }

  @NonNull
  public static MergeRefreshNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is the only inflate entry point, so every caller must give the root and attachToRoot
    // choice explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static MergeRefreshNoDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the concrete class; the generic argument only types the result.
    return ViewDataBinding.<MergeRefreshNoDataBinding>inflateInternal(inflater, R.layout.merge_refresh_no_data, root, attachToRoot, component);
  }

  public static MergeRefreshNoDataBinding bind(@NonNull View view) {
    // Attaches to views of this layout that are already in the hierarchy, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static MergeRefreshNoDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast needed because ViewDataBinding.bind returns the base type.
    return (MergeRefreshNoDataBinding)bind(component, view, R.layout.merge_refresh_no_data);
  }
}
