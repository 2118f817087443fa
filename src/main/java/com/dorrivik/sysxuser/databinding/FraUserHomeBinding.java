/*
 * Holds typed references to the views of the fra_user_home layout, including an AppBarLayout, a
 * ViewPager, a RatingBar, RoundedImageViews from the roundedimageview library and a nested binding
 * for an included title bar. Static factories inflate the layout or wrap an existing root. Each
 * form without a component argument supplies DataBindingUtil's default component and forwards to
 * its counterpart. Those reach inflateInternal or the superclass bind helper with
 * R.layout.fra_user_home, and the resulting subclass fills every field through the constructor.
 */
package com.dorrivik.sysxuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.dorrivik.sysxuser.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class FraUserHomeBinding extends ViewDataBinding {
  /**
   * Declared as the Material AppBarLayout, so the layout must use that class at this view.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView imBaoBei;

  @NonNull
  public final ImageView imDongTai;

  @NonNull
  public final ImageView imPingTai;

  @NonNull
  public final ImageView imPingjia;

  @NonNull
  public final ImageView imShiming;

  /**
   * Declared as a RelativeLayout despite the ll prefix; code that reads its layout parameters or
   * casts it must follow this type.
   */
  @NonNull
  public final RelativeLayout llVisible;

  @NonNull
  public final RatingBar rbStar;

  /**
   * RoundedImageView comes from an external library, so riHead and riIcon depend on that library
   * being on the classpath.
   */
  @NonNull
  public final RoundedImageView riHead;

  @NonNull
  public final RoundedImageView riIcon;

  @NonNull
  public final RelativeLayout rlBaoBei;

  @NonNull
  public final RelativeLayout rlDongtai;

  @NonNull
  public final RelativeLayout rlPingjia;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * A nested binding, not a view; the views of the included title bar are reached through its own
   * fields, and rlTitle is a separate RelativeLayout field.
   */
  @NonNull
  public final IncludeTitleBarBinding title;

  @NonNull
  public final TextView tv80;

  @NonNull
  public final TextView tvBaoBei;

  @NonNull
  public final TextView tvBianji;

  @NonNull
  public final TextView tvDongtai;

  @NonNull
  public final TextView tvFensi;

  @NonNull
  public final TextView tvGuanzhu;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvJiaru;

  @NonNull
  public final TextView tvLaiguo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPingjia;

  @NonNull
  public final TextView tvPingtai;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvShiming;

  @NonNull
  public final TextView tvSite;

  @NonNull
  public final TextView tvStar;

  /**
   * Declared as ViewPager, so any adapter attached to it must be a ViewPager adapter.
   */
  @NonNull
  public final ViewPager viPager;

  /**
   * Declared as a plain View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View viZhanwei;

  /**
   * The subclass must pass the 35 views in exactly this order. Long runs of TextViews,
   * RelativeLayouts and ImageViews share types, so a swapped pair compiles and silently binds the
   * wrong view.
   */
  protected FraUserHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ImageView imBaoBei, ImageView imDongTai, ImageView imPingTai,
      ImageView imPingjia, ImageView imShiming, RelativeLayout llVisible, RatingBar rbStar,
      RoundedImageView riHead, RoundedImageView riIcon, RelativeLayout rlBaoBei,
      RelativeLayout rlDongtai, RelativeLayout rlPingjia, RelativeLayout rlTitle,
      IncludeTitleBarBinding title, TextView tv80, TextView tvBaoBei, TextView tvBianji,
      TextView tvDongtai, TextView tvFensi, TextView tvGuanzhu, TextView tvInfo, TextView tvJiaru,
      TextView tvLaiguo, TextView tvName, TextView tvPingjia, TextView tvPingtai, TextView tvRemark,
      TextView tvSex, TextView tvShare, TextView tvShiming, TextView tvSite, TextView tvStar,
      ViewPager viPager, View viZhanwei) {
    // ViewDataBinding keeps _localFieldCount as the number of observed fields for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.imBaoBei = imBaoBei;
    this.imDongTai = imDongTai;
    this.imPingTai = imPingTai;
    this.imPingjia = imPingjia;
    this.imShiming = imShiming;
    this.llVisible = llVisible;
    this.rbStar = rbStar;
    this.riHead = riHead;
    this.riIcon = riIcon;
    this.rlBaoBei = rlBaoBei;
    this.rlDongtai = rlDongtai;
    this.rlPingjia = rlPingjia;
    this.rlTitle = rlTitle;
    this.title = title;
    this.tv80 = tv80;
    this.tvBaoBei = tvBaoBei;
    this.tvBianji = tvBianji;
    this.tvDongtai = tvDongtai;
    this.tvFensi = tvFensi;
    this.tvGuanzhu = tvGuanzhu;
    this.tvInfo = tvInfo;
    this.tvJiaru = tvJiaru;
    this.tvLaiguo = tvLaiguo;
    this.tvName = tvName;
    this.tvPingjia = tvPingjia;
    this.tvPingtai = tvPingtai;
    this.tvRemark = tvRemark;
    this.tvSex = tvSex;
    this.tvShare = tvShare;
    this.tvShiming = tvShiming;
    this.tvSite = tvSite;
    this.tvStar = tvStar;
    this.viPager = viPager;
    this.viZhanwei = viZhanwei;
  }

  /**
   * root supplies layout parameters and, when attachToRoot is true, also receives the inflated
   * tree.
   */
  @NonNull
  public static FraUserHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraUserHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return FraUserHomeBinding with no cast.
    return ViewDataBinding.<FraUserHomeBinding>inflateInternal(inflater, R.layout.fra_user_home, root, attachToRoot, component);
  }

  /**
   * With no parent, the root's layout attributes are not resolved, and the caller must attach the
   * returned view.
   */
  @NonNull
  public static FraUserHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraUserHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false keep the inflated tree detached from any container.
    return ViewDataBinding.<FraUserHomeBinding>inflateInternal(inflater, R.layout.fra_user_home, null, false, component);
  }

  /**
   * The view passed in must be the root of a tree inflated from fra_user_home.
   */
  public static FraUserHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraUserHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind helper returns ViewDataBinding, hence the cast to this type.
    return (FraUserHomeBinding)bind(component, view, R.layout.fra_user_home);
  }
}
