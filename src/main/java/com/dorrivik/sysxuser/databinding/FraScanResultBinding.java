/*
 * Declares the binding type for the fra_scan_result layout, exposing its back and content text
 * views as tvBack and tvContent. Each factory overload without a component argument supplies
 * DataBindingUtil's default component. It then forwards to the matching deprecated overload, which
 * calls ViewDataBinding with R.layout.fra_scan_result. The two views are set once by the
 * constructor, which the concrete binding calls after mapping them from the hierarchy.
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

public abstract class FraScanResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvContent;

  protected FraScanResultBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvBack, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBack = tvBack;
    this.tvContent = tvContent;
  }

  @NonNull
  public static FraScanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null if none was ever set on
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static FraScanResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root immediately, and the returned
    // binding's getRoot is the inflated layout.
    return ViewDataBinding.<FraScanResultBinding>inflateInternal(inflater, R.layout.fra_scan_result, root, attachToRoot, component);
  }

  @NonNull
  public static FraScanResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static FraScanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent is given, so the caller must add getRoot() to a container
    // before it shows.
    return ViewDataBinding.<FraScanResultBinding>inflateInternal(inflater, R.layout.fra_scan_result, null, false, component);
  }

  public static FraScanResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static FraScanResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fra_scan_result, because the layout id passed here is what the
    // lookup is checked against.
    return (FraScanResultBinding)bind(component, view, R.layout.fra_scan_result);
  }
}
