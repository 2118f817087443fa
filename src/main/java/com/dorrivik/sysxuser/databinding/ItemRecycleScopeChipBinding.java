/*
 * Holds typed references to the two text views of the item_recycle_scope_chip layout, tvChip and
 * tvRemove, and provides static factories that inflate the layout or bind an existing root. Every
 * factory reaches a ViewDataBinding helper with R.layout.item_recycle_scope_chip, and the helper
 * returns the concrete binding. The no-component overloads fill in DataBindingUtil's default
 * component. The protected constructor assigns the two fields once and they are never reassigned.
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

/**
 * Abstract; ItemRecycleScopeChipBindingImpl finds both views and builds the instance.
 */
public abstract class ItemRecycleScopeChipBinding extends ViewDataBinding {
  /**
   * Final, non-null reference to the child with id tv_chip; tvRemove below is the tv_remove child.
   */
  @NonNull
  public final TextView tvChip;

  @NonNull
  public final TextView tvRemove;

  /**
   * The order of arguments, tvChip then tvRemove, must match what the subclass passes.
   */
  protected ItemRecycleScopeChipBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvChip, TextView tvRemove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvChip = tvChip;
    this.tvRemove = tvRemove;
  }

  @NonNull
  public static ItemRecycleScopeChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false inflates with the parent's layout parameters but leaves adding the view
    // to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static ItemRecycleScopeChipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_recycle_scope_chip and returns the binding the library creates for
    // the root.
    return ViewDataBinding.<ItemRecycleScopeChipBinding>inflateInternal(inflater, R.layout.item_recycle_scope_chip, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecycleScopeChipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller is responsible for attaching the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static ItemRecycleScopeChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ItemRecycleScopeChipBinding>inflateInternal(inflater, R.layout.item_recycle_scope_chip, null, false, component);
  }

  public static ItemRecycleScopeChipBinding bind(@NonNull View view) {
    // Expects the root view of an inflated item_recycle_scope_chip layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static ItemRecycleScopeChipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returns the binding registered for
    // R.layout.item_recycle_scope_chip.
    return (ItemRecycleScopeChipBinding)bind(component, view, R.layout.item_recycle_scope_chip);
  }
}
