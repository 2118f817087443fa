/*
 * Exposes four views of the pop_seller_fix_price layout, a price EditText and three TextViews, as
 * typed final fields. The inflate overloads create the tree from R.layout.pop_seller_fix_price,
 * and the bind overloads wrap a view already inflated from it. Each path reaches a ViewDataBinding
 * helper with that layout id, and the subclass supplies the view objects.
 */
package com.dorrivik.sysxuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrivik.sysxuser.R;

public abstract class PopSellerFixPriceBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtPrice;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views are stored by position, so a subclass must pass edtPrice, tvCancel, tvConfirm and
   * tvTitle in that order.
   */
  protected PopSellerFixPriceBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText edtPrice, TextView tvCancel, TextView tvConfirm, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtPrice = edtPrice;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PopSellerFixPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component. attachToRoot true adds the tree to root; false uses root only
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static PopSellerFixPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopSellerFixPriceBinding>inflateInternal(inflater, R.layout.pop_seller_fix_price, root, attachToRoot, component);
  }

  @NonNull
  public static PopSellerFixPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with a null parent, so the caller places the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static PopSellerFixPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopSellerFixPriceBinding>inflateInternal(inflater, R.layout.pop_seller_fix_price, null, false, component);
  }

  public static PopSellerFixPriceBinding bind(@NonNull View view) {
    // The view must come from pop_seller_fix_price; the overload below performs the cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static PopSellerFixPriceBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopSellerFixPriceBinding)bind(component, view, R.layout.pop_seller_fix_price);
  }
}
