/*
 * Exposes the ImageView ivBanner from the item_banner_home_bg layout. It also provides static
 * factories that either inflate that layout or wrap a view that is already inflated. Every factory
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.item_banner_home_bg. Overloads
 * without a component argument fill one in with DataBindingUtil.getDefaultComponent().
 */
package com.dorrivik.sysxuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrivik.sysxuser.R;

/**
 * The factories return this abstract type; ItemBannerHomeBgBindingImpl is the subclass whose
 * constructor supplies ivBanner.
 */
public abstract class ItemBannerHomeBgBinding extends ViewDataBinding {
  /**
   * Set once in the constructor; ItemBannerHomeBgBindingImpl passes the view with id iv_banner.
   */
  @NonNull
  public final ImageView ivBanner;

  /**
   * _localFieldCount goes straight to ViewDataBinding; ItemBannerHomeBgBindingImpl passes 0.
   */
  protected ItemBannerHomeBgBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBanner = ivBanner;
  }

  @NonNull
  public static ItemBannerHomeBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component so callers can use the non-deprecated signature.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static ItemBannerHomeBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, true adds the new view to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ItemBannerHomeBgBinding>inflateInternal(inflater, R.layout.item_banner_home_bg, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBannerHomeBgBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component to the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static ItemBannerHomeBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and false, the view comes back detached and without parent layout parameters.
    return ViewDataBinding.<ItemBannerHomeBgBinding>inflateInternal(inflater, R.layout.item_banner_home_bg, null, false, component);
  }

  public static ItemBannerHomeBgBinding bind(@NonNull View view) {
    // Wraps a view that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static ItemBannerHomeBgBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of item_banner_home_bg, and the result is cast to this
    // type.
    return (ItemBannerHomeBgBinding)bind(component, view, R.layout.item_banner_home_bg);
  }
}
