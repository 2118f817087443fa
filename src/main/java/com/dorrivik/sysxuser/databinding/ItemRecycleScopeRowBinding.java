/*
 * Holds typed references to the name text and three images (left check, right check, arrow) of the
 * item_recycle_scope_row layout, with static factories to inflate it or bind an existing root.
 * Each factory resolves through a ViewDataBinding helper using R.layout.item_recycle_scope_row and
 * returns the concrete subclass as this type. Overloads without a component argument supply
 * DataBindingUtil's default. The protected constructor fills the four view fields once.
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
 * Abstract; ItemRecycleScopeRowBindingImpl locates the views and constructs the instance.
 */
public abstract class ItemRecycleScopeRowBinding extends ViewDataBinding {
  /**
   * Final, non-null reference to the iv_arrow child; the fields below point at iv_check_left,
   * iv_check_right and tv_name.
   */
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivCheckLeft;

  @NonNull
  public final ImageView ivCheckRight;

  @NonNull
  public final TextView tvName;

  /**
   * Arguments are in the alphabetical field order, so the subclass must reorder its slots, which
   * are in layout order.
   */
  protected ItemRecycleScopeRowBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivArrow, ImageView ivCheckLeft, ImageView ivCheckRight, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.ivCheckLeft = ivCheckLeft;
    this.ivCheckRight = ivCheckRight;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemRecycleScopeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters for the root; adding it
    // stays with the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static ItemRecycleScopeRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_recycle_scope_row and returns the library-built binding for that
    // root.
    return ViewDataBinding.<ItemRecycleScopeRowBinding>inflateInternal(inflater, R.layout.item_recycle_scope_row, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecycleScopeRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the caller attaches the returned root later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static ItemRecycleScopeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ItemRecycleScopeRowBinding>inflateInternal(inflater, R.layout.item_recycle_scope_row, null, false, component);
  }

  public static ItemRecycleScopeRowBinding bind(@NonNull View view) {
    // The view must be the root of an inflated item_recycle_scope_row layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static ItemRecycleScopeRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting is valid only because the binding registered for this layout id is this type.
    return (ItemRecycleScopeRowBinding)bind(component, view, R.layout.item_recycle_scope_row);
  }
}
