/*
 * Exposes the single TextView of the item_mine_role layout, plus static factories for the binding.
 * The inflate overloads route to ViewDataBinding.inflateInternal with that layout resource, and
 * bind attaches to an existing view from it. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ItemMineRoleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  /**
   * ItemMineRoleBindingImpl passes the TextView from array slot 1 and 0 for _localFieldCount.
   */
  protected ItemMineRoleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemMineRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static ItemMineRoleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Returns the binding tied to the newly inflated views, which are attached to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemMineRoleBinding>inflateInternal(inflater, R.layout.item_mine_role, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMineRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static ItemMineRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Leaves the inflated views without a parent; the caller adds the binding's root where needed.
    return ViewDataBinding.<ItemMineRoleBinding>inflateInternal(inflater, R.layout.item_mine_role, null, false, component);
  }

  public static ItemMineRoleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static ItemMineRoleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout resource decides which binding type the lookup creates before the cast.
    return (ItemMineRoleBinding)bind(component, view, R.layout.item_mine_role);
  }
}
