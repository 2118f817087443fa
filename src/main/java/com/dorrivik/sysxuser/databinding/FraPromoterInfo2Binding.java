/*
 * Typed view holder for the fra_promoter_info2 layout. Each view of that layout is a public final
 * field, and static factories either inflate the layout or attach to a view that already has it.
 * Every inflate and bind path ends in a ViewDataBinding helper keyed by the fra_promoter_info2
 * layout id. The non-deprecated overloads only add DataBindingUtil's default component and then
 * delegate to the deprecated ones. A concrete subclass finds the views and passes them to the
 * protected constructor, so an object returned by any factory already has every field set.
 */
package com.dorrivik.sysxuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrivik.sysxuser.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Abstract so that only a subclass that has located the views can build it; every field is final
 * and marked non-null, so each one is set exactly once, in the constructor.
 */
public abstract class FraPromoterInfo2Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cardCommission;

  @NonNull
  public final LinearLayout cardInviteFriends;

  @NonNull
  public final CardView cardWithdraw;

  @NonNull
  public final FrameLayout flCommissionToggle;

  @NonNull
  public final ImageView ivCommissionArrow;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final LinearLayout llCommissionDetail;

  @NonNull
  public final LinearLayout llInviteCode;

  @NonNull
  public final LinearLayout llInviteCount;

  @NonNull
  public final LinearLayout llTotalRevenue;

  @NonNull
  public final LinearLayout llWithdraw;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvCommission;

  @NonNull
  public final RecyclerView rvTask;

  /**
   * SmartRefreshLayout container; in this layout it is found by id rather than being the root
   * view.
   */
  @NonNull
  public final SmartRefreshLayout smart;

  /**
   * Not a view but the binding of the included title bar layout. Its own views are reached through
   * it, and the subclass passes lifecycle owner, invalidation and rebinding on to it.
   */
  @NonNull
  public final IncludeTitleBarBinding title;

  @NonNull
  public final TextView tvCommissionNoIncome;

  @NonNull
  public final TextView tvCommissionTotal;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final TextView tvInviteCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTotalRevenue;

  @NonNull
  public final TextView tvTutorial;

  @NonNull
  public final TextView tvWithdrawLabel;

  @NonNull
  public final TextView tvWithdrawable;

  /**
   * _localFieldCount tells ViewDataBinding how many observed slots to track; the subclass passes
   * 1, the slot for the included title binding. Arguments follow the field declaration order, so
   * reordering parameters means reordering every caller's argument list.
   */
  protected FraPromoterInfo2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cardCommission, LinearLayout cardInviteFriends, CardView cardWithdraw,
      FrameLayout flCommissionToggle, ImageView ivCommissionArrow, RoundedImageView ivHead,
      LinearLayout llCommissionDetail, LinearLayout llInviteCode, LinearLayout llInviteCount,
      LinearLayout llTotalRevenue, LinearLayout llWithdraw, RelativeLayout rlTitle,
      RecyclerView rvCommission, RecyclerView rvTask, SmartRefreshLayout smart,
      IncludeTitleBarBinding title, TextView tvCommissionNoIncome, TextView tvCommissionTotal,
      TextView tvCopy, TextView tvInviteCode, TextView tvInviteCount, TextView tvName,
      TextView tvTotalRevenue, TextView tvTutorial, TextView tvWithdrawLabel,
      TextView tvWithdrawable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardCommission = cardCommission;
    this.cardInviteFriends = cardInviteFriends;
    this.cardWithdraw = cardWithdraw;
    this.flCommissionToggle = flCommissionToggle;
    this.ivCommissionArrow = ivCommissionArrow;
    this.ivHead = ivHead;
    this.llCommissionDetail = llCommissionDetail;
    this.llInviteCode = llInviteCode;
    this.llInviteCount = llInviteCount;
    this.llTotalRevenue = llTotalRevenue;
    this.llWithdraw = llWithdraw;
    this.rlTitle = rlTitle;
    this.rvCommission = rvCommission;
    this.rvTask = rvTask;
    this.smart = smart;
    this.title = title;
    this.tvCommissionNoIncome = tvCommissionNoIncome;
    this.tvCommissionTotal = tvCommissionTotal;
    this.tvCopy = tvCopy;
    this.tvInviteCode = tvInviteCode;
    this.tvInviteCount = tvInviteCount;
    this.tvName = tvName;
    this.tvTotalRevenue = tvTotalRevenue;
    this.tvTutorial = tvTutorial;
    this.tvWithdrawLabel = tvWithdrawLabel;
    this.tvWithdrawable = tvWithdrawable;
  }

  @NonNull
  public static FraPromoterInfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component; with attachToRoot true, the returned binding's
    // root is already added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraPromoterInfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraPromoterInfo2Binding>inflateInternal(inflater, R.layout.fra_promoter_info2, root, attachToRoot, component);
  }

  @NonNull
  public static FraPromoterInfo2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraPromoterInfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root view comes back unattached and the
    // caller must add it to a container itself.
    return ViewDataBinding.<FraPromoterInfo2Binding>inflateInternal(inflater, R.layout.fra_promoter_info2, null, false, component);
  }

  @NonNull
  public static FraPromoterInfo2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraPromoterInfo2Binding bind(@NonNull View view, @Nullable Object component) {
    // Does not inflate: it builds the binding over a view that already holds the
    // fra_promoter_info2 layout and casts the generic result to this type.
    return (FraPromoterInfo2Binding)bind(component, view, R.layout.fra_promoter_info2);
  }
}
