/*
 * Exposes three views from the item_banner_home_notice layout: the ImageView ivHead and the
 * TextViews tvContent and tvMoney. The static factories inflate that layout or wrap a view already
 * inflated from it. Overloads without a component add DataBindingUtil.getDefaultComponent() and
 * pass it on to the deprecated versions. Those versions call ViewDataBinding.inflateInternal or
 * bind with R.layout.item_banner_home_notice.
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
 * The factories return this abstract type; ItemBannerHomeNoticeBindingImpl is the subclass that
 * supplies the three views.
 */
public abstract class ItemBannerHomeNoticeBinding extends ViewDataBinding {
  /**
   * Receives the view with id iv_head, taken from slot 1 in the Impl.
   */
  @NonNull
  public final ImageView ivHead;

  /**
   * Receives the view with id tv_content, taken from slot 2.
   */
  @NonNull
  public final TextView tvContent;

  /**
   * Receives the view with id tv_money, taken from slot 3.
   */
  @NonNull
  public final TextView tvMoney;

  /**
   * The view parameters are matched by position, so a subclass must pass them in this order;
   * _localFieldCount is forwarded as given.
   */
  protected ItemBannerHomeNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivHead, TextView tvContent, TextView tvMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.tvContent = tvContent;
    this.tvMoney = tvMoney;
  }

  @NonNull
  public static ItemBannerHomeNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component so the call reaches the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static ItemBannerHomeNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With true the new view is added to root; with false root only provides layout parameters.
    return ViewDataBinding.<ItemBannerHomeNoticeBinding>inflateInternal(inflater, R.layout.item_banner_home_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBannerHomeNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static ItemBannerHomeNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the view unattached.
    return ViewDataBinding.<ItemBannerHomeNoticeBinding>inflateInternal(inflater, R.layout.item_banner_home_notice, null, false, component);
  }

  public static ItemBannerHomeNoticeBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating the layout again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static ItemBannerHomeNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of item_banner_home_notice and casts the result to this type.
    return (ItemBannerHomeNoticeBinding)bind(component, view, R.layout.item_banner_home_notice);
  }
}
