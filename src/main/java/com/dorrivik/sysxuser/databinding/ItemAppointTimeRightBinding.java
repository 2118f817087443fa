/*
 * Exposes two child views of the item_appoint_time_right layout, an image view and a text view, as
 * final fields. A binding comes from one of the static inflate methods, which build a new tree, or
 * from bind, which wraps an existing one. In both cases, the data-binding runtime creates the
 * concrete subclass and fills the fields through the protected constructor. The overloads without
 * a component fetch the default component and delegate to the deprecated overloads.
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

public abstract class ItemAppointTimeRightBinding extends ViewDataBinding {
  /**
   * Both fields are final and non-null, assigned once in the constructor and read directly by
   * callers.
   */
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvTime;

  /**
   * Only subclasses call this, handing over views already located in the inflated tree.
   * _localFieldCount sets how many observable slots the base class tracks.
   */
  protected ItemAppointTimeRightBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCheck, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.tvTime = tvTime;
  }

  /**
   * With attachToRoot true, the inflated view is added to root. With false, root only provides
   * layout parameters and may be null.
   */
  @NonNull
  public static ItemAppointTimeRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static ItemAppointTimeRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_appoint_time_right and returns the runtime's binding
    // for it. The explicit type argument removes the need for a cast.
    return ViewDataBinding.<ItemAppointTimeRightBinding>inflateInternal(inflater, R.layout.item_appoint_time_right, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root has no container layout parameters and is not
   * attached.
   */
  @NonNull
  public static ItemAppointTimeRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static ItemAppointTimeRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, the same as inflating the layout standalone.
    return ViewDataBinding.<ItemAppointTimeRightBinding>inflateInternal(inflater, R.layout.item_appoint_time_right, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_appoint_time_right rather than inflating it again.
   */
  public static ItemAppointTimeRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static ItemAppointTimeRightBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast to this type.
    return (ItemAppointTimeRightBinding)bind(component, view, R.layout.item_appoint_time_right);
  }
}
