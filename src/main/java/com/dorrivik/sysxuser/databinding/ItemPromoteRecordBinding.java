/*
 * Gives typed access to the item_promote_record layout through four public TextViews, set once by
 * the constructor. The static inflate overloads create the tree, and the bind overloads wrap an
 * existing root. Each path ends in ViewDataBinding with R.layout.item_promote_record, and the
 * overloads without a component substitute DataBindingUtil.getDefaultComponent().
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

public abstract class ItemPromoteRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRole;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUser;

  /**
   * Parameter order is tvNum, tvRole, tvTime, tvUser; the subclass must pass its slots in this
   * order. _localFieldCount sizes the superclass's table of observed fields.
   */
  protected ItemPromoteRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvNum, TextView tvRole, TextView tvTime, TextView tvUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNum = tvNum;
    this.tvRole = tvRole;
    this.tvTime = tvTime;
    this.tvUser = tvUser;
  }

  /**
   * Passing the parent lets LayoutInflater apply the root's layout params even when attachToRoot
   * is false.
   */
  @NonNull
  public static ItemPromoteRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static ItemPromoteRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPromoteRecordBinding>inflateInternal(inflater, R.layout.item_promote_record, root, attachToRoot, component);
  }

  /**
   * With no parent and no attach, the caller places the returned root view itself.
   */
  @NonNull
  public static ItemPromoteRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static ItemPromoteRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPromoteRecordBinding>inflateInternal(inflater, R.layout.item_promote_record, null, false, component);
  }

  /**
   * Expects a view already inflated from this layout. The cast narrows the base type returned by
   * the superclass bind.
   */
  public static ItemPromoteRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static ItemPromoteRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPromoteRecordBinding)bind(component, view, R.layout.item_promote_record);
  }
}
