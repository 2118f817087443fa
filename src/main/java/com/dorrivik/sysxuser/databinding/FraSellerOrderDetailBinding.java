/*
 * Holds final references to the 40 views with ids in the fra_seller_order_detail layout: images,
 * container LinearLayouts, two RecyclerViews, a Toolbar and many TextViews. Callers get an
 * instance only through the static inflate and bind overloads. Each overload resolves to a
 * ViewDataBinding helper keyed by R.layout.fra_seller_order_detail, which creates the concrete
 * subclass. That subclass finds each view in the inflated tree and passes all of them, in
 * parameter order, to the protected constructor. Overloads that take no component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated variants that take it as an
 * Object.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dorrivik.sysxuser.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class FraSellerOrderDetailBinding extends ViewDataBinding {
  /**
   * All view fields are final and set only by the constructor below. None is reassigned later, so
   * a caller may keep a reference to any of them for as long as the binding lives.
   */
  @NonNull
  public final ImageView imFinish;

  @NonNull
  public final ImageView imState;

  /**
   * The LinearLayout fields from llButton to llZiTi give callers whole containers, so a group of
   * child views can be shown or hidden through one reference.
   */
  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llKuaidi;

  @NonNull
  public final LinearLayout llPrePayPrice;

  @NonNull
  public final LinearLayout llProduct;

  @NonNull
  public final LinearLayout llShouhou;

  @NonNull
  public final LinearLayout llSite;

  @NonNull
  public final LinearLayout llZiTi;

  /**
   * A RoundedImageView from the com.makeramen library rather than a plain ImageView, so its own
   * API is reachable through this field without a cast.
   */
  @NonNull
  public final RoundedImageView riProductIcon;

  /**
   * ryImage and ryWuliu are separate RecyclerViews in one layout, so the caller must give each its
   * own adapter before either shows items.
   */
  @NonNull
  public final RecyclerView ryImage;

  @NonNull
  public final RecyclerView ryWuliu;

  /**
   * This is the androidx.appcompat Toolbar, so it fits AppCompatActivity.setSupportActionBar.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBianhao;

  /**
   * The three button TextViews are declared in name order, 1 to 3, while the subclass maps their
   * ids in the reverse order.
   */
  @NonNull
  public final TextView tvButton1;

  @NonNull
  public final TextView tvButton2;

  @NonNull
  public final TextView tvButton3;

  @NonNull
  public final TextView tvChuangjianTime;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvCouponMoney;

  @NonNull
  public final TextView tvKuaididanhao;

  @NonNull
  public final TextView tvKuaidiggongsi;

  @NonNull
  public final TextView tvLianxidianhua;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOrderMoney;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPostFee;

  @NonNull
  public final TextView tvPrePayPrice;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvProductTitle;

  @NonNull
  public final TextView tvShouhouleixing;

  @NonNull
  public final TextView tvShouhoumiaoshu;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvZiTiAddress;

  @NonNull
  public final TextView tvZiTiName;

  @NonNull
  public final TextView tvZiTiPhone;

  /**
   * Takes the 40 views in alphabetical field order after the three ViewDataBinding arguments.
   * Neighbouring parameters of the same type would accept a swapped view without a compile error,
   * so each argument must line up with its field by position.
   */
  protected FraSellerOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imFinish, ImageView imState, LinearLayout llButton, LinearLayout llCoupon, LinearLayout llKuaidi, LinearLayout llPrePayPrice, LinearLayout llProduct, LinearLayout llShouhou, LinearLayout llSite, LinearLayout llZiTi, RoundedImageView riProductIcon, RecyclerView ryImage, RecyclerView ryWuliu, Toolbar toolbar, TextView tvAddress, TextView tvBianhao, TextView tvButton1, TextView tvButton2, TextView tvButton3, TextView tvChuangjianTime, TextView tvCountdown, TextView tvCouponMoney, TextView tvKuaididanhao, TextView tvKuaidiggongsi, TextView tvLianxidianhua, TextView tvName, TextView tvNum, TextView tvOrderMoney, TextView tvPayPrice, TextView tvPhone, TextView tvPostFee, TextView tvPrePayPrice, TextView tvProductPrice, TextView tvProductTitle, TextView tvShouhouleixing, TextView tvShouhoumiaoshu, TextView tvState, TextView tvZiTiAddress, TextView tvZiTiName, TextView tvZiTiPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imFinish = imFinish;
    this.imState = imState;
    this.llButton = llButton;
    this.llCoupon = llCoupon;
    this.llKuaidi = llKuaidi;
    this.llPrePayPrice = llPrePayPrice;
    this.llProduct = llProduct;
    this.llShouhou = llShouhou;
    this.llSite = llSite;
    this.llZiTi = llZiTi;
    this.riProductIcon = riProductIcon;
    this.ryImage = ryImage;
    this.ryWuliu = ryWuliu;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvBianhao = tvBianhao;
    this.tvButton1 = tvButton1;
    this.tvButton2 = tvButton2;
    this.tvButton3 = tvButton3;
    this.tvChuangjianTime = tvChuangjianTime;
    this.tvCountdown = tvCountdown;
    this.tvCouponMoney = tvCouponMoney;
    this.tvKuaididanhao = tvKuaididanhao;
    this.tvKuaidiggongsi = tvKuaidiggongsi;
    this.tvLianxidianhua = tvLianxidianhua;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvOrderMoney = tvOrderMoney;
    this.tvPayPrice = tvPayPrice;
    this.tvPhone = tvPhone;
    this.tvPostFee = tvPostFee;
    this.tvPrePayPrice = tvPrePayPrice;
    this.tvProductPrice = tvProductPrice;
    this.tvProductTitle = tvProductTitle;
    this.tvShouhouleixing = tvShouhouleixing;
    this.tvShouhoumiaoshu = tvShouhoumiaoshu;
    this.tvState = tvState;
    this.tvZiTiAddress = tvZiTiAddress;
    this.tvZiTiName = tvZiTiName;
    this.tvZiTiPhone = tvZiTiPhone;
  }

  @NonNull
  public static FraSellerOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument variant.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static FraSellerOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it to root only if attachToRoot is true, and
    // returns the binding cast to this class.
    return ViewDataBinding.<FraSellerOrderDetailBinding>inflateInternal(inflater, R.layout.fra_seller_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FraSellerOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static FraSellerOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachment, so the returned root is detached and must be
    // added by the caller.
    return ViewDataBinding.<FraSellerOrderDetailBinding>inflateInternal(inflater, R.layout.fra_seller_order_detail, null, false, component);
  }

  public static FraSellerOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static FraSellerOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from this layout; the cast relies on the layout id
    // resolving to this class.
    return (FraSellerOrderDetailBinding)bind(component, view, R.layout.fra_seller_order_detail);
  }
}
