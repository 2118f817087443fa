/*
 * Gives typed access to eight views of the pop_com_category layout: a search EditText and icon, an
 * empty-state LinearLayout, left and right RecyclerViews, a SmartRefreshLayout, and cancel and
 * complete texts. The static inflate methods create the layout with its binding, while bind wraps
 * a tree that already exists. The overloads without a component supply DataBindingUtil's default
 * component and forward to the variants that take one. The constructor only stores the references
 * a subclass located, and this class adds no behaviour of its own; filling the lists and handling
 * refresh are left to the caller.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dorrivik.sysxuser.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class PopComCategoryBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView rvLeft;

  @NonNull
  public final RecyclerView rvRight;

  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvComplete;

  /**
   * A subclass supplies all eight views after finding them in the tree. The local field count goes
   * to ViewDataBinding, and every reference is final.
   */
  protected PopComCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etSearch, ImageView ivSearch, LinearLayout llNoData, RecyclerView rvLeft, RecyclerView rvRight, SmartRefreshLayout smart, TextView tvCancel, TextView tvComplete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.llNoData = llNoData;
    this.rvLeft = rvLeft;
    this.rvRight = rvRight;
    this.smart = smart;
    this.tvCancel = tvCancel;
    this.tvComplete = tvComplete;
  }

  @NonNull
  public static PopComCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static PopComCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates pop_com_category and returns its binding. The view is added to root only when
    // attachToRoot is true; otherwise root only supplies layout parameters.
    return ViewDataBinding.<PopComCategoryBinding>inflateInternal(inflater, R.layout.pop_com_category, root, attachToRoot, component);
  }

  @NonNull
  public static PopComCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static PopComCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root view is neither attached nor given container layout
    // parameters, so the caller must place it.
    return ViewDataBinding.<PopComCategoryBinding>inflateInternal(inflater, R.layout.pop_com_category, null, false, component);
  }

  public static PopComCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static PopComCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that is the root of pop_com_category, because the layout id
    // picks the binding class.
    return (PopComCategoryBinding)bind(component, view, R.layout.pop_com_category);
  }
}
