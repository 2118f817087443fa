/*
 * Exposes the single tab label of the item_select_view_tab layout and the static ways to obtain
 * its binding. Overloads without a component take DataBindingUtil's default and forward to
 * deprecated variants that pass it to ViewDataBinding.inflateInternal, or to the inherited bind,
 * together with this layout id. The label field is final and set only by the constructor.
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

public abstract class ItemSelectViewTabBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTab;

  /**
   * Stores the label as passed after the base class records the component, root and observed-field
   * count.
   */
  protected ItemSelectViewTabBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTab = tvTab;
  }

  @NonNull
  public static ItemSelectViewTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root immediately; false uses root, when not null, only
    // for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static ItemSelectViewTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectViewTabBinding>inflateInternal(inflater, R.layout.item_select_view_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectViewTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static ItemSelectViewTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach return a detached root with no parent layout params.
    return ViewDataBinding.<ItemSelectViewTabBinding>inflateInternal(inflater, R.layout.item_select_view_tab, null, false, component);
  }

  public static ItemSelectViewTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static ItemSelectViewTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns the general ViewDataBinding type, so the result is cast to this
    // class.
    return (ItemSelectViewTabBinding)bind(component, view, R.layout.item_select_view_tab);
  }
}
