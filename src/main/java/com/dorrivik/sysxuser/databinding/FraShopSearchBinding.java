/*
 * Exposes the views of the fra_shop_search layout as typed final fields, together with three
 * nested bindings, landing, result and empty, for the included layout_home_search_* layouts. The
 * views are the toolbar, the back ImageView, the ClearEditText keyword box, the search TextView, a
 * SmartRefreshLayout and the NestedScrollView scrollEmpty. Because the nested entries are bindings
 * rather than views, callers reach their inner views through fields such as landing, not through
 * this class directly. The static inflate overloads and bind fill in the default
 * DataBindingComponent when none is given, then resolve R.layout.fra_shop_search through the
 * ViewDataBinding base. FraShopSearchBindingImpl supplies the constructor arguments.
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
import com.dorrivik.sysxuser.R;
import com.galtalin.baselibrary.customview.ClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FraShopSearchBinding extends ViewDataBinding {
  /**
   * Binding of the included layout_home_search_empty layout, which sits inside scrollEmpty.
   */
  @NonNull
  public final LayoutHomeSearchEmptyBinding empty;

  @NonNull
  public final ClearEditText etKeyword;

  @NonNull
  public final ImageView ivBack;

  /**
   * Binding of the included layout_home_search_landing layout; its own views are reached through
   * this object.
   */
  @NonNull
  public final LayoutHomeSearchLandingBinding landing;

  /**
   * Binding of the included layout_home_search_result layout.
   */
  @NonNull
  public final LayoutHomeSearchResultBinding result;

  @NonNull
  public final NestedScrollView scrollEmpty;

  @NonNull
  public final SmartRefreshLayout smartLanding;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSearch;

  /**
   * Arguments arrive in alphabetical field order, not layout order; the subclass does the mapping
   * from its bindings array.
   */
  protected FraShopSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutHomeSearchEmptyBinding empty, ClearEditText etKeyword, ImageView ivBack, LayoutHomeSearchLandingBinding landing, LayoutHomeSearchResultBinding result, NestedScrollView scrollEmpty, SmartRefreshLayout smartLanding, Toolbar toolbar, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.etKeyword = etKeyword;
    this.ivBack = ivBack;
    this.landing = landing;
    this.result = result;
    this.scrollEmpty = scrollEmpty;
    this.smartLanding = smartLanding;
    this.toolbar = toolbar;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static FraShopSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static FraShopSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters, and the caller must place
    // getRoot() itself.
    return ViewDataBinding.<FraShopSearchBinding>inflateInternal(inflater, R.layout.fra_shop_search, root, attachToRoot, component);
  }

  @NonNull
  public static FraShopSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static FraShopSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is unattached.
    return ViewDataBinding.<FraShopSearchBinding>inflateInternal(inflater, R.layout.fra_shop_search, null, false, component);
  }

  public static FraShopSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static FraShopSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing hierarchy instead of inflating; view must be the root of a fra_shop_search
    // layout for the cast to hold.
    return (FraShopSearchBinding)bind(component, view, R.layout.fra_shop_search);
  }
}
