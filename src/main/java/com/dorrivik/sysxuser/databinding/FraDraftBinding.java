/*
 * Exposes four views of the fra_draft layout (a LinearLayout, a RecyclerView, a SmartRefreshLayout
 * and a TextView) through public final fields, plus static factories that inflate the layout or
 * bind a view that already exists. Calls without a component fall back to
 * DataBindingUtil.getDefaultComponent() and defer to the deprecated overloads, which carry
 * R.layout.fra_draft.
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
import com.dorrivik.sysxuser.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FraDraftBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final TextView tvNum;

  /**
   * The fields are final and are set only here; FraDraftBindingImpl passes 0 observed fields.
   */
  protected FraDraftBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llNoData, RecyclerView rv, SmartRefreshLayout smart, TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNoData = llNoData;
    this.rv = rv;
    this.smart = smart;
    this.tvNum = tvNum;
  }

  @NonNull
  public static FraDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static FraDraftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; either way, the returned binding
    // is tied to the layout's root view.
    return ViewDataBinding.<FraDraftBinding>inflateInternal(inflater, R.layout.fra_draft, root, attachToRoot, component);
  }

  @NonNull
  public static FraDraftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static FraDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root element's layout_ attributes are not resolved until the
    // caller adds the view somewhere.
    return ViewDataBinding.<FraDraftBinding>inflateInternal(inflater, R.layout.fra_draft, null, false, component);
  }

  public static FraDraftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static FraDraftBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of a fra_draft tree.
    return (FraDraftBinding)bind(component, view, R.layout.fra_draft);
  }
}
