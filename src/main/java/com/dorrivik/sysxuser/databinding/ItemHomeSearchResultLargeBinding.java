/*
 * Declares the typed holder for the views of the large search-result item and the static ways to
 * obtain one. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * item_home_search_result_large, and both bind overloads end in ViewDataBinding.bind with the same
 * layout id. The overloads without a component argument only add DataBindingUtil's default
 * component. The three view fields are final and are set once through the protected constructor,
 * which the concrete subclass calls with views taken from the mapped tree.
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

public abstract class ItemHomeSearchResultLargeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The subclass in this document passes 0
   * because the layout observes no fields.
   */
  protected ItemHomeSearchResultLargeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivThumb, TextView tvCategory, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivThumb = ivThumb;
    this.tvCategory = tvCategory;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemHomeSearchResultLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout params for the new root. With true,
    // the new root is also added to the parent, as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static ItemHomeSearchResultLargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The returned binding is cast to this type, which relies on this layout id producing a
    // binding of this class.
    return ViewDataBinding.<ItemHomeSearchResultLargeBinding>inflateInternal(inflater, R.layout.item_home_search_result_large, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeSearchResultLargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the parentless overload below, adding only the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static ItemHomeSearchResultLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent, so the layout_ attributes on its root become params
    // only once a container adds the view.
    return ViewDataBinding.<ItemHomeSearchResultLargeBinding>inflateInternal(inflater, R.layout.item_home_search_result_large, null, false, component);
  }

  public static ItemHomeSearchResultLargeBinding bind(@NonNull View view) {
    // The view must be the root of an inflated item_home_search_result_large, because bind maps it
    // against that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static ItemHomeSearchResultLargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding obtained for this view belongs to this layout.
    return (ItemHomeSearchResultLargeBinding)bind(component, view, R.layout.item_home_search_result_large);
  }
}
