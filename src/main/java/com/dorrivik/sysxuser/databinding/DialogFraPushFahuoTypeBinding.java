/*
 * Gives typed access to the views of R.layout.dialog_fra_push_fahuo_type: four EditTexts, three
 * ImageViews, three LinearLayouts and two TextViews. The static inflate and bind methods are the
 * only way to get an instance. Overloads without a component look up the default
 * DataBindingComponent and delegate to the deprecated overloads, which pass the layout id to
 * ViewDataBinding. The concrete subclass created there supplies the views to the protected
 * constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrivik.sysxuser.R;

/**
 * Declares only the view fields and factories; finding views and scheduling rebinds is left to the
 * concrete subclass.
 */
public abstract class DialogFraPushFahuoTypeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etYoufei;

  @NonNull
  public final ImageView imDismiss;

  @NonNull
  public final ImageView imYouji;

  @NonNull
  public final ImageView imZiti;

  @NonNull
  public final LinearLayout llYouji;

  @NonNull
  public final LinearLayout llZiTi;

  @NonNull
  public final LinearLayout llZiTiInfo;

  @NonNull
  public final TextView tvBaoyou;

  @NonNull
  public final TextView tvOk;

  /**
   * The subclass passes views in exactly this parameter order. The four EditText parameters come
   * first and share one type, so swapping two of them in a call still compiles but puts the wrong
   * field on the wrong view.
   */
  protected DialogFraPushFahuoTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etAddress, EditText etName, EditText etPhone, EditText etYoufei, ImageView imDismiss, ImageView imYouji, ImageView imZiti, LinearLayout llYouji, LinearLayout llZiTi, LinearLayout llZiTiInfo, TextView tvBaoyou, TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddress = etAddress;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etYoufei = etYoufei;
    this.imDismiss = imDismiss;
    this.imYouji = imYouji;
    this.imZiti = imZiti;
    this.llYouji = llYouji;
    this.llZiTi = llZiTi;
    this.llZiTiInfo = llZiTiInfo;
    this.tvBaoyou = tvBaoyou;
    this.tvOk = tvOk;
  }

  /**
   * attachToRoot follows LayoutInflater rules: true adds the inflated layout to root, false uses
   * root only for layout params.
   */
  @NonNull
  public static DialogFraPushFahuoTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static DialogFraPushFahuoTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component argument is typed as Object. It reaches inflateInternal unchanged along with
    // the fixed layout id dialog_fra_push_fahuo_type.
    return ViewDataBinding.<DialogFraPushFahuoTypeBinding>inflateInternal(inflater, R.layout.dialog_fra_push_fahuo_type, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no container layout params are applied to the root view.
   */
  @NonNull
  public static DialogFraPushFahuoTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static DialogFraPushFahuoTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFraPushFahuoTypeBinding>inflateInternal(inflater, R.layout.dialog_fra_push_fahuo_type, null, false, component);
  }

  /**
   * Wraps views that were already inflated from dialog_fra_push_fahuo_type instead of inflating
   * new ones.
   */
  public static DialogFraPushFahuoTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static DialogFraPushFahuoTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects the binding class; the cast narrows ViewDataBinding's
    // return type to this class.
    return (DialogFraPushFahuoTypeBinding)bind(component, view, R.layout.dialog_fra_push_fahuo_type);
  }
}
