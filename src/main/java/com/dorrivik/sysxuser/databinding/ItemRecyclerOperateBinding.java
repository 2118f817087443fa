/*
 * Gives typed access to the single text view of the item_recycler_operate layout. The inflate
 * overloads and bind all go through ViewDataBinding, which builds the concrete subclass for this
 * layout and hands it the text view found in the tree.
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

public abstract class ItemRecyclerOperateBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvOperate;

  /**
   * Holds only the text view; no field is declared for the root, and getRoot from the base class
   * returns it.
   */
  protected ItemRecyclerOperateBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvOperate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOperate = tvOperate;
  }

  /**
   * Supplies the default binding component and inflates item_recycler_operate, adding it to root
   * only when attachToRoot is true.
   */
  @NonNull
  public static ItemRecyclerOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static ItemRecyclerOperateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecyclerOperateBinding>inflateInternal(inflater, R.layout.item_recycler_operate, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, leaving the caller to add the view.
   */
  @NonNull
  public static ItemRecyclerOperateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static ItemRecyclerOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRecyclerOperateBinding>inflateInternal(inflater, R.layout.item_recycler_operate, null, false, component);
  }

  /**
   * The view passed in must be the root of an item_recycler_operate tree for the cast to this type
   * to hold.
   */
  public static ItemRecyclerOperateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static ItemRecyclerOperateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRecyclerOperateBinding)bind(component, view, R.layout.item_recycler_operate);
  }
}
