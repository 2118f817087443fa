/*
 * Holds final references to the fra_home_search views: a Toolbar, a back ImageView, the
 * ClearEditText keyword field, scope and search texts, a divider, two NestedScrollViews and a
 * SmartRefreshLayout. Three included layouts (empty, landing, result) are exposed as their own
 * bindings. Static factories either inflate R.layout.fra_home_search or bind an existing view
 * through ViewDataBinding.
 */
package com.dorrivik.sysxuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalin.baselibrary.customview.ClearEditText;
import com.dorrivik.sysxuser.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FraHomeSearchBinding extends ViewDataBinding {
  /**
   * empty, landing and result are nested bindings for included layouts, so their views are reached
   * through those objects rather than as fields here.
   */
  @NonNull
  public final LayoutHomeSearchEmptyBinding empty;

  /**
   * ClearEditText comes from com.galtalin.baselibrary.customview, and the view with this id must
   * be that class for binding to succeed.
   */
  @NonNull
  public final ClearEditText etKeyword;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LayoutHomeSearchLandingBinding landing;

  @NonNull
  public final LayoutHomeSearchResultBinding result;

  @NonNull
  public final NestedScrollView scrollEmpty;

  @NonNull
  public final NestedScrollView scrollLanding;

  @NonNull
  public final SmartRefreshLayout smartLanding;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvScope;

  @NonNull
  public final TextView tvSearch;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vScopeDivider;

  protected FraHomeSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutHomeSearchEmptyBinding empty, ClearEditText etKeyword, ImageView ivBack,
      LayoutHomeSearchLandingBinding landing, LayoutHomeSearchResultBinding result,
      NestedScrollView scrollEmpty, NestedScrollView scrollLanding,
      SmartRefreshLayout smartLanding, Toolbar toolbar, TextView tvScope, TextView tvSearch,
      View vScopeDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.etKeyword = etKeyword;
    this.ivBack = ivBack;
    this.landing = landing;
    this.result = result;
    this.scrollEmpty = scrollEmpty;
    this.scrollLanding = scrollLanding;
    this.smartLanding = smartLanding;
    this.toolbar = toolbar;
    this.tvScope = tvScope;
    this.tvSearch = tvSearch;
    this.vScopeDivider = vScopeDivider;
  }

  @NonNull
  public static FraHomeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil.getDefaultComponent(); when attachToRoot is false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraHomeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraHomeSearchBinding>inflateInternal(inflater, R.layout.fra_home_search, root, attachToRoot, component);
  }

  @NonNull
  public static FraHomeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraHomeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the root unattached, so the caller must add it to a
    // container.
    return ViewDataBinding.<FraHomeSearchBinding>inflateInternal(inflater, R.layout.fra_home_search, null, false, component);
  }

  public static FraHomeSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraHomeSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from fra_home_search instead of inflating a new one.
    return (FraHomeSearchBinding)bind(component, view, R.layout.fra_home_search);
  }
}
