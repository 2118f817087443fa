/*
 * Holds typed, final references to the views of the fra_mine layout, which the subclass finds and
 * passes through the protected constructor. The view types mix platform and AndroidX widgets with
 * app views such as the bubble overlay and the pager indicators, plus a banner and a rounded image
 * view from libraries. Creation goes through the static inflate and bind overloads. The ones
 * without a component argument add DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated forms, which call inflateInternal or the inherited bind with R.layout.fra_mine.
 */
package com.dorrivik.sysxuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrivik.sysxuser.R;
import com.dorrivik.sysxuser.view.MineHsyBubbleView;
import com.dorrivik.sysxuser.view.PagerIndicatorView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.Banner;

public abstract class FraMineBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout clActivity;

  /**
   * Declared as CardView, so code using this field gets CardView methods, unlike the
   * ConstraintLayout fields around it.
   */
  @NonNull
  public final CardView clDetail;

  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final ConstraintLayout clWallet;

  @NonNull
  public final FrameLayout flHsyBubble;

  @NonNull
  public final MineHsyBubbleView hsyBubbleOverlay;

  @NonNull
  public final PagerIndicatorView indicatorJoin;

  @NonNull
  public final PagerIndicatorView indicatorOthers;

  @NonNull
  public final ImageView ivCarbonCredits;

  @NonNull
  public final ImageView ivCoupon;

  @NonNull
  public final ImageView ivCustomerService;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final ImageView ivInvite;

  @NonNull
  public final ImageView ivPrizeDraw;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivSignIn;

  @NonNull
  public final LinearLayout llAsset;

  /**
   * A ConstraintLayout, as llCollect is, while the other ll fields are LinearLayout. The
   * subclass's cast must match the view's real type in the layout, or creating the binding throws
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llCarbonCredits;

  @NonNull
  public final ConstraintLayout llCollect;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llIncome;

  @NonNull
  public final LinearLayout llJoinUs;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final LinearLayout llOther;

  /**
   * Root view of the layout, taken from bindings[0]. It has no entry in the id map because the
   * root occupies slot 0.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * No adapter or layout manager is set on these recycler views in this class.
   */
  @NonNull
  public final RecyclerView rvJoin;

  @NonNull
  public final RecyclerView rvOrder;

  @NonNull
  public final RecyclerView rvOthers;

  @NonNull
  public final RecyclerView rvRole;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAsset;

  @NonNull
  public final TextView tvCarbonCredits;

  @NonNull
  public final TextView tvCollectCount;

  @NonNull
  public final TextView tvCouponCount;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvWalletSign;

  /**
   * Parameter order follows the field order, not the slot order of the view map, so the subclass
   * must pass each cast view in exactly this sequence. Swapping two views of the same type, such
   * as ivCoupon and ivCustomerService, would still compile but would bind the wrong view.
   */
  protected FraMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, ConstraintLayout clActivity, CardView clDetail, ConstraintLayout clHead,
      ConstraintLayout clWallet, FrameLayout flHsyBubble, MineHsyBubbleView hsyBubbleOverlay,
      PagerIndicatorView indicatorJoin, PagerIndicatorView indicatorOthers,
      ImageView ivCarbonCredits, ImageView ivCoupon, ImageView ivCustomerService,
      RoundedImageView ivHead, ImageView ivInvite, ImageView ivPrizeDraw, ImageView ivScan,
      ImageView ivSetting, ImageView ivSignIn, LinearLayout llAsset,
      ConstraintLayout llCarbonCredits, ConstraintLayout llCollect, LinearLayout llCoupon,
      LinearLayout llIncome, LinearLayout llJoinUs, LinearLayout llOrder, LinearLayout llOther,
      NestedScrollView nestedScrollView, RecyclerView rvJoin, RecyclerView rvOrder,
      RecyclerView rvOthers, RecyclerView rvRole, Toolbar toolbar, TextView tvAsset,
      TextView tvCarbonCredits, TextView tvCollectCount, TextView tvCouponCount, TextView tvIncome,
      TextView tvLogin, TextView tvName, TextView tvTotalMoney, TextView tvWalletSign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.clActivity = clActivity;
    this.clDetail = clDetail;
    this.clHead = clHead;
    this.clWallet = clWallet;
    this.flHsyBubble = flHsyBubble;
    this.hsyBubbleOverlay = hsyBubbleOverlay;
    this.indicatorJoin = indicatorJoin;
    this.indicatorOthers = indicatorOthers;
    this.ivCarbonCredits = ivCarbonCredits;
    this.ivCoupon = ivCoupon;
    this.ivCustomerService = ivCustomerService;
    this.ivHead = ivHead;
    this.ivInvite = ivInvite;
    this.ivPrizeDraw = ivPrizeDraw;
    this.ivScan = ivScan;
    this.ivSetting = ivSetting;
    this.ivSignIn = ivSignIn;
    this.llAsset = llAsset;
    this.llCarbonCredits = llCarbonCredits;
    this.llCollect = llCollect;
    this.llCoupon = llCoupon;
    this.llIncome = llIncome;
    this.llJoinUs = llJoinUs;
    this.llOrder = llOrder;
    this.llOther = llOther;
    this.nestedScrollView = nestedScrollView;
    this.rvJoin = rvJoin;
    this.rvOrder = rvOrder;
    this.rvOthers = rvOthers;
    this.rvRole = rvRole;
    this.toolbar = toolbar;
    this.tvAsset = tvAsset;
    this.tvCarbonCredits = tvCarbonCredits;
    this.tvCollectCount = tvCollectCount;
    this.tvCouponCount = tvCouponCount;
    this.tvIncome = tvIncome;
    this.tvLogin = tvLogin;
    this.tvName = tvName;
    this.tvTotalMoney = tvTotalMoney;
    this.tvWalletSign = tvWalletSign;
  }

  @NonNull
  public static FraMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates fra_mine with the default component. root gives layout parameters, and it also
    // receives the inflated root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library.
   */
  @NonNull
  @Deprecated
  public static FraMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the library created for it,
    // typed here as FraMineBinding.
    return ViewDataBinding.<FraMineBinding>inflateInternal(inflater, R.layout.fra_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FraMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller adds the returned root to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library.
   */
  @NonNull
  @Deprecated
  public static FraMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FraMineBinding>inflateInternal(inflater, R.layout.fra_mine, null, false, component);
  }

  public static FraMineBinding bind(@NonNull View view) {
    // Wraps an existing view inflated from fra_mine, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library.
   */
  @Deprecated
  public static FraMineBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes R.layout.fra_mine so the library can choose the binding class for this layout; the
    // result is cast to this abstract type.
    return (FraMineBinding)bind(component, view, R.layout.fra_mine);
  }
}
