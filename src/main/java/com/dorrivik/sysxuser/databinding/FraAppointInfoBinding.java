/*
 * Holds typed references to every view with an id in the fra_appoint_info layout: address and time
 * rows, floor and packing radio choices, photo and goods lists, a remark field and a bottom price
 * bar. Static inflate and bind overloads either create the layout or attach to a view already
 * built from it. The overloads without a component pass DataBindingUtil's default component, and
 * all of them end in ViewDataBinding with this layout id. The subclass constructor sets all fields
 * once, so callers read views through these fields rather than by calling findViewById.
 */
package com.dorrivik.sysxuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrivik.sysxuser.R;

/**
 * Each field is public, final and NonNull, so outside code can read a view directly without null
 * checks. None can be reassigned after construction.
 */
public abstract class FraAppointInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clGoodsSection;

  /**
   * The declared type is FrameLayout, unlike clBottom and clGoodsSection. Code needing
   * ConstraintLayout APIs cannot use it that way.
   */
  @NonNull
  public final FrameLayout clPack;

  /**
   * This is the only editable field in the binding. Its text is read from the widget itself
   * because the binding stores no value for it.
   */
  @NonNull
  public final EditText edtRemark;

  @NonNull
  public final ImageView ivBack1;

  @NonNull
  public final ImageView ivBack2;

  @NonNull
  public final ImageView ivDoor1;

  @NonNull
  public final ImageView ivDoor2;

  @NonNull
  public final ImageView ivDoor3;

  @NonNull
  public final ImageView ivDoor5;

  @NonNull
  public final ImageView ivFloorIcon;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final ImageView ivPackIcon;

  @NonNull
  public final ImageView ivPackRecommend;

  @NonNull
  public final ImageView ivTakePhoto;

  /**
   * Declared as a ConstraintLayout despite the ll prefix, as is llTime; of the ll fields, only
   * llPriceDetail is a LinearLayout.
   */
  @NonNull
  public final ConstraintLayout llAddress;

  @NonNull
  public final LinearLayout llPriceDetail;

  @NonNull
  public final ConstraintLayout llTime;

  /**
   * The four radio buttons and the two RadioGroups are separate fields. Which group holds which
   * button is decided by the layout, not by this class.
   */
  @NonNull
  public final RadioButton rbHasElevator;

  @NonNull
  public final RadioButton rbNeedPack;

  @NonNull
  public final RadioButton rbNoElevator;

  @NonNull
  public final RadioButton rbPacked;

  @NonNull
  public final RadioGroup rgElevator;

  @NonNull
  public final RadioGroup rgPack;

  /**
   * The binding sets no adapter on rvGoods or rvPic, so items appear only once calling code
   * supplies one.
   */
  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDoor1;

  @NonNull
  public final TextView tvDoor2;

  @NonNull
  public final TextView tvDoor3;

  @NonNull
  public final TextView tvDoor5;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvFloorLabel;

  @NonNull
  public final TextView tvPackLabel;

  @NonNull
  public final TextView tvPriceLabel;

  @NonNull
  public final TextView tvPriceRange;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvSubsidyTag;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTip;

  /**
   * These separators are kept as plain View because nothing narrower is declared for them.
   */
  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLineFloor;

  @NonNull
  public final View vLinePack;

  /**
   * The parameters follow the same order as the fields. Many share a type, so a subclass that
   * swapped two TextViews would still compile but wire the wrong view.
   */
  protected FraAppointInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBottom, ConstraintLayout clGoodsSection, FrameLayout clPack,
      EditText edtRemark, ImageView ivBack1, ImageView ivBack2, ImageView ivDoor1, ImageView ivDoor2,
      ImageView ivDoor3, ImageView ivDoor5, ImageView ivFloorIcon, ImageView ivGoods,
      ImageView ivPackIcon, ImageView ivPackRecommend, ImageView ivTakePhoto,
      ConstraintLayout llAddress, LinearLayout llPriceDetail, ConstraintLayout llTime,
      RadioButton rbHasElevator, RadioButton rbNeedPack, RadioButton rbNoElevator,
      RadioButton rbPacked, RadioGroup rgElevator, RadioGroup rgPack, RecyclerView rvGoods,
      RecyclerView rvPic, TextView tvAddress, TextView tvDoor1, TextView tvDoor2, TextView tvDoor3,
      TextView tvDoor5, TextView tvExpand, TextView tvFloorLabel, TextView tvPackLabel,
      TextView tvPriceLabel, TextView tvPriceRange, TextView tvSubmit, TextView tvSubsidyTag,
      TextView tvTime, TextView tvTip, View vLine1, View vLine2, View vLineFloor, View vLinePack) {
    // A local field count of 0 from the subclass means the base class tracks no observable fields
    // for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.clGoodsSection = clGoodsSection;
    this.clPack = clPack;
    this.edtRemark = edtRemark;
    this.ivBack1 = ivBack1;
    this.ivBack2 = ivBack2;
    this.ivDoor1 = ivDoor1;
    this.ivDoor2 = ivDoor2;
    this.ivDoor3 = ivDoor3;
    this.ivDoor5 = ivDoor5;
    this.ivFloorIcon = ivFloorIcon;
    this.ivGoods = ivGoods;
    this.ivPackIcon = ivPackIcon;
    this.ivPackRecommend = ivPackRecommend;
    this.ivTakePhoto = ivTakePhoto;
    this.llAddress = llAddress;
    this.llPriceDetail = llPriceDetail;
    this.llTime = llTime;
    this.rbHasElevator = rbHasElevator;
    this.rbNeedPack = rbNeedPack;
    this.rbNoElevator = rbNoElevator;
    this.rbPacked = rbPacked;
    this.rgElevator = rgElevator;
    this.rgPack = rgPack;
    this.rvGoods = rvGoods;
    this.rvPic = rvPic;
    this.tvAddress = tvAddress;
    this.tvDoor1 = tvDoor1;
    this.tvDoor2 = tvDoor2;
    this.tvDoor3 = tvDoor3;
    this.tvDoor5 = tvDoor5;
    this.tvExpand = tvExpand;
    this.tvFloorLabel = tvFloorLabel;
    this.tvPackLabel = tvPackLabel;
    this.tvPriceLabel = tvPriceLabel;
    this.tvPriceRange = tvPriceRange;
    this.tvSubmit = tvSubmit;
    this.tvSubsidyTag = tvSubsidyTag;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vLineFloor = vLineFloor;
    this.vLinePack = vLinePack;
  }

  @NonNull
  public static FraAppointInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component. The root only lends layout parameters unless
    // attachToRoot is true, which adds the new view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraAppointInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fra_appoint_info and returns the binding for its root.
    // That binding is this type because the subclass extends it.
    return ViewDataBinding.<FraAppointInfoBinding>inflateInternal(inflater, R.layout.fra_appoint_info, root, attachToRoot, component);
  }

  @NonNull
  public static FraAppointInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, which in turn inflates with a null parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraAppointInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached root carrying no container layout
    // parameters.
    return ViewDataBinding.<FraAppointInfoBinding>inflateInternal(inflater, R.layout.fra_appoint_info, null, false, component);
  }

  public static FraAppointInfoBinding bind(@NonNull View view) {
    // Uses the default component, so callers binding an existing view need not supply one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraAppointInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime resolves the binding from the layout id. The cast holds only if the view came
    // from fra_appoint_info.
    return (FraAppointInfoBinding)bind(component, view, R.layout.fra_appoint_info);
  }
}
