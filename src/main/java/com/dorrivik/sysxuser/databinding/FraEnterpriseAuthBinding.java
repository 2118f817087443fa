/*
 * Exposes the fra_enterprise_auth layout to code as twenty-three public final view fields plus
 * title, a nested IncludeTitleBarBinding for the included title bar. The static inflate and bind
 * factories resolve the layout through R.layout.fra_enterprise_auth. Those without a component
 * argument insert DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads,
 * which call ViewDataBinding.inflateInternal or bind. FraEnterpriseAuthBindingImpl supplies every
 * field value.
 */
package com.dorrivik.sysxuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dorrivik.sysxuser.R;

public abstract class FraEnterpriseAuthBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final EditText etDaima;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llAuth;

  @NonNull
  public final LinearLayout llHuiShouYuan;

  @NonNull
  public final LinearLayout llPinlei;

  @NonNull
  public final LinearLayout llQuyu;

  @NonNull
  public final LinearLayout llUnAuth;

  @NonNull
  public final RadioButton rbNo;

  @NonNull
  public final RadioButton rbYes;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final RecyclerView rvLicenses;

  @NonNull
  public final RecyclerView rvQualifications;

  @NonNull
  public final NestedScrollView sl;

  /**
   * Holds a binding, not a view. The title bar's own views are reached through it, and
   * FraEnterpriseAuthBindingImpl drives its lifecycle owner and its rebinds from the parent.
   */
  @NonNull
  public final IncludeTitleBarBinding title;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvHuiShouyuan;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPinlei;

  @NonNull
  public final TextView tvQianShu;

  @NonNull
  public final TextView tvScope;

  @NonNull
  public final TextView tvSlideTips;

  @NonNull
  public final TextView tvSubmit;

  /**
   * The parameters arrive in alphabetical field order. _localFieldCount is 1 when called from
   * FraEnterpriseAuthBindingImpl, because title is observed as a local field.
   */
  protected FraEnterpriseAuthBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbAgree, EditText etDaima, EditText etName, ImageView ivBg, LinearLayout llAuth, LinearLayout llHuiShouYuan, LinearLayout llPinlei, LinearLayout llQuyu, LinearLayout llUnAuth, RadioButton rbNo, RadioButton rbYes, RadioGroup rg, RecyclerView rvLicenses, RecyclerView rvQualifications, NestedScrollView sl, IncludeTitleBarBinding title, TextView tvCard, TextView tvHuiShouyuan, TextView tvName, TextView tvPinlei, TextView tvQianShu, TextView tvScope, TextView tvSlideTips, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAgree = cbAgree;
    this.etDaima = etDaima;
    this.etName = etName;
    this.ivBg = ivBg;
    this.llAuth = llAuth;
    this.llHuiShouYuan = llHuiShouYuan;
    this.llPinlei = llPinlei;
    this.llQuyu = llQuyu;
    this.llUnAuth = llUnAuth;
    this.rbNo = rbNo;
    this.rbYes = rbYes;
    this.rg = rg;
    this.rvLicenses = rvLicenses;
    this.rvQualifications = rvQualifications;
    this.sl = sl;
    this.title = title;
    this.tvCard = tvCard;
    this.tvHuiShouyuan = tvHuiShouyuan;
    this.tvName = tvName;
    this.tvPinlei = tvPinlei;
    this.tvQianShu = tvQianShu;
    this.tvScope = tvScope;
    this.tvSlideTips = tvSlideTips;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static FraEnterpriseAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is the default-component path. With attachToRoot true the inflated tree is added to
    // root; with false, root is used only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static FraEnterpriseAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraEnterpriseAuthBinding>inflateInternal(inflater, R.layout.fra_enterprise_auth, root, attachToRoot, component);
  }

  @NonNull
  public static FraEnterpriseAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static FraEnterpriseAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root element's layout_ attributes stay unresolved until the
    // caller attaches the view.
    return ViewDataBinding.<FraEnterpriseAuthBinding>inflateInternal(inflater, R.layout.fra_enterprise_auth, null, false, component);
  }

  public static FraEnterpriseAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static FraEnterpriseAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of a fra_enterprise_auth tree.
    return (FraEnterpriseAuthBinding)bind(component, view, R.layout.fra_enterprise_auth);
  }
}
