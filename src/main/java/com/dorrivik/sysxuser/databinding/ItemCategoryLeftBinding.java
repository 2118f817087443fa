/*
 * Holds the ImageView and TextView of one inflated item_category_left layout as public final
 * fields. Each inflate overload ends in ViewDataBinding.inflateInternal, and each bind overload
 * ends in ViewDataBinding.bind, both with this layout id. The shorter overloads only add the
 * default component, which is null unless one was set through DataBindingUtil.setDefaultComponent.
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

public abstract class ItemCategoryLeftBinding extends ViewDataBinding {
  /**
   * ItemCategoryLeftBindingImpl fills this from id im_bu (slot 1), and fills tvName from tv_name
   * (slot 2).
   */
  @NonNull
  public final ImageView imBu;

  @NonNull
  public final TextView tvName;

  protected ItemCategoryLeftBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imBu, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imBu = imBu;
    this.tvName = tvName;
  }

  /**
   * With attachToRoot false, root only supplies layout params, and the caller adds the returned
   * view itself.
   */
  @NonNull
  public static ItemCategoryLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static ItemCategoryLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCategoryLeftBinding>inflateInternal(inflater, R.layout.item_category_left, root, attachToRoot, component);
  }

  /**
   * The parent is null and nothing is attached, so the root gets no layout params from a container
   * here.
   */
  @NonNull
  public static ItemCategoryLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static ItemCategoryLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCategoryLeftBinding>inflateInternal(inflater, R.layout.item_category_left, null, false, component);
  }

  /**
   * Use this for a view that was already inflated from item_category_left.
   */
  public static ItemCategoryLeftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static ItemCategoryLeftBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCategoryLeftBinding)bind(component, view, R.layout.item_category_left);
  }
}
