/*
 * Declares the typed holder for the search-suggestion chip layout, whose single final field is the
 * chip's TextView. The inflate overloads build a new item_home_search_suggest tree through
 * ViewDataBinding.inflateInternal, and bind attaches to an existing one. The overloads without a
 * component argument forward DataBindingUtil's default component to the deprecated variants.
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

public abstract class ItemHomeSearchSuggestBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvChip;

  /**
   * The only view parameter is the chip text. The subclass supplies it from slot 1 of the mapped
   * tree.
   */
  protected ItemHomeSearchSuggestBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvChip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvChip = tvChip;
  }

  @NonNull
  public static ItemHomeSearchSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent is used for layout params. attachToRoot decides whether the new root is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static ItemHomeSearchSuggestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches this call or the parentless one below, both with
    // item_home_search_suggest.
    return ViewDataBinding.<ItemHomeSearchSuggestBinding>inflateInternal(inflater, R.layout.item_home_search_suggest, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeSearchSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static ItemHomeSearchSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the chip is created detached and without params from a parent.
    return ViewDataBinding.<ItemHomeSearchSuggestBinding>inflateInternal(inflater, R.layout.item_home_search_suggest, null, false, component);
  }

  public static ItemHomeSearchSuggestBinding bind(@NonNull View view) {
    // The view should be the root of an existing item_home_search_suggest tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static ItemHomeSearchSuggestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the binding for this view being of this layout's class.
    return (ItemHomeSearchSuggestBinding)bind(component, view, R.layout.item_home_search_suggest);
  }
}
