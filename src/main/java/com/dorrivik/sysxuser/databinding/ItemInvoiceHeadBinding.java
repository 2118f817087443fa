/*
 * Exposes typed handles for the views of the item_invoice_head layout, plus static factories that
 * produce them. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout
 * resource, and bind wraps a view already inflated from it. Overloads without a component argument
 * supply DataBindingUtil.getDefaultComponent(). The final fields are set once, by the constructor,
 * from views a subclass located in the layout.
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

public abstract class ItemInvoiceHeadBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView tvBianji;

  @NonNull
  public final TextView tvContet;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvShuihao;

  @NonNull
  public final TextView tvTitle;

  /**
   * ItemInvoiceHeadBindingImpl calls this with 0 for _localFieldCount, so the base class tracks no
   * observable fields.
   */
  protected ItemInvoiceHeadBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout item, TextView tvBianji, TextView tvContet, TextView tvDefault, TextView tvShuihao, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.tvBianji = tvBianji;
    this.tvContet = tvContet;
    this.tvDefault = tvDefault;
    this.tvShuihao = tvShuihao;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemInvoiceHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static ItemInvoiceHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated views are added to root; either way the returned
    // binding is tied to the new root view.
    return ViewDataBinding.<ItemInvoiceHeadBinding>inflateInternal(inflater, R.layout.item_invoice_head, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInvoiceHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static ItemInvoiceHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the new views unattached, so the caller must add the
    // binding's root to a container.
    return ViewDataBinding.<ItemInvoiceHeadBinding>inflateInternal(inflater, R.layout.item_invoice_head, null, false, component);
  }

  public static ItemInvoiceHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static ItemInvoiceHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout resource tells ViewDataBinding which binding type to create for the view, which
    // is what makes the cast hold.
    return (ItemInvoiceHeadBinding)bind(component, view, R.layout.item_invoice_head);
  }
}
