/*
 * Exposes the three TextViews of the pop_unbind_rebind layout as typed fields and provides static
 * factories that inflate that layout or wrap an existing root. The calls end in inflateInternal or
 * bind with R.layout.pop_unbind_rebind, and the runtime picks the concrete subclass from that id.
 * The overloads that take no component pass DataBindingUtil's default one through.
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

public abstract class PopUnbindRebindBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvRebind;

  @NonNull
  public final TextView tvUnbind;

  /**
   * Stores the three views that the subclass already found, each in its final field; if the
   * parameter order shifts, the subclass's casts must shift with it.
   */
  protected PopUnbindRebindBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCancel, TextView tvRebind, TextView tvUnbind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvRebind = tvRebind;
    this.tvUnbind = tvUnbind;
  }

  /**
   * Inflates pop_unbind_rebind for the given parent; attachToRoot decides whether the root is
   * added to it or the parent only supplies layout parameters.
   */
  @NonNull
  public static PopUnbindRebindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static PopUnbindRebindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopUnbindRebindBinding>inflateInternal(inflater, R.layout.pop_unbind_rebind, root, attachToRoot, component);
  }

  @NonNull
  public static PopUnbindRebindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static PopUnbindRebindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root comes back on its own and must be placed in a
    // container by the caller.
    return ViewDataBinding.<PopUnbindRebindBinding>inflateInternal(inflater, R.layout.pop_unbind_rebind, null, false, component);
  }

  public static PopUnbindRebindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static PopUnbindRebindBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated pop_unbind_rebind layout; the runtime's binding for
    // it is cast to this type.
    return (PopUnbindRebindBinding)bind(component, view, R.layout.pop_unbind_rebind);
  }
}
