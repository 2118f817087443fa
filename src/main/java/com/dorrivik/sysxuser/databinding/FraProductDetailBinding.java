/*
 * Gives typed access to thirty-eight views of the fra_product_detail layout. Besides plain text
 * views and rows, these include a Banner, a CardView, a RatingBar, a RoundedImageView, two lists
 * and a Toolbar. The static inflate methods create the layout, and bind wraps a tree that already
 * exists. Either way the call reaches ViewDataBinding, which builds the concrete subclass and
 * fills every field through the protected constructor. Methods that take no component fetch the
 * default component and forward, so the deprecated component-taking variants do all the work.
 */
package com.dorrivik.sysxuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dorrivik.sysxuser.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.Banner;

public abstract class FraProductDetailBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final CardView cvPhone;

  @NonNull
  public final ImageView imFinish;

  @NonNull
  public final ImageView imShoucang;

  @NonNull
  public final ImageView imYiShouqing;

  @NonNull
  public final LinearLayout llFenXiang;

  @NonNull
  public final LinearLayout llPay;

  @NonNull
  public final LinearLayout llProductDetail;

  @NonNull
  public final LinearLayout llShoucang;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final RatingBar rbStar;

  @NonNull
  public final RoundedImageView riShop;

  @NonNull
  public final RecyclerView ryPingjia;

  @NonNull
  public final RecyclerView ryXinghao;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBeizhu;

  @NonNull
  public final TextView tvButie;

  @NonNull
  public final TextView tvButiejia;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvFenshu;

  @NonNull
  public final TextView tvGengDuo;

  @NonNull
  public final TextView tvGuanzhu;

  @NonNull
  public final TextView tvKuCun;

  @NonNull
  public final TextView tvLaiguo;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPingjia;

  @NonNull
  public final TextView tvProductPingjia;

  @NonNull
  public final TextView tvQuanxin;

  @NonNull
  public final TextView tvShiMine;

  @NonNull
  public final TextView tvShipai;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvSite;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvXunjia;

  @NonNull
  public final TextView tvYishouchu;

  @NonNull
  public final TextView tvZhiNan;

  /**
   * The thirty-eight view parameters follow the alphabetical order of the field names, from banner
   * to tvZhiNan. A subclass must pass each view at its matching position, because only the
   * declared parameter types are checked; for example, two TextViews passed in swapped order would
   * compile and bind the wrong views.
   */
  protected FraProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner banner, CardView cvPhone, ImageView imFinish, ImageView imShoucang, ImageView imYiShouqing, LinearLayout llFenXiang, LinearLayout llPay, LinearLayout llProductDetail, LinearLayout llShoucang, LinearLayout llUser, RatingBar rbStar, RoundedImageView riShop, RecyclerView ryPingjia, RecyclerView ryXinghao, Toolbar toolbar, TextView tvBeizhu, TextView tvButie, TextView tvButiejia, TextView tvCategory, TextView tvFenshu, TextView tvGengDuo, TextView tvGuanzhu, TextView tvKuCun, TextView tvLaiguo, TextView tvLook, TextView tvOriginalPrice, TextView tvPay, TextView tvPingjia, TextView tvProductPingjia, TextView tvQuanxin, TextView tvShiMine, TextView tvShipai, TextView tvShopName, TextView tvSite, TextView tvTitle, TextView tvXunjia, TextView tvYishouchu, TextView tvZhiNan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.cvPhone = cvPhone;
    this.imFinish = imFinish;
    this.imShoucang = imShoucang;
    this.imYiShouqing = imYiShouqing;
    this.llFenXiang = llFenXiang;
    this.llPay = llPay;
    this.llProductDetail = llProductDetail;
    this.llShoucang = llShoucang;
    this.llUser = llUser;
    this.rbStar = rbStar;
    this.riShop = riShop;
    this.ryPingjia = ryPingjia;
    this.ryXinghao = ryXinghao;
    this.toolbar = toolbar;
    this.tvBeizhu = tvBeizhu;
    this.tvButie = tvButie;
    this.tvButiejia = tvButiejia;
    this.tvCategory = tvCategory;
    this.tvFenshu = tvFenshu;
    this.tvGengDuo = tvGengDuo;
    this.tvGuanzhu = tvGuanzhu;
    this.tvKuCun = tvKuCun;
    this.tvLaiguo = tvLaiguo;
    this.tvLook = tvLook;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPay = tvPay;
    this.tvPingjia = tvPingjia;
    this.tvProductPingjia = tvProductPingjia;
    this.tvQuanxin = tvQuanxin;
    this.tvShiMine = tvShiMine;
    this.tvShipai = tvShipai;
    this.tvShopName = tvShopName;
    this.tvSite = tvSite;
    this.tvTitle = tvTitle;
    this.tvXunjia = tvXunjia;
    this.tvYishouchu = tvYishouchu;
    this.tvZhiNan = tvZhiNan;
  }

  @NonNull
  public static FraProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, keeping the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static FraProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fra_product_detail. When attachToRoot is true the new tree is added to root, which
    // must then be non-null.
    return ViewDataBinding.<FraProductDetailBinding>inflateInternal(inflater, R.layout.fra_product_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FraProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form yields a detached tree, because the forwarded call has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static FraProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view gets no layout parameters from a container until the
    // caller adds it to one.
    return ViewDataBinding.<FraProductDetailBinding>inflateInternal(inflater, R.layout.fra_product_detail, null, false, component);
  }

  public static FraProductDetailBinding bind(@NonNull View view) {
    // Binds a tree already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static FraProductDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the concrete binding, and the cast narrows it to this type.
    return (FraProductDetailBinding)bind(component, view, R.layout.fra_product_detail);
  }
}
