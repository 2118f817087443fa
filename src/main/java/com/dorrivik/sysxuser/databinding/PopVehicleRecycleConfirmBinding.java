/*
 * Exposes the close ImageView and two TextViews of the pop_vehicle_recycle_confirm layout as typed
 * fields, alongside static factories for that layout. Inflating calls inflateInternal and wrapping
 * calls bind, both with R.layout.pop_vehicle_recycle_confirm, so the runtime chooses the concrete
 * subclass from that id. The overloads without a component argument fill in DataBindingUtil's
 * default component.
 */
package com.dorrivik.sysxuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrivik.sysxuser.R;

public abstract class PopVehicleRecycleConfirmBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvRule;

  /**
   * Assigns the three views found by the subclass, each to its final field exactly once; the order
   * close, confirm, rule has to match the subclass's casts.
   */
  protected PopVehicleRecycleConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, TextView tvConfirm, TextView tvRule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvConfirm = tvConfirm;
    this.tvRule = tvRule;
  }

  /**
   * Inflates the layout for the given parent; when attachToRoot is true the root is also added to
   * it, otherwise the parent only supplies layout parameters.
   */
  @NonNull
  public static PopVehicleRecycleConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static PopVehicleRecycleConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopVehicleRecycleConfirmBinding>inflateInternal(inflater, R.layout.pop_vehicle_recycle_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static PopVehicleRecycleConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static PopVehicleRecycleConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a root that is not yet in any hierarchy, so the caller must add
    // it to a container.
    return ViewDataBinding.<PopVehicleRecycleConfirmBinding>inflateInternal(inflater, R.layout.pop_vehicle_recycle_confirm, null, false, component);
  }

  public static PopVehicleRecycleConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static PopVehicleRecycleConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an inflated pop_vehicle_recycle_confirm layout and casts the binding
    // returned for it by the runtime to this type.
    return (PopVehicleRecycleConfirmBinding)bind(component, view, R.layout.pop_vehicle_recycle_confirm);
  }
}
