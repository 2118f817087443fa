/*
 * Exposes typed references to the views of the fra_sign_in layout and creates them through Android
 * data binding. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fra_sign_in and a binding component. The shorter overloads supply the default component
 * from DataBindingUtil. bind wraps a tree that is already inflated instead of inflating a new one.
 * A subclass resolves the views and hands them to the protected constructor, so each public field
 * is set once and never points to another view.
 */
package com.dorrivik.sysxuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dorrivik.sysxuser.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FraSignInBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView imBg;

  @NonNull
  public final LinearLayout llSignIn;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final LinearLayout llTitleBar;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final RecyclerView rvSign;

  @NonNull
  public final SmartRefreshLayout smart;

  /**
   * Holds the nested binding of the included title bar rather than a plain view, so the title
   * bar's own views are reached through it.
   */
  @NonNull
  public final IncludeTitleBarBinding title;

  @NonNull
  public final View titlePlaceholder;

  @NonNull
  public final TextView tvQiandao;

  @NonNull
  public final TextView tvRule;

  /**
   * Takes every view already resolved by the caller; _localFieldCount tells the base class how
   * many observable listener slots to reserve.
   */
  protected FraSignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbar, ImageView imBg,
      LinearLayout llSignIn, LinearLayout llTips, LinearLayout llTitleBar, RecyclerView rvData,
      RecyclerView rvSign, SmartRefreshLayout smart, IncludeTitleBarBinding title,
      View titlePlaceholder, TextView tvQiandao, TextView tvRule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.imBg = imBg;
    this.llSignIn = llSignIn;
    this.llTips = llTips;
    this.llTitleBar = llTitleBar;
    this.rvData = rvData;
    this.rvSign = rvSign;
    this.smart = smart;
    this.title = title;
    this.titlePlaceholder = titlePlaceholder;
    this.tvQiandao = tvQiandao;
    this.tvRule = tvRule;
  }

  /**
   * Uses the default component, and adds the inflated tree to root only when attachToRoot is true;
   * with false, root only supplies layout params.
   */
  @NonNull
  public static FraSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraSignInBinding>inflateInternal(inflater, R.layout.fra_sign_in, root, attachToRoot, component);
  }

  /**
   * With no parent, the root's layout_ attributes are not applied and the tree comes back
   * detached, so the caller must add getRoot() to a container.
   */
  @NonNull
  public static FraSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FraSignInBinding>inflateInternal(inflater, R.layout.fra_sign_in, null, false, component);
  }

  /**
   * Expects the root view of an already inflated fra_sign_in layout and returns a binding over
   * that existing tree.
   */
  public static FraSignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraSignInBinding bind(@NonNull View view, @Nullable Object component) {
    return (FraSignInBinding)bind(component, view, R.layout.fra_sign_in);
  }
}
