/*
 * Exposes the ten views of the pop_recycle_scope layout as typed final fields: a search EditText,
 * two LinearLayouts, two RecyclerViews and five TextViews. The inflate overloads create the tree
 * from R.layout.pop_recycle_scope, and the bind overloads attach this binding type to a view
 * already inflated from it. Each path reaches a ViewDataBinding helper with that layout id, and a
 * subclass supplies the actual view objects through the protected constructor.
 */
package com.dorrivik.sysxuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dorrivik.sysxuser.R;

public abstract class PopRecycleScopeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout llBreadcrumb;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvSelectedChips;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSelectedCount;

  /**
   * The constructor stores each view under the name at the same position, so a subclass must
   * supply them in this exact order and with these types.
   */
  protected PopRecycleScopeBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etSearch, LinearLayout llBreadcrumb, LinearLayout llContent, RecyclerView rvList, RecyclerView rvSelectedChips, TextView tvCancel, TextView tvConfirm, TextView tvEmpty, TextView tvSearch, TextView tvSelectedCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.llBreadcrumb = llBreadcrumb;
    this.llContent = llContent;
    this.rvList = rvList;
    this.rvSelectedChips = rvSelectedChips;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvEmpty = tvEmpty;
    this.tvSearch = tvSearch;
    this.tvSelectedCount = tvSelectedCount;
  }

  @NonNull
  public static PopRecycleScopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component. With attachToRoot true the tree joins root; with false,
    // root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static PopRecycleScopeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopRecycleScopeBinding>inflateInternal(inflater, R.layout.pop_recycle_scope, root, attachToRoot, component);
  }

  @NonNull
  public static PopRecycleScopeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, leaving the new root free to be placed by the
    // caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static PopRecycleScopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopRecycleScopeBinding>inflateInternal(inflater, R.layout.pop_recycle_scope, null, false, component);
  }

  public static PopRecycleScopeBinding bind(@NonNull View view) {
    // The view must come from pop_recycle_scope; the default component is filled in and the cast
    // is done by the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static PopRecycleScopeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to create for this view.
    return (PopRecycleScopeBinding)bind(component, view, R.layout.pop_recycle_scope);
  }
}
