/*
 * Exposes three views from the item_banner_promoter layout: the ImageViews ivArrow and ivPic and
 * the TextView tvContent. The static factories inflate that layout or wrap a view already inflated
 * from it. The overloads without a component add DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated versions. Those call ViewDataBinding.inflateInternal or bind with
 * R.layout.item_banner_promoter.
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

/**
 * Callers hold this abstract type; ItemBannerPromoterBindingImpl is the subclass that supplies the
 * three views.
 */
public abstract class ItemBannerPromoterBinding extends ViewDataBinding {
  /**
   * Receives the view with id iv_arrow, which is mapped to slot 3.
   */
  @NonNull
  public final ImageView ivArrow;

  /**
   * Receives the view with id iv_pic, which is mapped to slot 1.
   */
  @NonNull
  public final ImageView ivPic;

  /**
   * Receives the view with id tv_content, which is mapped to slot 2.
   */
  @NonNull
  public final TextView tvContent;

  /**
   * The parameter order differs from the slot order, so a subclass must pass the views by
   * position: slot 3, then slot 1, then slot 2.
   */
  protected ItemBannerPromoterBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivArrow, ImageView ivPic, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.ivPic = ivPic;
    this.tvContent = tvContent;
  }

  @NonNull
  public static ItemBannerPromoterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static ItemBannerPromoterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With true the new view is added to root; with false root only provides layout parameters.
    return ViewDataBinding.<ItemBannerPromoterBinding>inflateInternal(inflater, R.layout.item_banner_promoter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBannerPromoterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static ItemBannerPromoterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ItemBannerPromoterBinding>inflateInternal(inflater, R.layout.item_banner_promoter, null, false, component);
  }

  public static ItemBannerPromoterBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating the layout again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static ItemBannerPromoterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of item_banner_promoter; the result is cast to this type.
    return (ItemBannerPromoterBinding)bind(component, view, R.layout.item_banner_promoter);
  }
}
