/*
 * Holds references to three TextViews of the pop_distributor_pay layout. The fields are set once
 * by the protected constructor from views a subclass has located. The static inflate overloads
 * build the tree from the layout resource, and bind attaches to an existing one. Each overload
 * without a component argument forwards to a deprecated one using DataBindingUtil's default
 * component.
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

public abstract class PopDistributorPayBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCountdown;

  /**
   * All three parameters are TextViews, so only their order decides which becomes tvCancel,
   * tvConfirm or tvCountdown.
   */
  protected PopDistributorPayBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCancel, TextView tvConfirm, TextView tvCountdown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvCountdown = tvCountdown;
  }

  @NonNull
  public static PopDistributorPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set app-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static PopDistributorPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the tree is added to root. When it is false, root is used only
    // for layout parameters.
    return ViewDataBinding.<PopDistributorPayBinding>inflateInternal(inflater, R.layout.pop_distributor_pay, root, attachToRoot, component);
  }

  @NonNull
  public static PopDistributorPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static PopDistributorPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the caller must attach the returned root.
    return ViewDataBinding.<PopDistributorPayBinding>inflateInternal(inflater, R.layout.pop_distributor_pay, null, false, component);
  }

  public static PopDistributorPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static PopDistributorPayBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a pop_distributor_pay view, cast to this type.
    return (PopDistributorPayBinding)bind(component, view, R.layout.pop_distributor_pay);
  }
}
