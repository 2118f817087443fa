/*
 * Holds typed references to the views of fra_distributor_pay: a clearable price field, add and
 * reduce image controls, several status and action texts, and a child IncludeTitleBarBinding for
 * the included title bar. The static inflate and bind methods resolve through ViewDataBinding with
 * R.layout.fra_distributor_pay. The concrete subclass then resolves the views and passes them to
 * the protected constructor by position. This class only stores the widgets and declares no bound
 * variables.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalin.baselibrary.customview.ClearEditText;
import com.dorrivik.sysxuser.R;

public abstract class FraDistributorPayBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText edtPrice;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivReduce;

  @NonNull
  public final LinearLayout llSeat;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final NestedScrollView sl;

  /**
   * A nested binding object for the included title bar, not a view; its widgets are reached
   * through it.
   */
  @NonNull
  public final IncludeTitleBarBinding title;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvDistributorAgreement;

  @NonNull
  public final TextView tvLimitNum;

  @NonNull
  public final TextView tvPriceSign;

  @NonNull
  public final TextView tvSlideTips;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvUnitPrice;

  /**
   * Arguments are matched by position. Eight TextView parameters follow one another, so swapping
   * two of them compiles but binds the wrong text field.
   */
  protected FraDistributorPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText edtPrice, ImageView ivAdd, ImageView ivBg, ImageView ivReduce,
      LinearLayout llSeat, RelativeLayout rlTitle, NestedScrollView sl,
      IncludeTitleBarBinding title, TextView tvCount, TextView tvCountdown,
      TextView tvDistributorAgreement, TextView tvLimitNum, TextView tvPriceSign,
      TextView tvSlideTips, TextView tvSubmit, TextView tvUnitPrice) {
    // ViewDataBinding has to be set up before the fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.edtPrice = edtPrice;
    this.ivAdd = ivAdd;
    this.ivBg = ivBg;
    this.ivReduce = ivReduce;
    this.llSeat = llSeat;
    this.rlTitle = rlTitle;
    this.sl = sl;
    this.title = title;
    this.tvCount = tvCount;
    this.tvCountdown = tvCountdown;
    this.tvDistributorAgreement = tvDistributorAgreement;
    this.tvLimitNum = tvLimitNum;
    this.tvPriceSign = tvPriceSign;
    this.tvSlideTips = tvSlideTips;
    this.tvSubmit = tvSubmit;
    this.tvUnitPrice = tvUnitPrice;
  }

  public static FraDistributorPayBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default binding component and leaves parent and attach handling to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraDistributorPayBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates fra_distributor_pay and returns the binding registered for that layout id.
    return ViewDataBinding.<FraDistributorPayBinding>inflateInternal(inflater, R.layout.fra_distributor_pay, root, attachToRoot, component);
  }

  public static FraDistributorPayBinding inflate(LayoutInflater inflater) {
    // With no parent, container layout parameters are not applied to the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraDistributorPayBinding inflate(LayoutInflater inflater, Object component) {
    // The returned root is detached, because the parent is null and attachToRoot is false.
    return ViewDataBinding.<FraDistributorPayBinding>inflateInternal(inflater, R.layout.fra_distributor_pay, null, false, component);
  }

  public static FraDistributorPayBinding bind(View view) {
    // The view has to be the root of an inflated fra_distributor_pay layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraDistributorPayBinding bind(View view, Object component) {
    // The cast holds because the layout id passed in belongs to this binding class.
    return (FraDistributorPayBinding)bind(component, view, R.layout.fra_distributor_pay);
  }
}
