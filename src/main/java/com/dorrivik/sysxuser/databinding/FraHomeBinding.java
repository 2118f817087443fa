/*
 * Exposes typed, final references to the fra_home views that carry ids, so callers reach the
 * refresh layout, toolbar, banners, recycler lists, cards, images and texts without findViewById.
 * Instances come from the static factories, which inflate R.layout.fra_home or bind an already
 * inflated view through ViewDataBinding; the concrete subclass fills every field in its
 * constructor. The layout root has no field here and is reached through getRoot().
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
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrivik.sysxuser.R;
import com.dorrivik.sysxuser.view.HomeDragComerBubbleView;
import com.dorrivik.sysxuser.view.HomeDragComerFloatingView;
import com.dorrivik.sysxuser.view.PagerIndicatorView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public abstract class FraHomeBinding extends ViewDataBinding {
  /**
   * Both Banner fields use the com.youth.banner widget type, so the views with ids banner_notice
   * and banner_trade_in_more must be of that class or the cast during binding fails.
   */
  @NonNull
  public final Banner bannerNotice;

  @NonNull
  public final Banner bannerTradeInMore;

  /**
   * FraHomeBindingImpl fills clRecycle from index 12 and clTradeIn from index 25 of its bindings
   * array.
   */
  @NonNull
  public final ConstraintLayout clRecycle;

  @NonNull
  public final ConstraintLayout clTradeIn;

  @NonNull
  public final CardView cvAiCamera;

  @NonNull
  public final CardView cvSearch;

  /**
   * homeDragComerBubble, indicator and ivDragComer keep their app-specific classes from
   * com.dorrivik.sysxuser.view, so callers can use those classes' own methods without casting.
   */
  @NonNull
  public final HomeDragComerBubbleView homeDragComerBubble;

  @NonNull
  public final PagerIndicatorView indicator;

  @NonNull
  public final ImageView ivAiCamera;

  @NonNull
  public final ImageView ivAppoint;

  @NonNull
  public final HomeDragComerFloatingView ivDragComer;

  @NonNull
  public final ImageView ivHomeIdle;

  @NonNull
  public final ImageView ivHomePoints;

  @NonNull
  public final ImageView ivHomeSplitLineSec;

  @NonNull
  public final ImageView ivHomeSplitLineWaste;

  @NonNull
  public final ImageView ivHomeTgy;

  @NonNull
  public final ImageView ivHsy;

  @NonNull
  public final ImageView ivInformation;

  @NonNull
  public final ImageView ivSecMoreIcon;

  @NonNull
  public final ImageView ivTopBg1;

  @NonNull
  public final ImageView ivTopBg2;

  @NonNull
  public final ImageView ivTradeIn1;

  @NonNull
  public final ImageView ivTradeInTips;

  @NonNull
  public final ImageView ivWasteMoreIcon;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llHomeActions;

  @NonNull
  public final LinearLayout llHomeEarn;

  @NonNull
  public final LinearLayout llHuodong;

  @NonNull
  public final LinearLayout llRecycleBody;

  @NonNull
  public final LinearLayout llSecMore;

  @NonNull
  public final LinearLayout llWasteMore;

  /**
   * Typed as RoundedImageView rather than ImageView, so that library's corner-radius API is
   * available directly.
   */
  @NonNull
  public final RoundedImageView riHuodong;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * This binding sets no adapter on any of the four RecyclerView fields, so callers must attach
   * adapters before items can appear.
   */
  @NonNull
  public final RecyclerView rvInformation;

  @NonNull
  public final RecyclerView rvSec;

  @NonNull
  public final RecyclerView rvTradeIn;

  @NonNull
  public final RecyclerView rvWaste;

  /**
   * smart is filled from index 1, the first id-mapped slot after the root at index 0.
   */
  @NonNull
  public final SmartRefreshLayout smart;

  /**
   * This is the androidx.appcompat Toolbar, not the platform android.widget.Toolbar; the layout
   * view must be the appcompat class or the cast fails.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvHuodongTime;

  @NonNull
  public final TextView tvHuodongTitle;

  @NonNull
  public final TextView tvInformationMore;

  @NonNull
  public final TextView tvJiuye;

  @NonNull
  public final TextView tvLvSe;

  @NonNull
  public final TextView tvRecycleTitle;

  @NonNull
  public final TextView tvSecMoreDesc;

  @NonNull
  public final TextView tvSite;

  @NonNull
  public final TextView tvTanjianpai;

  /**
   * Declared as ImageView, unlike the TextView fields around it; FraHomeBindingImpl casts
   * bindings[27] to ImageView to match.
   */
  @NonNull
  public final ImageView tvTradeInTitle;

  @NonNull
  public final TextView tvWasteMoreDesc;

  @NonNull
  public final TextView tvXitu;

  protected FraHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner bannerNotice, Banner bannerTradeInMore, ConstraintLayout clRecycle,
      ConstraintLayout clTradeIn, CardView cvAiCamera, CardView cvSearch,
      HomeDragComerBubbleView homeDragComerBubble, PagerIndicatorView indicator, ImageView ivAiCamera,
      ImageView ivAppoint, HomeDragComerFloatingView ivDragComer, ImageView ivHomeIdle,
      ImageView ivHomePoints, ImageView ivHomeSplitLineSec, ImageView ivHomeSplitLineWaste,
      ImageView ivHomeTgy, ImageView ivHsy, ImageView ivInformation, ImageView ivSecMoreIcon,
      ImageView ivTopBg1, ImageView ivTopBg2, ImageView ivTradeIn1, ImageView ivTradeInTips,
      ImageView ivWasteMoreIcon, LinearLayout llContent, LinearLayout llHomeActions,
      LinearLayout llHomeEarn, LinearLayout llHuodong, LinearLayout llRecycleBody,
      LinearLayout llSecMore, LinearLayout llWasteMore, RoundedImageView riHuodong,
      RelativeLayout rlTop, RecyclerView rvInformation, RecyclerView rvSec, RecyclerView rvTradeIn,
      RecyclerView rvWaste, SmartRefreshLayout smart, Toolbar toolbar, TextView tvHuodongTime,
      TextView tvHuodongTitle, TextView tvInformationMore, TextView tvJiuye, TextView tvLvSe,
      TextView tvRecycleTitle, TextView tvSecMoreDesc, TextView tvSite, TextView tvTanjianpai,
      ImageView tvTradeInTitle, TextView tvWasteMoreDesc, TextView tvXitu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerNotice = bannerNotice;
    this.bannerTradeInMore = bannerTradeInMore;
    this.clRecycle = clRecycle;
    this.clTradeIn = clTradeIn;
    this.cvAiCamera = cvAiCamera;
    this.cvSearch = cvSearch;
    this.homeDragComerBubble = homeDragComerBubble;
    this.indicator = indicator;
    this.ivAiCamera = ivAiCamera;
    this.ivAppoint = ivAppoint;
    this.ivDragComer = ivDragComer;
    this.ivHomeIdle = ivHomeIdle;
    this.ivHomePoints = ivHomePoints;
    this.ivHomeSplitLineSec = ivHomeSplitLineSec;
    this.ivHomeSplitLineWaste = ivHomeSplitLineWaste;
    this.ivHomeTgy = ivHomeTgy;
    this.ivHsy = ivHsy;
    this.ivInformation = ivInformation;
    this.ivSecMoreIcon = ivSecMoreIcon;
    this.ivTopBg1 = ivTopBg1;
    this.ivTopBg2 = ivTopBg2;
    this.ivTradeIn1 = ivTradeIn1;
    this.ivTradeInTips = ivTradeInTips;
    this.ivWasteMoreIcon = ivWasteMoreIcon;
    this.llContent = llContent;
    this.llHomeActions = llHomeActions;
    this.llHomeEarn = llHomeEarn;
    this.llHuodong = llHuodong;
    this.llRecycleBody = llRecycleBody;
    this.llSecMore = llSecMore;
    this.llWasteMore = llWasteMore;
    this.riHuodong = riHuodong;
    this.rlTop = rlTop;
    this.rvInformation = rvInformation;
    this.rvSec = rvSec;
    this.rvTradeIn = rvTradeIn;
    this.rvWaste = rvWaste;
    this.smart = smart;
    this.toolbar = toolbar;
    this.tvHuodongTime = tvHuodongTime;
    this.tvHuodongTitle = tvHuodongTitle;
    this.tvInformationMore = tvInformationMore;
    this.tvJiuye = tvJiuye;
    this.tvLvSe = tvLvSe;
    this.tvRecycleTitle = tvRecycleTitle;
    this.tvSecMoreDesc = tvSecMoreDesc;
    this.tvSite = tvSite;
    this.tvTanjianpai = tvTanjianpai;
    this.tvTradeInTitle = tvTradeInTitle;
    this.tvWasteMoreDesc = tvWasteMoreDesc;
    this.tvXitu = tvXitu;
  }

  @NonNull
  public static FraHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates R.layout.fra_home under root; when attachToRoot is false, root only supplies layout
    // params and the new view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding that DataBindingUtil associates
    // with R.layout.fra_home, cast to FraHomeBinding.
    return ViewDataBinding.<FraHomeBinding>inflateInternal(inflater, R.layout.fra_home, root, attachToRoot, component);
  }

  @NonNull
  public static FraHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root has no parent layout params until a
    // caller adds it to a container.
    return ViewDataBinding.<FraHomeBinding>inflateInternal(inflater, R.layout.fra_home, null, false, component);
  }

  public static FraHomeBinding bind(@NonNull View view) {
    // Takes a view already inflated from fra_home, so no inflation happens here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding found for R.layout.fra_home to be a FraHomeBinding.
    return (FraHomeBinding)bind(component, view, R.layout.fra_home);
  }
}
