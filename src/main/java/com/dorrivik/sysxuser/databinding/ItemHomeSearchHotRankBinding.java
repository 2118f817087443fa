/*
 * Offers five views of the item_home_search_hot_rank layout: a thumbnail and a fire icon
 * ImageView, plus rank, subtitle and title TextViews. Static inflate overloads create the layout,
 * and bind overloads wrap a view already inflated from it. Overloads without a component argument
 * use DataBindingUtil's default component and forward to the deprecated ones. Those pass
 * R.layout.item_home_search_hot_rank to ViewDataBinding's inflateInternal or bind, which picks the
 * concrete subclass.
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

public abstract class ItemHomeSearchHotRankBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final ImageView ivTitleFire;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views are taken in alphabetical order of field name, so a subclass must pass its located
   * views in that order. _localFieldCount is forwarded unchanged to ViewDataBinding.
   */
  protected ItemHomeSearchHotRankBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivThumb, ImageView ivTitleFire, TextView tvRank, TextView tvSubtitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivThumb = ivThumb;
    this.ivTitleFire = ivTitleFire;
    this.tvRank = tvRank;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemHomeSearchHotRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static ItemHomeSearchHotRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root; false uses root only for layout parameters, and
    // a null root gives none.
    return ViewDataBinding.<ItemHomeSearchHotRankBinding>inflateInternal(inflater, R.layout.item_home_search_hot_rank, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeSearchHotRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static ItemHomeSearchHotRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the returned root must be placed in a container
    // by the caller.
    return ViewDataBinding.<ItemHomeSearchHotRankBinding>inflateInternal(inflater, R.layout.item_home_search_hot_rank, null, false, component);
  }

  public static ItemHomeSearchHotRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static ItemHomeSearchHotRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_home_search_hot_rank; the layout id selects the binding class,
    // and the result is cast to this type.
    return (ItemHomeSearchHotRankBinding)bind(component, view, R.layout.item_home_search_hot_rank);
  }
}
