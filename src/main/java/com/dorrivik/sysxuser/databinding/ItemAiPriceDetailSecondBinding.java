/*
 * Exposes four text views of the item_ai_price_detail_second layout as final fields. A binding
 * comes either from one of the static inflate methods, which build a new tree, or from bind, which
 * wraps an existing one. In both cases, the data-binding runtime creates the concrete subclass and
 * fills the fields through the protected constructor. Each overload without a component argument
 * fetches the default component and calls the deprecated overload that takes it.
 */
package com.dorrivik.sysxuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrivik.sysxuser.R;

public abstract class ItemAiPriceDetailSecondBinding extends ViewDataBinding {
  /**
   * All four fields are non-null and final. They are assigned once and read directly by callers.
   */
  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRefPrice;

  @NonNull
  public final TextView tvSubtotal;

  /**
   * The parameters follow alphabetical field order. The subclass maps each one to its own slot, so
   * this order and the subclass's casts must stay in step.
   */
  protected ItemAiPriceDetailSecondBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCount, TextView tvName, TextView tvRefPrice, TextView tvSubtotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvRefPrice = tvRefPrice;
    this.tvSubtotal = tvSubtotal;
  }

  /**
   * When attachToRoot is true, the new view is added to root. When it is false, root only supplies
   * layout parameters and may be null.
   */
  @NonNull
  public static ItemAiPriceDetailSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static ItemAiPriceDetailSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_ai_price_detail_second and returns the binding the
    // runtime creates for it. The explicit type argument saves a cast.
    return ViewDataBinding.<ItemAiPriceDetailSecondBinding>inflateInternal(inflater, R.layout.item_ai_price_detail_second, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root carries no container layout parameters.
   */
  @NonNull
  public static ItemAiPriceDetailSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static ItemAiPriceDetailSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAiPriceDetailSecondBinding>inflateInternal(inflater, R.layout.item_ai_price_detail_second, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_ai_price_detail_second rather than inflating it again.
   */
  public static ItemAiPriceDetailSecondBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static ItemAiPriceDetailSecondBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is typed as ViewDataBinding, hence the cast to this class.
    return (ItemAiPriceDetailSecondBinding)bind(component, view, R.layout.item_ai_price_detail_second);
  }
}
