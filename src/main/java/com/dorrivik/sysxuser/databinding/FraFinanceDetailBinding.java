/*
 * Exposes typed references to the 30 id-bearing views of the fra_finance_detail layout. These are
 * nine ConstraintLayouts, eighteen TextViews, a CircleImageView from the shared base library, one
 * LinearLayout and one NestedScrollView. Static factories inflate the layout or attach to an
 * inflated view, each passing R.layout.fra_finance_detail to the base class, which builds the
 * concrete binding that fills the final fields through the protected constructor. Every TextView
 * name shares a stem with one of the ConstraintLayout fields, for example tvStatus and
 * tvStatusLabel with clStatus. That grouping is by name only, since nothing here ties the views
 * together.
 */
package com.dorrivik.sysxuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalin.baselibrary.customview.CircleImageView;
import com.dorrivik.sysxuser.R;

public abstract class FraFinanceDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clMerchantOrderNo;

  @NonNull
  public final ConstraintLayout clServiceFee;

  @NonNull
  public final ConstraintLayout clStatus;

  @NonNull
  public final ConstraintLayout clTime1;

  @NonNull
  public final ConstraintLayout clTime2;

  @NonNull
  public final ConstraintLayout clTradeNo;

  @NonNull
  public final ConstraintLayout clWithdrawAmount;

  @NonNull
  public final ConstraintLayout clWithdrawWay;

  /**
   * Typed as CircleImageView rather than ImageView, so callers can use that class's own methods
   * without a cast.
   */
  @NonNull
  public final CircleImageView ivIcon;

  @NonNull
  public final LinearLayout llRows;

  @NonNull
  public final NestedScrollView svContent;

  @NonNull
  public final TextView tvHeaderAmount;

  @NonNull
  public final TextView tvHeaderTitle;

  @NonNull
  public final TextView tvMerchantOrderNo;

  @NonNull
  public final TextView tvMerchantOrderNoLabel;

  @NonNull
  public final TextView tvServiceFee;

  @NonNull
  public final TextView tvServiceFeeLabel;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusLabel;

  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvTime2;

  @NonNull
  public final TextView tvTimeSign1;

  @NonNull
  public final TextView tvTimeSign2;

  @NonNull
  public final TextView tvTradeNo;

  @NonNull
  public final TextView tvTradeNoLabel;

  @NonNull
  public final TextView tvWithdrawAmount;

  @NonNull
  public final TextView tvWithdrawAmountLabel;

  @NonNull
  public final TextView tvWithdrawWay;

  @NonNull
  public final TextView tvWithdrawWaySign;

  /**
   * Assigns each located view to its final field. The parameters follow alphabetical field order,
   * and 27 of them are ConstraintLayout or TextView. A reordered argument list therefore still
   * compiles but binds the wrong views.
   */
  protected FraFinanceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHeader, ConstraintLayout clMerchantOrderNo, ConstraintLayout clServiceFee,
      ConstraintLayout clStatus, ConstraintLayout clTime1, ConstraintLayout clTime2,
      ConstraintLayout clTradeNo, ConstraintLayout clWithdrawAmount,
      ConstraintLayout clWithdrawWay, CircleImageView ivIcon, LinearLayout llRows,
      NestedScrollView svContent, TextView tvHeaderAmount, TextView tvHeaderTitle,
      TextView tvMerchantOrderNo, TextView tvMerchantOrderNoLabel, TextView tvServiceFee,
      TextView tvServiceFeeLabel, TextView tvStatus, TextView tvStatusLabel, TextView tvTime1,
      TextView tvTime2, TextView tvTimeSign1, TextView tvTimeSign2, TextView tvTradeNo,
      TextView tvTradeNoLabel, TextView tvWithdrawAmount, TextView tvWithdrawAmountLabel,
      TextView tvWithdrawWay, TextView tvWithdrawWaySign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.clMerchantOrderNo = clMerchantOrderNo;
    this.clServiceFee = clServiceFee;
    this.clStatus = clStatus;
    this.clTime1 = clTime1;
    this.clTime2 = clTime2;
    this.clTradeNo = clTradeNo;
    this.clWithdrawAmount = clWithdrawAmount;
    this.clWithdrawWay = clWithdrawWay;
    this.ivIcon = ivIcon;
    this.llRows = llRows;
    this.svContent = svContent;
    this.tvHeaderAmount = tvHeaderAmount;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvMerchantOrderNo = tvMerchantOrderNo;
    this.tvMerchantOrderNoLabel = tvMerchantOrderNoLabel;
    this.tvServiceFee = tvServiceFee;
    this.tvServiceFeeLabel = tvServiceFeeLabel;
    this.tvStatus = tvStatus;
    this.tvStatusLabel = tvStatusLabel;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
    this.tvTimeSign1 = tvTimeSign1;
    this.tvTimeSign2 = tvTimeSign2;
    this.tvTradeNo = tvTradeNo;
    this.tvTradeNoLabel = tvTradeNoLabel;
    this.tvWithdrawAmount = tvWithdrawAmount;
    this.tvWithdrawAmountLabel = tvWithdrawAmountLabel;
    this.tvWithdrawWay = tvWithdrawWay;
    this.tvWithdrawWaySign = tvWithdrawWaySign;
  }

  @NonNull
  public static FraFinanceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component. attachToParent chooses between adding the root to parent and
    // only borrowing parent's layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraFinanceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Deprecated overload taking an explicit component, which is handed to the base unchanged and
    // may be null.
    return ViewDataBinding.<FraFinanceDetailBinding>inflateInternal(inflater, R.layout.fra_finance_detail, parent, attachToParent, component);
  }

  @NonNull
  public static FraFinanceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to place the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraFinanceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same base call as the overload above, with parent null and attachToParent false.
    return ViewDataBinding.<FraFinanceDetailBinding>inflateInternal(inflater, R.layout.fra_finance_detail, null, false, component);
  }

  public static FraFinanceDetailBinding bind(@NonNull View view) {
    // For a root view inflated from fra_finance_detail by some other inflater call.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraFinanceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base returns the binding for the given layout id as a ViewDataBinding, so this cast
    // relies on that id matching this class.
    return (FraFinanceDetailBinding)bind(component, view, R.layout.fra_finance_detail);
  }
}
