/*
 * Holds typed references to the views of the fra_publish_ai_appoint layout and provides static
 * ways to inflate that layout or bind an existing view. Those views include a scroll area, address
 * and time rows, elevator and packing radio groups, a remark editor with two tag cards, a bottom
 * price and submit bar, and an included title bar. Each inflate and bind path ends in a
 * ViewDataBinding helper keyed by R.layout.fra_publish_ai_appoint. The constructor takes one
 * argument per field, in field declaration order.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrivik.sysxuser.R;

public abstract class FraPublishAiAppointBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottom;

  /**
   * Held as a FrameLayout even though its name starts with cl. It has its own slot, separate from
   * rgPack.
   */
  @NonNull
  public final FrameLayout clPack;

  /**
   * This EditText is exposed directly, so any text reading or listeners must be attached by
   * whichever code holds the binding.
   */
  @NonNull
  public final EditText edtRemark;

  @NonNull
  public final ImageView ivAddressArrow;

  @NonNull
  public final ImageView ivAddressIcon;

  @NonNull
  public final ImageView ivFloorIcon;

  @NonNull
  public final ImageView ivPackIcon;

  @NonNull
  public final ImageView ivPackRecommend;

  @NonNull
  public final ImageView ivTimeArrow;

  @NonNull
  public final ImageView ivTimeIcon;

  @NonNull
  public final ConstraintLayout llAddress;

  @NonNull
  public final LinearLayout llPriceDetail;

  @NonNull
  public final ConstraintLayout llTime;

  /**
   * rbHasElevator and rbNoElevator sit inside rgElevator. Checking either one through the group
   * unchecks the other.
   */
  @NonNull
  public final RadioButton rbHasElevator;

  /**
   * rbPacked and rbNeedPack sit inside rgPack and exclude each other the same way.
   */
  @NonNull
  public final RadioButton rbNeedPack;

  @NonNull
  public final RadioButton rbNoElevator;

  @NonNull
  public final RadioButton rbPacked;

  /**
   * The checked child of this group can be read with getCheckedRadioButtonId. That method returns
   * -1 while neither button is checked.
   */
  @NonNull
  public final RadioGroup rgElevator;

  @NonNull
  public final RadioGroup rgPack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final NestedScrollView scrollContent;

  /**
   * This is the binding of the included title bar rather than a View.
   */
  @NonNull
  public final IncludeTitleBarBinding title;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressLabel;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvFloorLabel;

  @NonNull
  public final TextView tvPackLabel;

  @NonNull
  public final TextView tvPriceLabel;

  @NonNull
  public final TextView tvPriceRange;

  /**
   * Held as a CardView even though its name starts with tv, as is tvRemarkTagPhone. Text inside
   * these cards is not reachable through this binding.
   */
  @NonNull
  public final CardView tvRemarkTagDoor;

  @NonNull
  public final CardView tvRemarkTagPhone;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvSubsidyTag;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeLabel;

  @NonNull
  public final View vLineAddress;

  @NonNull
  public final View vLineFloor;

  @NonNull
  public final View vLinePack;

  /**
   * The concrete subclass calls this with views already cast from the slot array. The argument
   * order must match the field order above, because each parameter is stored in the field of the
   * same name.
   */
  protected FraPublishAiAppointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBottom, FrameLayout clPack, EditText edtRemark, ImageView ivAddressArrow,
      ImageView ivAddressIcon, ImageView ivFloorIcon, ImageView ivPackIcon,
      ImageView ivPackRecommend, ImageView ivTimeArrow, ImageView ivTimeIcon,
      ConstraintLayout llAddress, LinearLayout llPriceDetail, ConstraintLayout llTime,
      RadioButton rbHasElevator, RadioButton rbNeedPack, RadioButton rbNoElevator,
      RadioButton rbPacked, RadioGroup rgElevator, RadioGroup rgPack, RelativeLayout rlTitle,
      NestedScrollView scrollContent, IncludeTitleBarBinding title, TextView tvAddress,
      TextView tvAddressLabel, TextView tvAgreement, TextView tvFloorLabel, TextView tvPackLabel,
      TextView tvPriceLabel, TextView tvPriceRange, CardView tvRemarkTagDoor,
      CardView tvRemarkTagPhone, TextView tvSubmit, TextView tvSubsidyTag, TextView tvTime,
      TextView tvTimeLabel, View vLineAddress, View vLineFloor, View vLinePack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.clPack = clPack;
    this.edtRemark = edtRemark;
    this.ivAddressArrow = ivAddressArrow;
    this.ivAddressIcon = ivAddressIcon;
    this.ivFloorIcon = ivFloorIcon;
    this.ivPackIcon = ivPackIcon;
    this.ivPackRecommend = ivPackRecommend;
    this.ivTimeArrow = ivTimeArrow;
    this.ivTimeIcon = ivTimeIcon;
    this.llAddress = llAddress;
    this.llPriceDetail = llPriceDetail;
    this.llTime = llTime;
    this.rbHasElevator = rbHasElevator;
    this.rbNeedPack = rbNeedPack;
    this.rbNoElevator = rbNoElevator;
    this.rbPacked = rbPacked;
    this.rgElevator = rgElevator;
    this.rgPack = rgPack;
    this.rlTitle = rlTitle;
    this.scrollContent = scrollContent;
    this.title = title;
    this.tvAddress = tvAddress;
    this.tvAddressLabel = tvAddressLabel;
    this.tvAgreement = tvAgreement;
    this.tvFloorLabel = tvFloorLabel;
    this.tvPackLabel = tvPackLabel;
    this.tvPriceLabel = tvPriceLabel;
    this.tvPriceRange = tvPriceRange;
    this.tvRemarkTagDoor = tvRemarkTagDoor;
    this.tvRemarkTagPhone = tvRemarkTagPhone;
    this.tvSubmit = tvSubmit;
    this.tvSubsidyTag = tvSubsidyTag;
    this.tvTime = tvTime;
    this.tvTimeLabel = tvTimeLabel;
    this.vLineAddress = vLineAddress;
    this.vLineFloor = vLineFloor;
    this.vLinePack = vLinePack;
  }

  @NonNull
  public static FraPublishAiAppointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the app-wide default component. When attachToRoot is true, the inflated root
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraPublishAiAppointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null component means no custom binding adapters are supplied to the new binding.
    return ViewDataBinding.<FraPublishAiAppointBinding>inflateInternal(inflater, R.layout.fra_publish_ai_appoint, root, attachToRoot, component);
  }

  @NonNull
  public static FraPublishAiAppointBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraPublishAiAppointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FraPublishAiAppointBinding>inflateInternal(inflater, R.layout.fra_publish_ai_appoint, null, false, component);
  }

  public static FraPublishAiAppointBinding bind(@NonNull View view) {
    // The view should be the root of a fra_publish_ai_appoint layout, because the layout id below
    // selects the binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraPublishAiAppointBinding bind(@NonNull View view, @Nullable Object component) {
    // The base helper returns a general binding for the given layout id. The cast narrows it to
    // this type.
    return (FraPublishAiAppointBinding)bind(component, view, R.layout.fra_publish_ai_appoint);
  }
}
