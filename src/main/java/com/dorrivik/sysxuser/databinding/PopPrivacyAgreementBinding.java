/*
 * Holds the ImageView and three TextViews of the pop_privacy_agreement layout and provides static
 * factories for the binding. Overloads without a component fetch DataBindingUtil's default
 * component and forward to their deprecated twins, which do the work: inflateInternal for
 * inflating, and ViewDataBinding.bind for a view that already exists. Callers keep the returned
 * binding to reach the views through its final fields.
 */
package com.dorrivik.sysxuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrivik.sysxuser.R;

public abstract class PopPrivacyAgreementBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvPrivacyAgreement;

  @NonNull
  public final TextView tvRegisterAgreement;

  /**
   * Arguments are stored as given; PopPrivacyAgreementBindingImpl passes slots 1, 4, 3 and 2 in
   * that order.
   */
  protected PopPrivacyAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, TextView tvConfirm, TextView tvPrivacyAgreement, TextView tvRegisterAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvConfirm = tvConfirm;
    this.tvPrivacyAgreement = tvPrivacyAgreement;
    this.tvRegisterAgreement = tvRegisterAgreement;
  }

  @NonNull
  public static PopPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static PopPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Returns a binding whose root is attached to root only when attachToRoot is true.
    return ViewDataBinding.<PopPrivacyAgreementBinding>inflateInternal(inflater, R.layout.pop_privacy_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static PopPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static PopPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout parameters are applied and the root stays
    // detached.
    return ViewDataBinding.<PopPrivacyAgreementBinding>inflateInternal(inflater, R.layout.pop_privacy_agreement, null, false, component);
  }

  public static PopPrivacyAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static PopPrivacyAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind uses the layout id to choose the binding for view; the result is cast
    // to this type.
    return (PopPrivacyAgreementBinding)bind(component, view, R.layout.pop_privacy_agreement);
  }
}
