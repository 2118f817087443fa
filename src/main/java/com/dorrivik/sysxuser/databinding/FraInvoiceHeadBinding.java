/*
 * Gives typed access to the three id-bearing views of fra_invoice_head: an empty-state
 * LinearLayout, a RecyclerView and a TextView. It also offers the usual inflate and bind entry
 * points for that layout. The entry points without a component argument take the default component
 * and forward to the deprecated variants. Those variants ask ViewDataBinding for the binding tied
 * to R.layout.fra_invoice_head.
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

public abstract class FraInvoiceHeadBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvAdd;

  /**
   * The three views are stored in final fields exactly as received. The subclass decides which
   * mapped slot feeds each parameter.
   */
  protected FraInvoiceHeadBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llNoData, RecyclerView rvData, TextView tvAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNoData = llNoData;
    this.rvData = rvData;
    this.tvAdd = tvAdd;
  }

  @NonNull
  public static FraInvoiceHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, root's layout parameters apply but the view is
    // not added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static FraInvoiceHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraInvoiceHeadBinding>inflateInternal(inflater, R.layout.fra_invoice_head, root, attachToRoot, component);
  }

  @NonNull
  public static FraInvoiceHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static FraInvoiceHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent, so no container-specific layout parameters are applied to the inflated root.
    return ViewDataBinding.<FraInvoiceHeadBinding>inflateInternal(inflater, R.layout.fra_invoice_head, null, false, component);
  }

  public static FraInvoiceHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static FraInvoiceHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing fra_invoice_head view tree. The layout id picks the binding class before
    // the downcast.
    return (FraInvoiceHeadBinding)bind(component, view, R.layout.fra_invoice_head);
  }
}
