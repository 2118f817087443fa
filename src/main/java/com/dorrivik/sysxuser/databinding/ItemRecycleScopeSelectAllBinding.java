/*
 * Holds typed references to the check image and the select-all text of the
 * item_recycle_scope_select_all layout, and offers static factories that inflate the layout or
 * attach to an existing root. Every path ends in a ViewDataBinding helper keyed by
 * R.layout.item_recycle_scope_select_all, and that helper returns the concrete binding. The
 * overloads without a component argument use DataBindingUtil's default component. The two view
 * fields are assigned once in the protected constructor.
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

/**
 * Abstract; ItemRecycleScopeSelectAllBindingImpl finds the views and constructs the instance.
 */
public abstract class ItemRecycleScopeSelectAllBinding extends ViewDataBinding {
  /**
   * Final, non-null reference to the iv_check child; tvSelectAll is the tv_select_all child.
   */
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvSelectAll;

  /**
   * The image comes before the text in the argument list; the subclass must pass its slots in that
   * order.
   */
  protected ItemRecycleScopeSelectAllBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCheck, TextView tvSelectAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.tvSelectAll = tvSelectAll;
  }

  @NonNull
  public static ItemRecycleScopeSelectAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false applies the parent's layout parameters without adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static ItemRecycleScopeSelectAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_recycle_scope_select_all and returns the binding made for the new
    // root.
    return ViewDataBinding.<ItemRecycleScopeSelectAllBinding>inflateInternal(inflater, R.layout.item_recycle_scope_select_all, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecycleScopeSelectAllBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the returned root has unresolved layout parameters until it is
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static ItemRecycleScopeSelectAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ItemRecycleScopeSelectAllBinding>inflateInternal(inflater, R.layout.item_recycle_scope_select_all, null, false, component);
  }

  public static ItemRecycleScopeSelectAllBinding bind(@NonNull View view) {
    // Expects a view that is the root of an inflated item_recycle_scope_select_all layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static ItemRecycleScopeSelectAllBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes this layout id maps to this binding type.
    return (ItemRecycleScopeSelectAllBinding)bind(component, view, R.layout.item_recycle_scope_select_all);
  }
}
