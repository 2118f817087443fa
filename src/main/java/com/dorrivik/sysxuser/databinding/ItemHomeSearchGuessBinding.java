/*
 * Holds the ImageView iv_badge and the TextView tv_chip of the item_home_search_guess layout.
 * Static factories inflate that layout or attach to a view already inflated from it. The overloads
 * without a component use DataBindingUtil's default component and call the deprecated ones. Those
 * pass R.layout.item_home_search_guess to ViewDataBinding's inflateInternal or bind, which builds
 * the concrete subclass.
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

public abstract class ItemHomeSearchGuessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final TextView tvChip;

  /**
   * Parameters are alphabetical by field name; ItemHomeSearchGuessBindingImpl passes slot 2
   * (iv_badge) first, then slot 1 (tv_chip).
   */
  protected ItemHomeSearchGuessBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBadge, TextView tvChip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBadge = ivBadge;
    this.tvChip = tvChip;
  }

  @NonNull
  public static ItemHomeSearchGuessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static ItemHomeSearchGuessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return ViewDataBinding.<ItemHomeSearchGuessBinding>inflateInternal(inflater, R.layout.item_home_search_guess, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeSearchGuessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static ItemHomeSearchGuessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the inflated root is detached, and the caller must add it to a container.
    return ViewDataBinding.<ItemHomeSearchGuessBinding>inflateInternal(inflater, R.layout.item_home_search_guess, null, false, component);
  }

  public static ItemHomeSearchGuessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static ItemHomeSearchGuessBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_home_search_guess; the layout id chooses the
    // class before the cast.
    return (ItemHomeSearchGuessBinding)bind(component, view, R.layout.item_home_search_guess);
  }
}
