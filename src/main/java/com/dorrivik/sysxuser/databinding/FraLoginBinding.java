/*
 * Gives typed, final references to the views of the fra_login layout, along with the static entry
 * points that create a binding for it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fra_login, and each bind overload ends in the
 * inherited bind lookup for the same layout. The overloads without a component argument only add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated forms. A concrete subclass
 * supplies the views through the protected constructor, and no field changes after that.
 */
package com.dorrivik.sysxuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalin.baselibrary.customview.ClearEditText;
import com.dorrivik.sysxuser.R;

public abstract class FraLoginBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAgree;

  /**
   * Root view of the layout: the implementation passes bindings[0] here, the slot its view map
   * keeps for the root.
   */
  @NonNull
  public final ConstraintLayout clCode;

  @NonNull
  public final ConstraintLayout clMore;

  @NonNull
  public final ClearEditText etCode;

  @NonNull
  public final ClearEditText etPhone;

  @NonNull
  public final ImageView imCode;

  @NonNull
  public final ImageView imWechat;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llAgree;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llPwd;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvYinsi;

  @NonNull
  public final TextView tvZhuce;

  /**
   * Takes every view already found and cast by the subclass, in this exact parameter order.
   * _localFieldCount goes to the base class as the number of observable fields to track, and the
   * subclass passes 0.
   */
  protected FraLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAgree, ConstraintLayout clCode, ConstraintLayout clMore, ClearEditText etCode,
      ClearEditText etPhone, ImageView imCode, ImageView imWechat, ImageView ivBack,
      ImageView ivLogo, LinearLayout llAgree, LinearLayout llPhone, LinearLayout llPwd,
      Toolbar toolbar, TextView tvGetCode, TextView tvHelp, TextView tvLogin, TextView tvOther,
      TextView tvYinsi, TextView tvZhuce) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAgree = cbAgree;
    this.clCode = clCode;
    this.clMore = clMore;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.imCode = imCode;
    this.imWechat = imWechat;
    this.ivBack = ivBack;
    this.ivLogo = ivLogo;
    this.llAgree = llAgree;
    this.llPhone = llPhone;
    this.llPwd = llPwd;
    this.toolbar = toolbar;
    this.tvGetCode = tvGetCode;
    this.tvHelp = tvHelp;
    this.tvLogin = tvLogin;
    this.tvOther = tvOther;
    this.tvYinsi = tvYinsi;
    this.tvZhuce = tvZhuce;
  }

  @NonNull
  public static FraLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default component. When attachToRoot is false, root only supplies layout
    // parameters and the inflated view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library.
   */
  @NonNull
  @Deprecated
  public static FraLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraLoginBinding>inflateInternal(inflater, R.layout.fra_login, root, attachToRoot, component);
  }

  @NonNull
  public static FraLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library.
   */
  @NonNull
  @Deprecated
  public static FraLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FraLoginBinding>inflateInternal(inflater, R.layout.fra_login, null, false, component);
  }

  public static FraLoginBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from fra_login, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library.
   */
  @Deprecated
  public static FraLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the library can pick the binding class for fra_login. The result is
    // cast to this abstract type, while the instance itself is the concrete binding.
    return (FraLoginBinding)bind(component, view, R.layout.fra_login);
  }
}
