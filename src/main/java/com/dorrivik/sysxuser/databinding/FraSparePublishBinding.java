/*
 * Exposes typed references to the views of the fra_spare_publish layout and creates them through
 * Android data binding. The fields are three ClearEditText inputs, two LinearLayout containers,
 * one RecyclerView and nine TextViews. Each inflate overload passes R.layout.fra_spare_publish and
 * a binding component to ViewDataBinding.inflateInternal, and the shorter overloads supply
 * DataBindingUtil's default component. bind wraps an existing tree in the same way. A subclass
 * resolves the views and hands them to the protected constructor, which stores them in final
 * fields that are fixed for the life of the binding.
 */
package com.dorrivik.sysxuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galtalin.baselibrary.customview.ClearEditText;
import com.dorrivik.sysxuser.R;

public abstract class FraSparePublishBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText etDescribe;

  @NonNull
  public final ClearEditText etOriginalPrice;

  @NonNull
  public final ClearEditText etPrice;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llDetail;

  /**
   * No adapter or layout manager is set on this RecyclerView here; the owner must attach them
   * before it can show items.
   */
  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final TextView tvCanshu;

  @NonNull
  public final TextView tvChengse;

  @NonNull
  public final TextView tvCun;

  @NonNull
  public final TextView tvExpanded;

  @NonNull
  public final TextView tvFa;

  @NonNull
  public final TextView tvFahuo;

  @NonNull
  public final TextView tvFenlei;

  @NonNull
  public final TextView tvShuliang;

  @NonNull
  public final TextView tvSite;

  /**
   * _localFieldCount sizes the array of observable listeners in the base class; a subclass with
   * nothing to observe passes 0.
   */
  protected FraSparePublishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText etDescribe, ClearEditText etOriginalPrice, ClearEditText etPrice,
      LinearLayout llBottom, LinearLayout llDetail, RecyclerView rvPic, TextView tvCanshu,
      TextView tvChengse, TextView tvCun, TextView tvExpanded, TextView tvFa, TextView tvFahuo,
      TextView tvFenlei, TextView tvShuliang, TextView tvSite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDescribe = etDescribe;
    this.etOriginalPrice = etOriginalPrice;
    this.etPrice = etPrice;
    this.llBottom = llBottom;
    this.llDetail = llDetail;
    this.rvPic = rvPic;
    this.tvCanshu = tvCanshu;
    this.tvChengse = tvChengse;
    this.tvCun = tvCun;
    this.tvExpanded = tvExpanded;
    this.tvFa = tvFa;
    this.tvFahuo = tvFahuo;
    this.tvFenlei = tvFenlei;
    this.tvShuliang = tvShuliang;
    this.tvSite = tvSite;
  }

  /**
   * Adds the inflated tree to root only when attachToRoot is true; with false, root only supplies
   * layout params.
   */
  @NonNull
  public static FraSparePublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that lets the caller pass its own binding component instead of the default
   * one.
   */
  @Deprecated
  @NonNull
  public static FraSparePublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraSparePublishBinding>inflateInternal(inflater, R.layout.fra_spare_publish, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the tree comes back detached and its root's layout_ attributes are not
   * applied.
   */
  @NonNull
  public static FraSparePublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraSparePublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FraSparePublishBinding>inflateInternal(inflater, R.layout.fra_spare_publish, null, false, component);
  }

  /**
   * Expects the root view of an already inflated fra_spare_publish layout; no new views are
   * created.
   */
  public static FraSparePublishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraSparePublishBinding bind(@NonNull View view, @Nullable Object component) {
    return (FraSparePublishBinding)bind(component, view, R.layout.fra_spare_publish);
  }
}
