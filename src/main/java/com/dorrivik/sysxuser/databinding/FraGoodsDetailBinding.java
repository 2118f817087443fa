/*
 * Holds typed references to the views of the fra_goods_detail layout, plus static factories that
 * either inflate that layout or wrap a copy that is already inflated. Every factory ends in a
 * ViewDataBinding helper that is given R.layout.fra_goods_detail, and the result is cast to this
 * type. The overloads without a component argument fill in DataBindingUtil.getDefaultComponent(),
 * so they all meet at the two deprecated methods that take the component explicitly. Every field
 * is final and is set once in the constructor, so callers reach views without lookups by id.
 */
package com.dorrivik.sysxuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galtalin.baselibrary.customview.ClearEditText;
import com.dorrivik.sysxuser.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Declares the view fields and factories only; rebinding, dirty tracking and variable handling are
 * left to a subclass such as FraGoodsDetailBindingImpl.
 */
public abstract class FraGoodsDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCount;

  @NonNull
  public final ConstraintLayout clPic;

  @NonNull
  public final ConstraintLayout clWeight;

  @NonNull
  public final ConstraintLayout clYear;

  @NonNull
  public final ClearEditText edtBrand;

  @NonNull
  public final EditText edtRemark;

  @NonNull
  public final ImageView ivBrand;

  @NonNull
  public final RoundedImageView ivCarImage;

  @NonNull
  public final RoundedImageView ivCarVideo;

  @NonNull
  public final RoundedImageView ivCertificate;

  @NonNull
  public final ImageView ivDoor3;

  @NonNull
  public final ImageView ivDoor4;

  @NonNull
  public final ImageView ivDoor5;

  @NonNull
  public final ImageView ivDoorCount;

  @NonNull
  public final RoundedImageView ivIdcardBack;

  @NonNull
  public final RoundedImageView ivIdcardFront;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final RoundedImageView ivVehicleBack;

  @NonNull
  public final RoundedImageView ivVehicleFront;

  @NonNull
  public final ImageView ivYear;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llScrapSecondHand;

  @NonNull
  public final LinearLayout llVehicles;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvElectricBicycle;

  @NonNull
  public final RecyclerView rvOther;

  @NonNull
  public final RecyclerView rvPic;

  /**
   * The binding of the included include_title_bar layout, not a plain view; the subclass forwards
   * its invalidation, pending checks and lifecycle owner to it.
   */
  @NonNull
  public final IncludeTitleBarBinding title;

  @NonNull
  public final TextView tvBrandSign;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDoor3;

  @NonNull
  public final TextView tvDoor4;

  @NonNull
  public final TextView tvDoor5;

  @NonNull
  public final TextView tvDoorCount;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final TextView tvYearSign;

  @NonNull
  public final View vYearLine;

  /**
   * Parameters follow the alphabetical order of the field names, not the order in the layout. A
   * subclass that passes views by position must match this order exactly, or a view lands in the
   * wrong field or the caller's cast fails.
   */
  protected FraGoodsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCount, ConstraintLayout clPic, ConstraintLayout clWeight,
      ConstraintLayout clYear, ClearEditText edtBrand, EditText edtRemark, ImageView ivBrand,
      RoundedImageView ivCarImage, RoundedImageView ivCarVideo, RoundedImageView ivCertificate,
      ImageView ivDoor3, ImageView ivDoor4, ImageView ivDoor5, ImageView ivDoorCount,
      RoundedImageView ivIdcardBack, RoundedImageView ivIdcardFront, ImageView ivInfo,
      ImageView ivPlay, RoundedImageView ivVehicleBack, RoundedImageView ivVehicleFront,
      ImageView ivYear, LinearLayout llInfo, LinearLayout llScrapSecondHand,
      LinearLayout llVehicles, RelativeLayout rlTitle, RecyclerView rvElectricBicycle,
      RecyclerView rvOther, RecyclerView rvPic, IncludeTitleBarBinding title, TextView tvBrandSign,
      TextView tvCount, TextView tvDoor3, TextView tvDoor4, TextView tvDoor5, TextView tvDoorCount,
      TextView tvWeight, TextView tvYear, TextView tvYearSign, View vYearLine) {
    // _localFieldCount sizes ViewDataBinding's array of field-change observers; the subclass
    // passes 1, for the title binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.clCount = clCount;
    this.clPic = clPic;
    this.clWeight = clWeight;
    this.clYear = clYear;
    this.edtBrand = edtBrand;
    this.edtRemark = edtRemark;
    this.ivBrand = ivBrand;
    this.ivCarImage = ivCarImage;
    this.ivCarVideo = ivCarVideo;
    this.ivCertificate = ivCertificate;
    this.ivDoor3 = ivDoor3;
    this.ivDoor4 = ivDoor4;
    this.ivDoor5 = ivDoor5;
    this.ivDoorCount = ivDoorCount;
    this.ivIdcardBack = ivIdcardBack;
    this.ivIdcardFront = ivIdcardFront;
    this.ivInfo = ivInfo;
    this.ivPlay = ivPlay;
    this.ivVehicleBack = ivVehicleBack;
    this.ivVehicleFront = ivVehicleFront;
    this.ivYear = ivYear;
    this.llInfo = llInfo;
    this.llScrapSecondHand = llScrapSecondHand;
    this.llVehicles = llVehicles;
    this.rlTitle = rlTitle;
    this.rvElectricBicycle = rvElectricBicycle;
    this.rvOther = rvOther;
    this.rvPic = rvPic;
    this.title = title;
    this.tvBrandSign = tvBrandSign;
    this.tvCount = tvCount;
    this.tvDoor3 = tvDoor3;
    this.tvDoor4 = tvDoor4;
    this.tvDoor5 = tvDoor5;
    this.tvDoorCount = tvDoorCount;
    this.tvWeight = tvWeight;
    this.tvYear = tvYear;
    this.tvYearSign = tvYearSign;
    this.vYearLine = vYearLine;
  }

  /**
   * Uses no parent and does not attach, so the root's layout params from the XML are not applied.
   * Use the three-argument form when the container is known.
   */
  @NonNull
  public static FraGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent and attachToRoot are fixed to null and false here; only the component is chosen by
    // the caller.
    return ViewDataBinding.<FraGoodsDetailBinding>inflateInternal(inflater, R.layout.fra_goods_detail, null, false, component);
  }

  /**
   * When attachToRoot is false, root only supplies layout params, and the returned binding's root
   * is not yet in the hierarchy.
   */
  @NonNull
  public static FraGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Meeting point of the container-aware overloads; the layout id is the same as in the
    // parentless path.
    return ViewDataBinding.<FraGoodsDetailBinding>inflateInternal(inflater, R.layout.fra_goods_detail, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from fra_goods_detail; the view passed in must be that layout's
   * root.
   */
  public static FraGoodsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraGoodsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the general binding type for the
    // given layout id.
    return (FraGoodsDetailBinding)bind(component, view, R.layout.fra_goods_detail);
  }
}
