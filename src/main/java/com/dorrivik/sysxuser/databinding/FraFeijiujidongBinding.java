/*
 * Exposes typed references to the 25 id-bearing views of the fra_feijiujidong layout, and offers
 * static factories that inflate that layout or attach to a view already inflated from it. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fra_feijiujidong. The base class then returns a concrete subclass, which fills these
 * final fields once through the protected constructor. Callers read the fields after inflation and
 * never reassign them. The class declares no bound variables and no observable state.
 */
package com.dorrivik.sysxuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrivik.sysxuser.R;

public abstract class FraFeijiujidongBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final EditText etBeizhu;

  @NonNull
  public final ImageView imBg;

  @NonNull
  public final ImageView imFinish;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llAgree;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llQuDao;

  @NonNull
  public final LinearLayout llSite;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llXiaDan;

  @NonNull
  public final RecyclerView ryJiucheCanshu;

  @NonNull
  public final RecyclerView ryUpLoad;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDelate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvQudao;

  @NonNull
  public final TextView tvShuoming;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvXiaDan;

  /**
   * tvXiadan is a separate view from tvXiaDan above, and the two names differ only in letter case,
   * so check which one a change is meant to touch.
   */
  @NonNull
  public final TextView tvXiadan;

  @NonNull
  public final TextView tvXunjia;

  /**
   * The parameters follow alphabetical field order, not layout order. Eleven of them are TextViews
   * and seven are LinearLayouts, so swapping two arguments of the same type still compiles but
   * stores the wrong view in a field.
   */
  protected FraFeijiujidongBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAgree, EditText etBeizhu, ImageView imBg, ImageView imFinish, LinearLayout llAdd,
      LinearLayout llAgree, LinearLayout llBottom, LinearLayout llQuDao, LinearLayout llSite,
      LinearLayout llTime, LinearLayout llXiaDan, RecyclerView ryJiucheCanshu,
      RecyclerView ryUpLoad, Toolbar toolbar, TextView tvAdd, TextView tvAddress,
      TextView tvDelate, TextView tvName, TextView tvPhone, TextView tvQudao, TextView tvShuoming,
      TextView tvTime, TextView tvXiaDan, TextView tvXiadan, TextView tvXunjia) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAgree = cbAgree;
    this.etBeizhu = etBeizhu;
    this.imBg = imBg;
    this.imFinish = imFinish;
    this.llAdd = llAdd;
    this.llAgree = llAgree;
    this.llBottom = llBottom;
    this.llQuDao = llQuDao;
    this.llSite = llSite;
    this.llTime = llTime;
    this.llXiaDan = llXiaDan;
    this.ryJiucheCanshu = ryJiucheCanshu;
    this.ryUpLoad = ryUpLoad;
    this.toolbar = toolbar;
    this.tvAdd = tvAdd;
    this.tvAddress = tvAddress;
    this.tvDelate = tvDelate;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvQudao = tvQudao;
    this.tvShuoming = tvShuoming;
    this.tvTime = tvTime;
    this.tvXiaDan = tvXiaDan;
    this.tvXiadan = tvXiadan;
    this.tvXunjia = tvXunjia;
  }

  @NonNull
  public static FraFeijiujidongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the app-wide default component. When attachToParent is true the inflated root is added
    // to parent; when false, parent only supplies layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraFeijiujidongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Deprecated overload for a caller-supplied binding component. Every inflate path ends here or
    // in the parentless variant below.
    return ViewDataBinding.<FraFeijiujidongBinding>inflateInternal(inflater, R.layout.fra_feijiujidong, parent, attachToParent, component);
  }

  @NonNull
  public static FraFeijiujidongBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraFeijiujidongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FraFeijiujidongBinding>inflateInternal(inflater, R.layout.fra_feijiujidong, null, false, component);
  }

  /**
   * The view must be the root of an fra_feijiujidong inflation, because that layout id is what the
   * base lookup receives.
   */
  public static FraFeijiujidongBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraFeijiujidongBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding chosen by the layout id, so this cast holds only
    // while the id matches this class.
    return (FraFeijiujidongBinding)bind(component, view, R.layout.fra_feijiujidong);
  }
}
