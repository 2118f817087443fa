/*
 * Typed view holder for the fra_promoter_info layout. Each view of the layout is a public final
 * field, and static factories either inflate that layout or attach to a view that already has it.
 * Inflation and binding both end in ViewDataBinding helpers keyed by the fra_promoter_info layout
 * id. The non-deprecated overloads only add DataBindingUtil's default component and then delegate
 * to the deprecated ones. A concrete subclass locates the views and passes them, together with the
 * count of observed fields, to the protected constructor, so a returned object already has every
 * field set.
 */
package com.dorrivik.sysxuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrivik.sysxuser.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Abstract so that only a subclass that has located the views can construct it; every field is
 * final and marked non-null, so each is assigned exactly once, in the constructor.
 */
public abstract class FraPromoterInfoBinding extends ViewDataBinding {
  /**
   * Carousel view from the com.youth.banner library; this class only exposes it and does not
   * configure it.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final CardView cvAccumulateIncome;

  @NonNull
  public final CardView cvPromoterBenefit;

  @NonNull
  public final ImageView imBg;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final ImageView ivMaterialDown;

  @NonNull
  public final LinearLayout llBenefitExchange;

  @NonNull
  public final LinearLayout llBenefitInvite;

  @NonNull
  public final LinearLayout llBenefitInvite2;

  @NonNull
  public final LinearLayout llIncome;

  /**
   * Although the name has the ll prefix, this field is typed ConstraintLayout, so
   * LinearLayout-specific calls on it will not compile.
   */
  @NonNull
  public final ConstraintLayout llInfo;

  @NonNull
  public final LinearLayout llJoinGroup;

  @NonNull
  public final LinearLayout llMyGroup;

  @NonNull
  public final LinearLayout llSign;

  @NonNull
  public final LinearLayout llTgRecord;

  @NonNull
  public final LinearLayout llTgl;

  @NonNull
  public final LinearLayout llTgtd;

  @NonNull
  public final LinearLayout llTxRecord;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rv;

  /**
   * This SmartRefreshLayout is also the root view of the layout, because the subclass casts slot 0
   * to it.
   */
  @NonNull
  public final SmartRefreshLayout smart;

  /**
   * Not a view but the binding of the included title bar layout. Its views are reached through it,
   * and the subclass keeps it in step for lifecycle owner, invalidation and execution.
   */
  @NonNull
  public final IncludeTitleBarBinding title;

  @NonNull
  public final TextView tvAccumulateIncome;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvGoExchangeBenefit;

  @NonNull
  public final TextView tvInfo1;

  @NonNull
  public final TextView tvInvite1;

  @NonNull
  public final TextView tvInvite2;

  @NonNull
  public final TextView tvInvite3;

  @NonNull
  public final TextView tvInvite4;

  @NonNull
  public final TextView tvInvite5;

  @NonNull
  public final TextView tvInvite6;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTgl;

  @NonNull
  public final TextView tvTgtd;

  @NonNull
  public final TextView tvWithdraw;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vBg;

  /**
   * _localFieldCount tells ViewDataBinding how many observed slots to track; the subclass passes
   * 1, for the title binding. The 39 view arguments follow the field declaration order, so any
   * reordering here has to be matched at every call site.
   */
  protected FraPromoterInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, CardView cvAccumulateIncome, CardView cvPromoterBenefit, ImageView imBg,
      RoundedImageView ivHead, ImageView ivMaterialDown, LinearLayout llBenefitExchange,
      LinearLayout llBenefitInvite, LinearLayout llBenefitInvite2, LinearLayout llIncome,
      ConstraintLayout llInfo, LinearLayout llJoinGroup, LinearLayout llMyGroup, LinearLayout llSign,
      LinearLayout llTgRecord, LinearLayout llTgl, LinearLayout llTgtd, LinearLayout llTxRecord,
      RelativeLayout rlTitle, RecyclerView rv, SmartRefreshLayout smart,
      IncludeTitleBarBinding title, TextView tvAccumulateIncome, TextView tvCopy,
      TextView tvGoExchangeBenefit, TextView tvInfo1, TextView tvInvite1, TextView tvInvite2,
      TextView tvInvite3, TextView tvInvite4, TextView tvInvite5, TextView tvInvite6,
      TextView tvInviteCode, TextView tvMoney, TextView tvName, TextView tvShare, TextView tvTgl,
      TextView tvTgtd, TextView tvWithdraw, View vBg) {
    // Runs before any field is assigned, handing the component, root and slot count to
    // ViewDataBinding, which schedules rebinds for this object.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.cvAccumulateIncome = cvAccumulateIncome;
    this.cvPromoterBenefit = cvPromoterBenefit;
    this.imBg = imBg;
    this.ivHead = ivHead;
    this.ivMaterialDown = ivMaterialDown;
    this.llBenefitExchange = llBenefitExchange;
    this.llBenefitInvite = llBenefitInvite;
    this.llBenefitInvite2 = llBenefitInvite2;
    this.llIncome = llIncome;
    this.llInfo = llInfo;
    this.llJoinGroup = llJoinGroup;
    this.llMyGroup = llMyGroup;
    this.llSign = llSign;
    this.llTgRecord = llTgRecord;
    this.llTgl = llTgl;
    this.llTgtd = llTgtd;
    this.llTxRecord = llTxRecord;
    this.rlTitle = rlTitle;
    this.rv = rv;
    this.smart = smart;
    this.title = title;
    this.tvAccumulateIncome = tvAccumulateIncome;
    this.tvCopy = tvCopy;
    this.tvGoExchangeBenefit = tvGoExchangeBenefit;
    this.tvInfo1 = tvInfo1;
    this.tvInvite1 = tvInvite1;
    this.tvInvite2 = tvInvite2;
    this.tvInvite3 = tvInvite3;
    this.tvInvite4 = tvInvite4;
    this.tvInvite5 = tvInvite5;
    this.tvInvite6 = tvInvite6;
    this.tvInviteCode = tvInviteCode;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvShare = tvShare;
    this.tvTgl = tvTgl;
    this.tvTgtd = tvTgtd;
    this.tvWithdraw = tvWithdraw;
    this.vBg = vBg;
  }

  @NonNull
  public static FraPromoterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component; with attachToRoot true, the returned binding's
    // root is already inside root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraPromoterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fra_promoter_info and returns the binding created for that layout;
    // the explicit type argument fixes the result type.
    return ViewDataBinding.<FraPromoterInfoBinding>inflateInternal(inflater, R.layout.fra_promoter_info, root, attachToRoot, component);
  }

  @NonNull
  public static FraPromoterInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraPromoterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root view comes back unattached and must
    // be added to a container by the caller.
    return ViewDataBinding.<FraPromoterInfoBinding>inflateInternal(inflater, R.layout.fra_promoter_info, null, false, component);
  }

  @NonNull
  public static FraPromoterInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraPromoterInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Does not inflate: it wraps a view that already holds the fra_promoter_info layout and casts
    // the generic result to this type.
    return (FraPromoterInfoBinding)bind(component, view, R.layout.fra_promoter_info);
  }
}
