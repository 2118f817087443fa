/*
 * Holds typed references to the views of the fra_supply_auth layout and creates them through
 * Android data binding. The fields include a CheckBox, two EditText inputs, six LinearLayout
 * containers, two RecyclerViews and a NestedScrollView. Each inflate overload passes
 * R.layout.fra_supply_auth and a binding component to ViewDataBinding.inflateInternal, and the
 * shorter overloads supply DataBindingUtil's default component. bind wraps a tree that already
 * exists. The protected constructor assigns each view once to a final field.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrivik.sysxuser.R;

public abstract class FraSupplyAuthBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final EditText etCompanyName;

  @NonNull
  public final EditText etCreditCode;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llAgree;

  @NonNull
  public final LinearLayout llAuth;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final LinearLayout llUnAuth;

  @NonNull
  public final RecyclerView rvLicense;

  @NonNull
  public final RecyclerView rvQualifications;

  @NonNull
  public final NestedScrollView sl;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQianShu;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Seventeen views arrive in the same order as the fields, together with the number of observable
   * slots the base class should reserve.
   */
  protected FraSupplyAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAgree, EditText etCompanyName, EditText etCreditCode, LinearLayout llAddress,
      LinearLayout llAgree, LinearLayout llAuth, LinearLayout llBottom, LinearLayout llTips,
      LinearLayout llUnAuth, RecyclerView rvLicense, RecyclerView rvQualifications,
      NestedScrollView sl, TextView tvAddress, TextView tvIdCard, TextView tvName,
      TextView tvQianShu, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAgree = cbAgree;
    this.etCompanyName = etCompanyName;
    this.etCreditCode = etCreditCode;
    this.llAddress = llAddress;
    this.llAgree = llAgree;
    this.llAuth = llAuth;
    this.llBottom = llBottom;
    this.llTips = llTips;
    this.llUnAuth = llUnAuth;
    this.rvLicense = rvLicense;
    this.rvQualifications = rvQualifications;
    this.sl = sl;
    this.tvAddress = tvAddress;
    this.tvIdCard = tvIdCard;
    this.tvName = tvName;
    this.tvQianShu = tvQianShu;
    this.tvSubmit = tvSubmit;
  }

  /**
   * attachToRoot decides whether the tree is added to root or whether root only supplies layout
   * params.
   */
  @NonNull
  public static FraSupplyAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes an explicit binding component; the tree is still inflated from
   * R.layout.fra_supply_auth.
   */
  @Deprecated
  @NonNull
  public static FraSupplyAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraSupplyAuthBinding>inflateInternal(inflater, R.layout.fra_supply_auth, root, attachToRoot, component);
  }

  /**
   * Returns a detached tree, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FraSupplyAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraSupplyAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FraSupplyAuthBinding>inflateInternal(inflater, R.layout.fra_supply_auth, null, false, component);
  }

  /**
   * Use on the root view of an inflated fra_supply_auth layout to get its binding without
   * inflating again.
   */
  public static FraSupplyAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form of bind that takes an explicit component and casts the base result to this
   * type.
   */
  @Deprecated
  public static FraSupplyAuthBinding bind(@NonNull View view, @Nullable Object component) {
    return (FraSupplyAuthBinding)bind(component, view, R.layout.fra_supply_auth);
  }
}
