/*
 * Exposes four views of the item_home_information layout: two ImageViews, the LinearLayout llItem
 * and a title TextView. Static inflate overloads build the layout, and bind overloads wrap a view
 * already inflated from it. Overloads without a component argument use DataBindingUtil's default
 * component and forward to the deprecated forms. Those pass R.layout.item_home_information to
 * ViewDataBinding's inflateInternal or bind.
 */
package com.dorrivik.sysxuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrivik.sysxuser.R;

public abstract class ItemHomeInformationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final ImageView ivNum;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters are alphabetical by field name; llItem receives the root view itself, so callers
   * can treat it as the item container.
   */
  protected ItemHomeInformationBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivHot, ImageView ivNum, LinearLayout llItem, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHot = ivHot;
    this.ivNum = ivNum;
    this.llItem = llItem;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemHomeInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static ItemHomeInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; true also adds the tree to
    // it.
    return ViewDataBinding.<ItemHomeInformationBinding>inflateInternal(inflater, R.layout.item_home_information, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static ItemHomeInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root has no container and no parent layout parameters.
    return ViewDataBinding.<ItemHomeInformationBinding>inflateInternal(inflater, R.layout.item_home_information, null, false, component);
  }

  public static ItemHomeInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static ItemHomeInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from item_home_information; the layout id picks the binding class that is
    // then cast.
    return (ItemHomeInformationBinding)bind(component, view, R.layout.item_home_information);
  }
}
