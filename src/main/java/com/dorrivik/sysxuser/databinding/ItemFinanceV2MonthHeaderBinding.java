/*
 * Abstract binding for the finance month header layout, holding its month container, month text
 * and summary text. Callers reach it through inflate, which builds the view tree from
 * R.layout.item_finance_v2_month_header and binds it, or through bind, which wraps an already
 * inflated root. Overloads without a component use DataBindingUtil's default one.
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
import com.dorrivik.sysxuser.R;

public abstract class ItemFinanceV2MonthHeaderBinding extends ViewDataBinding {
  /**
   * Inner LinearLayout with id ll_month, distinct from the root, which the concrete class keeps
   * private.
   */
  @NonNull
  public final LinearLayout llMonth;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvSummary;

  protected ItemFinanceV2MonthHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llMonth, TextView tvMonth, TextView tvSummary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMonth = llMonth;
    this.tvMonth = tvMonth;
    this.tvSummary = tvSummary;
  }

  @NonNull
  public static ItemFinanceV2MonthHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static ItemFinanceV2MonthHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding ViewDataBinding creates.
    return ViewDataBinding.<ItemFinanceV2MonthHeaderBinding>inflateInternal(inflater, R.layout.item_finance_v2_month_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFinanceV2MonthHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static ItemFinanceV2MonthHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFinanceV2MonthHeaderBinding>inflateInternal(inflater, R.layout.item_finance_v2_month_header, null, false, component);
  }

  public static ItemFinanceV2MonthHeaderBinding bind(@NonNull View view) {
    // Takes the root of a view already inflated from this layout and returns a binding over it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static ItemFinanceV2MonthHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because this layout id maps to this class.
    return (ItemFinanceV2MonthHeaderBinding)bind(component, view, R.layout.item_finance_v2_month_header);
  }
}
