/*
 * Holds typed references to the views of fra_distributor, including a custom bar-chart view, a
 * circular avatar image, and a child IncludeTitleBarBinding for the included title bar. The static
 * inflate and bind methods resolve through ViewDataBinding with R.layout.fra_distributor. The
 * concrete subclass then resolves each view and passes it to the protected constructor in a fixed
 * positional order. The title field is a nested binding rather than a view; the subclass
 * invalidates it, rebinds it and passes the lifecycle owner to it together with this binding.
 */
package com.dorrivik.sysxuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalin.baselibrary.customview.CircleImageView;
import com.dorrivik.sysxuser.R;
import com.dorrivik.sysxuser.view.DistributorBarChartView;

public abstract class FraDistributorBinding extends ViewDataBinding {
  @NonNull
  public final DistributorBarChartView barChart;

  @NonNull
  public final LinearLayout btnReferral;

  @NonNull
  public final CardView cvManage;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final LinearLayout llChart;

  @NonNull
  public final LinearLayout llCustomerList;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llIncomeDetail;

  @NonNull
  public final LinearLayout llPeriod;

  @NonNull
  public final LinearLayout llPromoDetail;

  @NonNull
  public final LinearLayout llStatsTitle;

  @NonNull
  public final LinearLayout llTotalAsset;

  @NonNull
  public final ConstraintLayout rlContent;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final NestedScrollView sl;

  /**
   * A binding object, not a view: the title bar's own widgets are reached through it. Its update
   * cycle is driven by the containing binding.
   */
  @NonNull
  public final IncludeTitleBarBinding title;

  @NonNull
  public final TextView tvAppend;

  @NonNull
  public final TextView tvBannerNotice;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvInviteSuccessCount;

  @NonNull
  public final TextView tvJoinDays;

  @NonNull
  public final TextView tvManage;

  @NonNull
  public final TextView tvMonthEarnings;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvRecommendCount;

  @NonNull
  public final TextView tvTotalEarnings;

  /**
   * Arguments are matched by position. Many TextView parameters sit in a row, so reordering them
   * binds the wrong text field without any compile error. _localFieldCount counts observable
   * fields such as the title binding.
   */
  protected FraDistributorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DistributorBarChartView barChart, LinearLayout btnReferral, CardView cvManage,
      CircleImageView ivAvatar, LinearLayout llChart, LinearLayout llCustomerList,
      LinearLayout llData, LinearLayout llIncomeDetail, LinearLayout llPeriod,
      LinearLayout llPromoDetail, LinearLayout llStatsTitle, LinearLayout llTotalAsset,
      ConstraintLayout rlContent, RelativeLayout rlTitle, NestedScrollView sl,
      IncludeTitleBarBinding title, TextView tvAppend, TextView tvBannerNotice, TextView tvContent1,
      TextView tvContent2, TextView tvInviteSuccessCount, TextView tvJoinDays, TextView tvManage,
      TextView tvMonthEarnings, TextView tvNickname, TextView tvRecommendCount,
      TextView tvTotalEarnings) {
    // ViewDataBinding has to be set up before the fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.barChart = barChart;
    this.btnReferral = btnReferral;
    this.cvManage = cvManage;
    this.ivAvatar = ivAvatar;
    this.llChart = llChart;
    this.llCustomerList = llCustomerList;
    this.llData = llData;
    this.llIncomeDetail = llIncomeDetail;
    this.llPeriod = llPeriod;
    this.llPromoDetail = llPromoDetail;
    this.llStatsTitle = llStatsTitle;
    this.llTotalAsset = llTotalAsset;
    this.rlContent = rlContent;
    this.rlTitle = rlTitle;
    this.sl = sl;
    this.title = title;
    this.tvAppend = tvAppend;
    this.tvBannerNotice = tvBannerNotice;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvInviteSuccessCount = tvInviteSuccessCount;
    this.tvJoinDays = tvJoinDays;
    this.tvManage = tvManage;
    this.tvMonthEarnings = tvMonthEarnings;
    this.tvNickname = tvNickname;
    this.tvRecommendCount = tvRecommendCount;
    this.tvTotalEarnings = tvTotalEarnings;
  }

  /**
   * Supplies the default binding component and keeps the caller's choice of parent and attach
   * behaviour.
   */
  public static FraDistributorBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraDistributorBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates fra_distributor and returns the binding registered for that layout id, typed as
    // this class.
    return ViewDataBinding.<FraDistributorBinding>inflateInternal(inflater, R.layout.fra_distributor, root, attachToRoot, component);
  }

  /**
   * No parent is given, so container layout parameters are not applied to the root.
   */
  public static FraDistributorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraDistributorBinding inflate(LayoutInflater inflater, Object component) {
    // With a null parent and attachToRoot false, the caller is responsible for adding the root
    // view to a container.
    return ViewDataBinding.<FraDistributorBinding>inflateInternal(inflater, R.layout.fra_distributor, null, false, component);
  }

  /**
   * The view must already be the root of an inflated fra_distributor layout.
   */
  public static FraDistributorBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraDistributorBinding bind(View view, Object component) {
    // The cast relies on the layout id given here belonging to this binding class.
    return (FraDistributorBinding)bind(component, view, R.layout.fra_distributor);
  }
}
