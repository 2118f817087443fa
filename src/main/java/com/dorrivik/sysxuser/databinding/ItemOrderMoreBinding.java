/*
 * Gives typed access to the item_order_more layout and its single TextView, with factories that
 * either inflate a new tree or wrap an existing root view. All overloads route to ViewDataBinding
 * with R.layout.item_order_more. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent(), so a registered default component applies unless one is
 * passed.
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

public abstract class ItemOrderMoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  /**
   * Subclasses supply the TextView found in the tree. _localFieldCount sizes the superclass's
   * observer table.
   */
  protected ItemOrderMoreBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  /**
   * Passing the parent lets LayoutInflater build the root's layout params from it even when
   * attachToRoot is false.
   */
  @NonNull
  public static ItemOrderMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static ItemOrderMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderMoreBinding>inflateInternal(inflater, R.layout.item_order_more, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, leaving placement of the root view to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static ItemOrderMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOrderMoreBinding>inflateInternal(inflater, R.layout.item_order_more, null, false, component);
  }

  /**
   * Expects a view already inflated from item_order_more. The cast narrows the base-type result of
   * the superclass bind.
   */
  public static ItemOrderMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static ItemOrderMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOrderMoreBinding)bind(component, view, R.layout.item_order_more);
  }
}
