/*
 * Declares typed view references for the form layout fra_huishouyuan, plus the static factories
 * for it. The form has a phone field, an agreement checkbox, two lists and a submit view. Inflate
 * overloads end in ViewDataBinding.inflateInternal and bind overloads in ViewDataBinding.bind,
 * both with R.layout.fra_huishouyuan. The non-deprecated overloads only pass
 * DataBindingUtil.getDefaultComponent(). Fields are final and are set once by the constructor from
 * views a subclass has already located.
 */
package com.dorrivik.sysxuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dorrivik.sysxuser.R;

public abstract class FraHuishouyuanBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout llChangzhu;

  @NonNull
  public final LinearLayout llPinlei;

  @NonNull
  public final LinearLayout llYixiang;

  @NonNull
  public final RecyclerView rvCertificate;

  @NonNull
  public final RecyclerView rvQualifications;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvChangzhu;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPinlei;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvYixiang;

  /**
   * Parameters follow field declaration order: fourteen views after the field count. Seven are
   * TextViews, three are LinearLayouts and two are RecyclerViews, so a misplaced argument still
   * compiles and binds the wrong view.
   */
  protected FraHuishouyuanBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbAgree, EditText etPhone, LinearLayout llChangzhu, LinearLayout llPinlei, LinearLayout llYixiang, RecyclerView rvCertificate, RecyclerView rvQualifications, TextView tvAgree, TextView tvCard, TextView tvChangzhu, TextView tvName, TextView tvPinlei, TextView tvSubmit, TextView tvYixiang) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAgree = cbAgree;
    this.etPhone = etPhone;
    this.llChangzhu = llChangzhu;
    this.llPinlei = llPinlei;
    this.llYixiang = llYixiang;
    this.rvCertificate = rvCertificate;
    this.rvQualifications = rvQualifications;
    this.tvAgree = tvAgree;
    this.tvCard = tvCard;
    this.tvChangzhu = tvChangzhu;
    this.tvName = tvName;
    this.tvPinlei = tvPinlei;
    this.tvSubmit = tvSubmit;
    this.tvYixiang = tvYixiang;
  }

  @NonNull
  public static FraHuishouyuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters. When attachToRoot is true, the inflated tree is also added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static FraHuishouyuanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fra_huishouyuan and returns the binding made for its root.
    return ViewDataBinding.<FraHuishouyuanBinding>inflateInternal(inflater, R.layout.fra_huishouyuan, root, attachToRoot, component);
  }

  @NonNull
  public static FraHuishouyuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static FraHuishouyuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout parameters are not applied until the view is added to one.
    return ViewDataBinding.<FraHuishouyuanBinding>inflateInternal(inflater, R.layout.fra_huishouyuan, null, false, component);
  }

  public static FraHuishouyuanBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static FraHuishouyuanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's binding was made for R.layout.fra_huishouyuan.
    return (FraHuishouyuanBinding)bind(component, view, R.layout.fra_huishouyuan);
  }
}
