/*
 * Declares the typed handles for the fra_customer_center layout: an ImageView plus the llDianhua
 * and llZaixian containers. It also provides static factories for inflating or binding that
 * layout. Inflation overloads funnel into ViewDataBinding.inflateInternal, and bind overloads into
 * ViewDataBinding.bind, both keyed by R.layout.fra_customer_center. The component defaults to
 * DataBindingUtil.getDefaultComponent() where none is given. A concrete subclass locates the views
 * and passes them to the protected constructor.
 */
package com.dorrivik.sysxuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrivik.sysxuser.R;

public abstract class FraCustomerCenterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDragCs;

  @NonNull
  public final LinearLayout llDianhua;

  @NonNull
  public final LinearLayout llZaixian;

  /**
   * Stores the views exactly as passed. Swapping llDianhua and llZaixian here would silently cross
   * the two handles, since both are LinearLayouts.
   */
  protected FraCustomerCenterBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivDragCs, LinearLayout llDianhua, LinearLayout llZaixian) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDragCs = ivDragCs;
    this.llDianhua = llDianhua;
    this.llZaixian = llZaixian;
  }

  @NonNull
  public static FraCustomerCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both variants inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static FraCustomerCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The returned binding is typed to this class. The root is attached to root only when
    // attachToRoot is true.
    return ViewDataBinding.<FraCustomerCenterBinding>inflateInternal(inflater, R.layout.fra_customer_center, root, attachToRoot, component);
  }

  @NonNull
  public static FraCustomerCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static FraCustomerCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the caller gets a detached tree and must add it somewhere itself.
    return ViewDataBinding.<FraCustomerCenterBinding>inflateInternal(inflater, R.layout.fra_customer_center, null, false, component);
  }

  public static FraCustomerCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static FraCustomerCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the bound result for fra_customer_center to this class.
    return (FraCustomerCenterBinding)bind(component, view, R.layout.fra_customer_center);
  }
}
