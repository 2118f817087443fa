/*
 * Gives typed access to the item_appoint_time_left layout through two final fields: the root
 * LinearLayout, named item, and one text view. Callers obtain a binding from the static inflate
 * methods or by wrapping an existing tree with bind. The data-binding runtime then creates the
 * concrete subclass and fills both fields through the protected constructor. Each overload without
 * a component fetches the default component and forwards to the deprecated overload.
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

public abstract class ItemAppointTimeLeftBinding extends ViewDataBinding {
  /**
   * item refers to the layout's root view itself, so callers can act on the whole row through this
   * field as well as through getRoot.
   */
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView tvTime;

  /**
   * Both fields are set once here from views the subclass found in the tree.
   */
  protected ItemAppointTimeLeftBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout item, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.tvTime = tvTime;
  }

  /**
   * attachToRoot true adds the new view to root. With false, root supplies layout parameters only
   * and may be null.
   */
  @NonNull
  public static ItemAppointTimeLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static ItemAppointTimeLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_appoint_time_left and returns the binding the runtime
    // creates for it, typed by the explicit type argument.
    return ViewDataBinding.<ItemAppointTimeLeftBinding>inflateInternal(inflater, R.layout.item_appoint_time_left, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root carries no container layout parameters.
   */
  @NonNull
  public static ItemAppointTimeLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static ItemAppointTimeLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAppointTimeLeftBinding>inflateInternal(inflater, R.layout.item_appoint_time_left, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_appoint_time_left instead of inflating a new one.
   */
  public static ItemAppointTimeLeftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static ItemAppointTimeLeftBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is typed as ViewDataBinding, so the result is cast here.
    return (ItemAppointTimeLeftBinding)bind(component, view, R.layout.item_appoint_time_left);
  }
}
