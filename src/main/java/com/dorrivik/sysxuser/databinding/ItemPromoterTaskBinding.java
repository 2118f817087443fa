/*
 * Holds typed references to the views of the item_promoter_task row layout, and offers static
 * factories that either inflate that layout or wrap a row that is already inflated. Every inflate
 * and bind path ends in a ViewDataBinding helper with R.layout.item_promoter_task, and that helper
 * returns the concrete subclass. The view fields are filled once, through the protected
 * constructor, and are never reassigned. Callers normally use the overloads without a component
 * argument, which pass DataBindingUtil's default component.
 */
package com.dorrivik.sysxuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrivik.sysxuser.R;

/**
 * Abstract, so only ItemPromoterTaskBindingImpl is instantiated; it locates each view and hands it
 * to this constructor. Code elsewhere works through this type to reach the views.
 */
public abstract class ItemPromoterTaskBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null and points at the child with the matching id, so callers
   * read and update views here instead of calling findViewById.
   */
  @NonNull
  public final CardView cardAction;

  @NonNull
  public final ImageView ivTaskIcon;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvTaskDesc;

  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final TextView tvTaskProgress;

  @NonNull
  public final View viewDivider;

  /**
   * The view arguments follow the field order, not the order of the ids in the layout, so the
   * subclass must map its array slots to this order.
   */
  protected ItemPromoterTaskBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardAction, ImageView ivTaskIcon, TextView tvAction, TextView tvCountdown, TextView tvTaskDesc, TextView tvTaskName, TextView tvTaskProgress, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardAction = cardAction;
    this.ivTaskIcon = ivTaskIcon;
    this.tvAction = tvAction;
    this.tvCountdown = tvCountdown;
    this.tvTaskDesc = tvTaskDesc;
    this.tvTaskName = tvTaskName;
    this.tvTaskProgress = tvTaskProgress;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static ItemPromoterTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters for the row root and the
    // caller adds the view itself, as a list adapter would.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static ItemPromoterTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_promoter_task under the given parent and returns the
    // binding the library builds for the new root view.
    return ViewDataBinding.<ItemPromoterTaskBinding>inflateInternal(inflater, R.layout.item_promoter_task, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPromoterTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout parameters are not resolved against any container
    // until the caller attaches the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static ItemPromoterTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPromoterTaskBinding>inflateInternal(inflater, R.layout.item_promoter_task, null, false, component);
  }

  public static ItemPromoterTaskBinding bind(@NonNull View view) {
    // The view must be the root of an inflated item_promoter_task layout, because the lookup is
    // keyed by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static ItemPromoterTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the library returns the binding class registered for
    // R.layout.item_promoter_task.
    return (ItemPromoterTaskBinding)bind(component, view, R.layout.item_promoter_task);
  }
}
