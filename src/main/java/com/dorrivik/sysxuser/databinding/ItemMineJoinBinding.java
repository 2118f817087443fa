/*
 * Gives typed access to an ImageView, a LinearLayout and a TextView from the item_mine_join
 * layout, along with static factories. The inflate overloads all funnel into
 * ViewDataBinding.inflateInternal for that layout, and bind wraps a view already inflated from it.
 * The overloads lacking a component pass DataBindingUtil.getDefaultComponent(). The three final
 * fields are assigned once, in the constructor, from views a subclass found.
 */
package com.dorrivik.sysxuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrivik.sysxuser.R;

public abstract class ItemMineJoinBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvTitle;

  /**
   * ItemMineJoinBindingImpl supplies the LinearLayout root as llItem and passes 0 for
   * _localFieldCount.
   */
  protected ItemMineJoinBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivLogo, LinearLayout llItem, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.llItem = llItem;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemMineJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static ItemMineJoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, into root only if attachToRoot is true, and returns the
    // binding attached to the inflated views.
    return ViewDataBinding.<ItemMineJoinBinding>inflateInternal(inflater, R.layout.item_mine_join, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMineJoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static ItemMineJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the views stay detached and receive no parent layout params until the caller
    // adds them.
    return ViewDataBinding.<ItemMineJoinBinding>inflateInternal(inflater, R.layout.item_mine_join, null, false, component);
  }

  public static ItemMineJoinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static ItemMineJoinBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout resource lets the lookup build the matching binding type for the view.
    return (ItemMineJoinBinding)bind(component, view, R.layout.item_mine_join);
  }
}
