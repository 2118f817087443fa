/*
 * Gives typed access to the views of the fra_motor_vehicle_recylce layout. Callers get an instance
 * from one of the static inflate or bind factories. Each factory without a component argument
 * forwards to its deprecated twin with DataBindingUtil.getDefaultComponent(), and the twin hands
 * the layout id to ViewDataBinding, which builds the concrete subclass. That subclass calls the
 * protected constructor, which stores every view reference once in a public final field, so the
 * fields never change for the life of the binding.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalin.baselibrary.customview.ClearEditText;
import com.dorrivik.sysxuser.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class FraMotorVehicleRecylceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clYear;

  @NonNull
  public final ClearEditText edtBrand;

  @NonNull
  public final EditText edtRemark;

  @NonNull
  public final ImageView ivBack1;

  @NonNull
  public final ImageView ivBack2;

  @NonNull
  public final ImageView ivBrand;

  /**
   * Each RoundedImageView field here is paired with an ImageView of the same name plus Delete, for
   * example ivCarImage with ivCarImageDelete; the two are filled from separate view ids in the
   * layout.
   */
  @NonNull
  public final RoundedImageView ivCarImage;

  @NonNull
  public final ImageView ivCarImageDelete;

  @NonNull
  public final RoundedImageView ivCarVideo;

  @NonNull
  public final ImageView ivCarVideoDelete;

  @NonNull
  public final ImageView ivDoor1;

  @NonNull
  public final ImageView ivDoor2;

  @NonNull
  public final ImageView ivDoor3;

  @NonNull
  public final RoundedImageView ivIdcardBack;

  @NonNull
  public final ImageView ivIdcardBackDelete;

  @NonNull
  public final RoundedImageView ivIdcardFront;

  @NonNull
  public final ImageView ivIdcardFrontDelete;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final RoundedImageView ivRegisterCertificate;

  @NonNull
  public final ImageView ivRegisterCertificateDelete;

  @NonNull
  public final RoundedImageView ivVehicleBack;

  @NonNull
  public final ImageView ivVehicleBackDelete;

  @NonNull
  public final RoundedImageView ivVehicleFront;

  @NonNull
  public final ImageView ivVehicleFrontDelete;

  @NonNull
  public final ImageView ivYear;

  @NonNull
  public final ImageView ivYearBack;

  @NonNull
  public final ConstraintLayout llAddress;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final ConstraintLayout llTime;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBrandSign;

  @NonNull
  public final TextView tvDoor1;

  @NonNull
  public final TextView tvDoor2;

  @NonNull
  public final TextView tvDoor3;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final TextView tvYearSign;

  /**
   * vLine1, vLine2 and vYearLine are held as plain View references, so only View methods are
   * available on them without a cast.
   */
  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vYearLine;

  /**
   * Parameter order is a contract with the concrete subclass, which passes the views positionally
   * as casts from its slot array; for example clBottom receives slot 43, the view with id
   * cl_bottom. Reordering or inserting a parameter here without matching it there would put the
   * wrong view in a field or fail with a ClassCastException.
   */
  protected FraMotorVehicleRecylceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBottom, ConstraintLayout clYear, ClearEditText edtBrand, EditText edtRemark,
      ImageView ivBack1, ImageView ivBack2, ImageView ivBrand, RoundedImageView ivCarImage,
      ImageView ivCarImageDelete, RoundedImageView ivCarVideo, ImageView ivCarVideoDelete,
      ImageView ivDoor1, ImageView ivDoor2, ImageView ivDoor3, RoundedImageView ivIdcardBack,
      ImageView ivIdcardBackDelete, RoundedImageView ivIdcardFront, ImageView ivIdcardFrontDelete,
      ImageView ivInfo, ImageView ivPlay, RoundedImageView ivRegisterCertificate,
      ImageView ivRegisterCertificateDelete, RoundedImageView ivVehicleBack,
      ImageView ivVehicleBackDelete, RoundedImageView ivVehicleFront,
      ImageView ivVehicleFrontDelete, ImageView ivYear, ImageView ivYearBack,
      ConstraintLayout llAddress, LinearLayout llInfo, ConstraintLayout llTime, TextView tvAddress,
      TextView tvBrandSign, TextView tvDoor1, TextView tvDoor2, TextView tvDoor3,
      TextView tvExpand, TextView tvSubmit, TextView tvTime, TextView tvYear, TextView tvYearSign,
      View vLine1, View vLine2, View vYearLine) {
    // The superclass keeps the component, the root view and the number of observable fields it
    // must track; the concrete subclass passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain assignments with no null check, so the @NonNull promise on each field rests on the
    // arguments the caller passes.
    this.clBottom = clBottom;
    this.clYear = clYear;
    this.edtBrand = edtBrand;
    this.edtRemark = edtRemark;
    this.ivBack1 = ivBack1;
    this.ivBack2 = ivBack2;
    this.ivBrand = ivBrand;
    this.ivCarImage = ivCarImage;
    this.ivCarImageDelete = ivCarImageDelete;
    this.ivCarVideo = ivCarVideo;
    this.ivCarVideoDelete = ivCarVideoDelete;
    this.ivDoor1 = ivDoor1;
    this.ivDoor2 = ivDoor2;
    this.ivDoor3 = ivDoor3;
    this.ivIdcardBack = ivIdcardBack;
    this.ivIdcardBackDelete = ivIdcardBackDelete;
    this.ivIdcardFront = ivIdcardFront;
    this.ivIdcardFrontDelete = ivIdcardFrontDelete;
    this.ivInfo = ivInfo;
    this.ivPlay = ivPlay;
    this.ivRegisterCertificate = ivRegisterCertificate;
    this.ivRegisterCertificateDelete = ivRegisterCertificateDelete;
    this.ivVehicleBack = ivVehicleBack;
    this.ivVehicleBackDelete = ivVehicleBackDelete;
    this.ivVehicleFront = ivVehicleFront;
    this.ivVehicleFrontDelete = ivVehicleFrontDelete;
    this.ivYear = ivYear;
    this.ivYearBack = ivYearBack;
    this.llAddress = llAddress;
    this.llInfo = llInfo;
    this.llTime = llTime;
    this.tvAddress = tvAddress;
    this.tvBrandSign = tvBrandSign;
    this.tvDoor1 = tvDoor1;
    this.tvDoor2 = tvDoor2;
    this.tvDoor3 = tvDoor3;
    this.tvExpand = tvExpand;
    this.tvSubmit = tvSubmit;
    this.tvTime = tvTime;
    this.tvYear = tvYear;
    this.tvYearSign = tvYearSign;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vYearLine = vYearLine;
  }

  /**
   * Inflates a new view tree from this layout, optionally attaching it to root, using the default
   * component set on DataBindingUtil.
   */
  @NonNull
  public static FraMotorVehicleRecylceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static FraMotorVehicleRecylceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed Object and passed through unchecked; inflateInternal inflates the
    // layout id and returns the binding for the new root.
    return ViewDataBinding.<FraMotorVehicleRecylceBinding>inflateInternal(inflater, R.layout.fra_motor_vehicle_recylce, root, attachToRoot, component);
  }

  @NonNull
  public static FraMotorVehicleRecylceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, through the component variant below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static FraMotorVehicleRecylceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the tree detached, so the caller adds it to a
    // container itself.
    return ViewDataBinding.<FraMotorVehicleRecylceBinding>inflateInternal(inflater, R.layout.fra_motor_vehicle_recylce, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static FraMotorVehicleRecylceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static FraMotorVehicleRecylceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view belongs to this layout; the layout id is passed so the
    // superclass can find the matching binding class.
    return (FraMotorVehicleRecylceBinding)bind(component, view, R.layout.fra_motor_vehicle_recylce);
  }
}
