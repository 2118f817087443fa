/*
 * Exposes the twelve views of the shop recommend row as public final fields. These include two
 * RoundedImageView images, a LinearLayout container and seven TextViews. The inflate overloads
 * create R.layout.item_shop_recommend, and the bind overloads wrap a view already inflated from
 * it. Variants without a component fill in DataBindingUtil's default component before calling the
 * deprecated variants, which reach into ViewDataBinding.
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
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemShopRecommendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imBu;

  @NonNull
  public final ImageView imState;

  @NonNull
  public final LinearLayout llShouchu;

  @NonNull
  public final RoundedImageView riHead;

  @NonNull
  public final RoundedImageView riIcon;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSellerName;

  @NonNull
  public final TextView tvShipai;

  @NonNull
  public final TextView tvSite;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters arrive in alphabetical order of field name. riHead and riIcon share a type, so a
   * subclass passing them in the wrong order would compile yet show each image in the other's
   * place.
   */
  protected ItemShopRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imBu, ImageView imState, LinearLayout llShouchu, RoundedImageView riHead, RoundedImageView riIcon, TextView tvDistance, TextView tvOriginPrice, TextView tvPrice, TextView tvSellerName, TextView tvShipai, TextView tvSite, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imBu = imBu;
    this.imState = imState;
    this.llShouchu = llShouchu;
    this.riHead = riHead;
    this.riIcon = riIcon;
    this.tvDistance = tvDistance;
    this.tvOriginPrice = tvOriginPrice;
    this.tvPrice = tvPrice;
    this.tvSellerName = tvSellerName;
    this.tvShipai = tvShipai;
    this.tvSite = tvSite;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemShopRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether root receives the view or
    // only lends layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static ItemShopRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout into root and returns the binding made for the new
    // view.
    return ViewDataBinding.<ItemShopRecommendBinding>inflateInternal(inflater, R.layout.item_shop_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShopRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static ItemShopRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached view without its XML root layout
    // params.
    return ViewDataBinding.<ItemShopRecommendBinding>inflateInternal(inflater, R.layout.item_shop_recommend, null, false, component);
  }

  public static ItemShopRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static ItemShopRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_shop_recommend layout; the binding found for it is cast to
    // this type.
    return (ItemShopRecommendBinding)bind(component, view, R.layout.item_shop_recommend);
  }
}
