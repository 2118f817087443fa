/*
 * Holds typed references to the views of the fra_group_buy_product_push layout, plus static
 * factories that inflate that layout or wrap one already inflated. All overloads end in
 * ViewDataBinding helpers that are given R.layout.fra_group_buy_product_push; those without a
 * component argument supply DataBindingUtil.getDefaultComponent(). Every field is final, marked
 * non-null and set once in the constructor. There are no variable fields or setters, and rebind
 * bookkeeping is left to the subclass.
 */
package com.dorrivik.sysxuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galtalin.baselibrary.customview.ClearEditText;
import com.dorrivik.sysxuser.R;

/**
 * Abstract; FraGroupBuyProductPushBindingImpl supplies invalidateAll, executeBindings and the
 * other rebind methods.
 */
public abstract class FraGroupBuyProductPushBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cvOperate;

  @NonNull
  public final EditText edtCount;

  @NonNull
  public final EditText edtIntroduce;

  @NonNull
  public final ClearEditText edtName;

  @NonNull
  public final EditText edtOriginalPrice;

  @NonNull
  public final EditText edtPurchasePrice;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivReduce;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final RecyclerView rvPicDetail;

  @NonNull
  public final NestedScrollView sl;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvCategorySign;

  @NonNull
  public final TextView tvCun;

  @NonNull
  public final TextView tvEndtime;

  @NonNull
  public final TextView tvEndtimeSign;

  @NonNull
  public final TextView tvFa;

  @NonNull
  public final TextView tvIntroduceSign;

  @NonNull
  public final TextView tvNameSign;

  @NonNull
  public final TextView tvOriginalPriceSign;

  @NonNull
  public final TextView tvPicDetailSign;

  @NonNull
  public final TextView tvPicSign;

  @NonNull
  public final TextView tvPurchaseCountSign;

  @NonNull
  public final TextView tvPurchasePriceSign;

  @NonNull
  public final TextView tvSign1;

  @NonNull
  public final TextView tvSign2;

  @NonNull
  public final TextView tvSpecs;

  @NonNull
  public final TextView tvSpecsSign;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  /**
   * Parameters follow the alphabetical order of the field names, not the layout order. A subclass
   * passing views by position must keep to this order, or a view lands in the wrong field or the
   * caller's cast fails.
   */
  protected FraGroupBuyProductPushBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cvOperate, EditText edtCount, EditText edtIntroduce,
      ClearEditText edtName, EditText edtOriginalPrice, EditText edtPurchasePrice, ImageView ivAdd,
      ImageView ivReduce, LinearLayout llBottom, RecyclerView rvPic, RecyclerView rvPicDetail,
      NestedScrollView sl, TextView tvCategory, TextView tvCategorySign, TextView tvCun,
      TextView tvEndtime, TextView tvEndtimeSign, TextView tvFa, TextView tvIntroduceSign,
      TextView tvNameSign, TextView tvOriginalPriceSign, TextView tvPicDetailSign,
      TextView tvPicSign, TextView tvPurchaseCountSign, TextView tvPurchasePriceSign,
      TextView tvSign1, TextView tvSign2, TextView tvSpecs, TextView tvSpecsSign, View vLine1,
      View vLine2) {
    // The subclass passes 0 here, so no field-change observers are allocated.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvOperate = cvOperate;
    this.edtCount = edtCount;
    this.edtIntroduce = edtIntroduce;
    this.edtName = edtName;
    this.edtOriginalPrice = edtOriginalPrice;
    this.edtPurchasePrice = edtPurchasePrice;
    this.ivAdd = ivAdd;
    this.ivReduce = ivReduce;
    this.llBottom = llBottom;
    this.rvPic = rvPic;
    this.rvPicDetail = rvPicDetail;
    this.sl = sl;
    this.tvCategory = tvCategory;
    this.tvCategorySign = tvCategorySign;
    this.tvCun = tvCun;
    this.tvEndtime = tvEndtime;
    this.tvEndtimeSign = tvEndtimeSign;
    this.tvFa = tvFa;
    this.tvIntroduceSign = tvIntroduceSign;
    this.tvNameSign = tvNameSign;
    this.tvOriginalPriceSign = tvOriginalPriceSign;
    this.tvPicDetailSign = tvPicDetailSign;
    this.tvPicSign = tvPicSign;
    this.tvPurchaseCountSign = tvPurchaseCountSign;
    this.tvPurchasePriceSign = tvPurchasePriceSign;
    this.tvSign1 = tvSign1;
    this.tvSign2 = tvSign2;
    this.tvSpecs = tvSpecs;
    this.tvSpecsSign = tvSpecsSign;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout params from the XML are
   * not applied.
   */
  @NonNull
  public static FraGroupBuyProductPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraGroupBuyProductPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent and attachToRoot are fixed to null and false; only the component varies.
    return ViewDataBinding.<FraGroupBuyProductPushBinding>inflateInternal(inflater, R.layout.fra_group_buy_product_push, null, false, component);
  }

  /**
   * With attachToRoot false, root only supplies layout params and the returned root is not yet
   * attached.
   */
  @NonNull
  public static FraGroupBuyProductPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraGroupBuyProductPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Meeting point of the container-aware overloads.
    return ViewDataBinding.<FraGroupBuyProductPushBinding>inflateInternal(inflater, R.layout.fra_group_buy_product_push, root, attachToRoot, component);
  }

  /**
   * The view passed in must be the root of an inflated fra_group_buy_product_push layout.
   */
  public static FraGroupBuyProductPushBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraGroupBuyProductPushBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the general binding type for this
    // layout id.
    return (FraGroupBuyProductPushBinding)bind(component, view, R.layout.fra_group_buy_product_push);
  }
}
