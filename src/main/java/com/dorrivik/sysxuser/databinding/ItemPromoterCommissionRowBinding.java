/*
 * Gives typed access to the item_promoter_commission_row layout through three public TextViews for
 * amount, project name and ratio. The static factories inflate a new tree or wrap an existing root
 * view. All of them end in ViewDataBinding with R.layout.item_promoter_commission_row, and those
 * without a component argument use DataBindingUtil.getDefaultComponent(), so a registered default
 * component takes effect.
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

public abstract class ItemPromoterCommissionRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvRatio;

  /**
   * Subclasses pass in views already located in the tree, in the parameter order tvAmount,
   * tvProjectName, tvRatio. _localFieldCount sizes the superclass's observer table.
   */
  protected ItemPromoterCommissionRowBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvAmount, TextView tvProjectName, TextView tvRatio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAmount = tvAmount;
    this.tvProjectName = tvProjectName;
    this.tvRatio = tvRatio;
  }

  /**
   * Passing the parent lets LayoutInflater derive the root's layout params from it even when
   * attachToRoot is false.
   */
  @NonNull
  public static ItemPromoterCommissionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static ItemPromoterCommissionRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPromoterCommissionRowBinding>inflateInternal(inflater, R.layout.item_promoter_commission_row, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attach, so the caller must add the root view itself.
   */
  @NonNull
  public static ItemPromoterCommissionRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static ItemPromoterCommissionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPromoterCommissionRowBinding>inflateInternal(inflater, R.layout.item_promoter_commission_row, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout. The cast narrows the base binding type
   * returned by the superclass bind.
   */
  public static ItemPromoterCommissionRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static ItemPromoterCommissionRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPromoterCommissionRowBinding)bind(component, view, R.layout.item_promoter_commission_row);
  }
}
