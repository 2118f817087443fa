/*
 * Gives callers typed, final references to the views of the fra_dianzichanpin layout, so they can
 * reach each widget without a findViewById lookup. Every static inflate and bind method ends in
 * the ViewDataBinding machinery with R.layout.fra_dianzichanpin. That machinery creates the
 * concrete subclass, which resolves the views and passes them into the protected constructor. The
 * class declares no bound variables, so callers work with the stored widgets directly after
 * inflation.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrivik.sysxuser.R;

public abstract class FraDianzichanpinBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final EditText etBeizhu;

  @NonNull
  public final EditText etXinghao;

  @NonNull
  public final ImageView imBg;

  @NonNull
  public final ImageView imFinish;

  @NonNull
  public final LinearLayout llAgree;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llChengse;

  @NonNull
  public final LinearLayout llLeixing;

  @NonNull
  public final LinearLayout llPinPai;

  @NonNull
  public final LinearLayout llQuDao;

  @NonNull
  public final LinearLayout llSite;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llXiaDan;

  @NonNull
  public final RecyclerView ryUpLoad;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvChengse;

  @NonNull
  public final TextView tvLeixing;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPinPai;

  @NonNull
  public final TextView tvQudao;

  @NonNull
  public final TextView tvShuoming;

  @NonNull
  public final TextView tvTime;

  /**
   * tvXiaDan and tvXiadan are two separate fields whose names differ only in letter case. The
   * subclass fills them from different ids (R.id.tvXiaDan in slot 18, R.id.tvXiadan in slot 28),
   * so mixing them up writes to the wrong widget.
   */
  @NonNull
  public final TextView tvXiaDan;

  @NonNull
  public final TextView tvXiadan;

  @NonNull
  public final TextView tvXunjia;

  /**
   * Takes views that the subclass has already resolved. _localFieldCount tells ViewDataBinding how
   * many observable local fields to track. The arguments are matched by position, so swapping two
   * of the same type still compiles but binds the wrong widget.
   */
  protected FraDianzichanpinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAgree, EditText etBeizhu, EditText etXinghao, ImageView imBg, ImageView imFinish,
      LinearLayout llAgree, LinearLayout llBottom, LinearLayout llChengse, LinearLayout llLeixing,
      LinearLayout llPinPai, LinearLayout llQuDao, LinearLayout llSite, LinearLayout llTime,
      LinearLayout llXiaDan, RecyclerView ryUpLoad, Toolbar toolbar, TextView tvAddress,
      TextView tvChengse, TextView tvLeixing, TextView tvName, TextView tvPhone, TextView tvPinPai,
      TextView tvQudao, TextView tvShuoming, TextView tvTime, TextView tvXiaDan, TextView tvXiadan,
      TextView tvXunjia) {
    // The base constructor must run before any field is assigned, because it records the root view
    // and the binding component.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAgree = cbAgree;
    this.etBeizhu = etBeizhu;
    this.etXinghao = etXinghao;
    this.imBg = imBg;
    this.imFinish = imFinish;
    this.llAgree = llAgree;
    this.llBottom = llBottom;
    this.llChengse = llChengse;
    this.llLeixing = llLeixing;
    this.llPinPai = llPinPai;
    this.llQuDao = llQuDao;
    this.llSite = llSite;
    this.llTime = llTime;
    this.llXiaDan = llXiaDan;
    this.ryUpLoad = ryUpLoad;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvChengse = tvChengse;
    this.tvLeixing = tvLeixing;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvPinPai = tvPinPai;
    this.tvQudao = tvQudao;
    this.tvShuoming = tvShuoming;
    this.tvTime = tvTime;
    this.tvXiaDan = tvXiaDan;
    this.tvXiadan = tvXiadan;
    this.tvXunjia = tvXunjia;
  }

  /**
   * Uses the app-wide default binding component. With attachToRoot true, the inflated tree is
   * added to root; with false, root only supplies the layout parameters.
   */
  public static FraDianzichanpinBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraDianzichanpinBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout and returns the binding that is registered for this
    // layout id, typed as this class.
    return ViewDataBinding.<FraDianzichanpinBinding>inflateInternal(inflater, R.layout.fra_dianzichanpin, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no layout parameters from a container are applied to the root.
   */
  public static FraDianzichanpinBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraDianzichanpinBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent and attachToRoot false mean the returned root view is detached until the
    // caller adds it somewhere.
    return ViewDataBinding.<FraDianzichanpinBinding>inflateInternal(inflater, R.layout.fra_dianzichanpin, null, false, component);
  }

  /**
   * The view passed in must be the root of an already inflated fra_dianzichanpin layout.
   */
  public static FraDianzichanpinBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraDianzichanpinBinding bind(View view, Object component) {
    // The base bind returns a plain ViewDataBinding. The cast holds because the layout id passed
    // in is the one this class covers.
    return (FraDianzichanpinBinding)bind(component, view, R.layout.fra_dianzichanpin);
  }
}
