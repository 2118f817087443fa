/*
 * Gives typed access to four views of the fra_bind_phone layout: the edit texts etCode and
 * etPhone, and the text views tvGetCode and tvLogin. The inflate overloads create the view tree
 * along with its binding. The bind overloads wrap a view that already holds that layout. Each
 * non-deprecated overload fills in DataBindingUtil's default component and calls the deprecated
 * overload that takes it as an Object. That overload asks ViewDataBinding to build the matching
 * subclass, FraBindPhoneBindingImpl.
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

public abstract class FraBindPhoneBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvLogin;

  /**
   * The four views arrive in alphabetical field order (etCode, etPhone, tvGetCode, tvLogin), which
   * differs from their order in the layout.
   */
  protected FraBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etCode, EditText etPhone, TextView tvGetCode, TextView tvLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.tvGetCode = tvGetCode;
    this.tvLogin = tvLogin;
  }

  @NonNull
  public static FraBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static FraBindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root contributes only layout parameters and does not receive the
    // new view.
    return ViewDataBinding.<FraBindPhoneBinding>inflateInternal(inflater, R.layout.fra_bind_phone, root, attachToRoot, component);
  }

  @NonNull
  public static FraBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static FraBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is created without parent layout parameters.
    return ViewDataBinding.<FraBindPhoneBinding>inflateInternal(inflater, R.layout.fra_bind_phone, null, false, component);
  }

  public static FraBindPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static FraBindPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only when view is the root of a fra_bind_phone layout; otherwise the result is not of
    // this binding type.
    return (FraBindPhoneBinding)bind(component, view, R.layout.fra_bind_phone);
  }
}
