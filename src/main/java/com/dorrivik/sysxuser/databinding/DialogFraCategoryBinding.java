/*
 * Holds typed references to the views of R.layout.dialog_fra_category and provides static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * inflate or bind overload without a component argument reads
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin. That twin passes the
 * layout id to ViewDataBinding, which builds the concrete binding; that binding fills the final
 * fields through the protected constructor. Callers then reach the views through these fields
 * instead of looking them up by id.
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

/**
 * Abstract because view lookup and the rebind bookkeeping live in a subclass; this type fixes only
 * the set of view fields and the entry points that create a binding.
 */
public abstract class DialogFraCategoryBinding extends ViewDataBinding {
  /**
   * Like every view field here, this is assigned once in the constructor and never reassigned, so
   * a binding keeps pointing at the same view objects for its whole life.
   */
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final LinearLayout llRecommendCities;

  @NonNull
  public final RecyclerView rvRecommendCities;

  @NonNull
  public final RecyclerView ryClass;

  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvLocationReset;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSite;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vListTopDivider;

  @NonNull
  public final View vLocationDivider;

  /**
   * _localFieldCount tells ViewDataBinding how many observable objects it must track. Views are
   * matched purely by argument position. Reordering these parameters without changing the subclass
   * call swaps views silently when the types match, and throws a ClassCastException when they do
   * not.
   */
  protected DialogFraCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etSearch, ImageView ivNoData, LinearLayout llLocation, LinearLayout llNoData, LinearLayout llRecommendCities, RecyclerView rvRecommendCities, RecyclerView ryClass, SmartRefreshLayout smart, TextView tvCancel, TextView tvConfirm, TextView tvLocationReset, TextView tvNoData, TextView tvSearch, TextView tvSite, TextView tvTitle, View vListTopDivider, View vLocationDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivNoData = ivNoData;
    this.llLocation = llLocation;
    this.llNoData = llNoData;
    this.llRecommendCities = llRecommendCities;
    this.rvRecommendCities = rvRecommendCities;
    this.ryClass = ryClass;
    this.smart = smart;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvLocationReset = tvLocationReset;
    this.tvNoData = tvNoData;
    this.tvSearch = tvSearch;
    this.tvSite = tvSite;
    this.tvTitle = tvTitle;
    this.vListTopDivider = vListTopDivider;
    this.vLocationDivider = vLocationDivider;
  }

  /**
   * With attachToRoot true, the layout is added to root. With false, root only supplies layout
   * params, and the caller must add the returned binding's root view itself.
   */
  @NonNull
  public static DialogFraCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static DialogFraCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the given layout id and creates the binding for it; the type
    // argument only fixes the type of the returned value.
    return ViewDataBinding.<DialogFraCategoryBinding>inflateInternal(inflater, R.layout.dialog_fra_category, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout params from a container until
   * something attaches it.
   */
  @NonNull
  public static DialogFraCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static DialogFraCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFraCategoryBinding>inflateInternal(inflater, R.layout.dialog_fra_category, null, false, component);
  }

  /**
   * For a view hierarchy already inflated from dialog_fra_category, such as a dialog's content
   * view, so the layout is not inflated twice.
   */
  public static DialogFraCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static DialogFraCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, hence the cast. The layout id decides which
    // binding class wraps the view.
    return (DialogFraCategoryBinding)bind(component, view, R.layout.dialog_fra_category);
  }
}
