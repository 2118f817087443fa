/*
 * Declares the typed holder for the waste search-result item: a thumbnail image plus category,
 * reference, subsidy and title text views, all final and non-null once constructed. The static
 * inflate overloads turn item_home_search_result_waste into a new view tree, and bind wraps an
 * existing tree of that layout. The overloads without a component argument pass DataBindingUtil's
 * default component to the deprecated ones, which call into ViewDataBinding.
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

public abstract class ItemHomeSearchResultWasteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvReference;

  @NonNull
  public final TextView tvSubsidy;

  @NonNull
  public final TextView tvTitle;

  /**
   * The view parameters come in field-name order (ivThumb, tvCategory, tvReference, tvSubsidy,
   * tvTitle), which is not the order of the id slots. Callers must match by position.
   */
  protected ItemHomeSearchResultWasteBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivThumb, TextView tvCategory, TextView tvReference, TextView tvSubsidy, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivThumb = ivThumb;
    this.tvCategory = tvCategory;
    this.tvReference = tvReference;
    this.tvSubsidy = tvSubsidy;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemHomeSearchResultWasteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent may be null only when attachToRoot is false. Otherwise, as with LayoutInflater,
    // there is nothing to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static ItemHomeSearchResultWasteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The unchecked generic cast holds only while this layout id yields this binding class.
    return ViewDataBinding.<ItemHomeSearchResultWasteBinding>inflateInternal(inflater, R.layout.item_home_search_result_waste, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeSearchResultWasteBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as passing no parent and false for attachToRoot.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static ItemHomeSearchResultWasteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The new tree is not attached anywhere, so the caller decides which container, if any,
    // receives the root.
    return ViewDataBinding.<ItemHomeSearchResultWasteBinding>inflateInternal(inflater, R.layout.item_home_search_result_waste, null, false, component);
  }

  public static ItemHomeSearchResultWasteBinding bind(@NonNull View view) {
    // Use this overload for a tree already inflated from item_home_search_result_waste, for
    // example a recycled item view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static ItemHomeSearchResultWasteBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this class, so the view has to come from this layout.
    return (ItemHomeSearchResultWasteBinding)bind(component, view, R.layout.item_home_search_result_waste);
  }
}
