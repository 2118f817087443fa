/*
 * Holds typed references to the views of the fra_finance_search layout: a toolbar with a back
 * image, a keyword edit text with a search text view, and a SmartRefreshLayout wrapping a recycler
 * view, plus a no-data container. The views are located elsewhere and passed to the protected
 * constructor, which stores each once in a final field. Static inflate methods create the tree
 * from R.layout.fra_finance_search, and bind methods wrap an existing one, both through
 * ViewDataBinding with the default binding component unless one is given.
 */
package com.dorrivik.sysxuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FraFinanceSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etKeyword;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSearch;

  /**
   * Parameters are in alphabetical order of field name; a subclass must keep that order, or views
   * land in the wrong fields.
   */
  protected FraFinanceSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etKeyword, ImageView ivBack, LinearLayout llNoData, RecyclerView rvData, SmartRefreshLayout smart, Toolbar toolbar, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etKeyword = etKeyword;
    this.ivBack = ivBack;
    this.llNoData = llNoData;
    this.rvData = rvData;
    this.smart = smart;
    this.toolbar = toolbar;
    this.tvSearch = tvSearch;
  }

  /**
   * Inflates with the default binding component; root receives the tree only when attachToRoot is
   * true.
   */
  @NonNull
  public static FraFinanceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static FraFinanceSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fra_finance_search and returns the binding for its root.
    return ViewDataBinding.<FraFinanceSearchBinding>inflateInternal(inflater, R.layout.fra_finance_search, root, attachToRoot, component);
  }

  @NonNull
  public static FraFinanceSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static FraFinanceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FraFinanceSearchBinding>inflateInternal(inflater, R.layout.fra_finance_search, null, false, component);
  }

  public static FraFinanceSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static FraFinanceSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general ViewDataBinding from the base bind to this type.
    return (FraFinanceSearchBinding)bind(component, view, R.layout.fra_finance_search);
  }
}
