/*
 * Exposes the SlidingTabLayout and ViewPager of the fra_order_child layout, the same pair of
 * fields that FraOrderBinding has but read from a different layout. The binding is produced by
 * inflating fra_order_child or by wrapping a view already inflated from it. Inflate overloads end
 * in ViewDataBinding.inflateInternal and bind overloads end in ViewDataBinding.bind, each with
 * R.layout.fra_order_child. DataBindingUtil's default component is used when the caller gives
 * none. FraOrderChildBindingImpl finds both views and passes them to the protected constructor.
 */
package com.dorrivik.sysxuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.dorrivik.sysxuser.R;
import com.flyco.tablayout.SlidingTabLayout;

public abstract class FraOrderChildBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager vp;

  /**
   * Stores the two views handed in by the subclass. _localFieldCount is 0 when called from
   * FraOrderChildBindingImpl.
   */
  protected FraOrderChildBinding(Object _bindingComponent, View _root, int _localFieldCount, SlidingTabLayout tabLayout, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.vp = vp;
  }

  @NonNull
  public static FraOrderChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null if none was registered through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static FraOrderChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraOrderChildBinding>inflateInternal(inflater, R.layout.fra_order_child, root, attachToRoot, component);
  }

  @NonNull
  public static FraOrderChildBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the returned root is detached and carries no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static FraOrderChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FraOrderChildBinding>inflateInternal(inflater, R.layout.fra_order_child, null, false, component);
  }

  public static FraOrderChildBinding bind(@NonNull View view) {
    // Returns the binding for a view already inflated from fra_order_child instead of inflating
    // again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static FraOrderChildBinding bind(@NonNull View view, @Nullable Object component) {
    return (FraOrderChildBinding)bind(component, view, R.layout.fra_order_child);
  }
}
