/*
 * Holds references to the five identified views of the pop_delete_account layout: an EditText, an
 * ImageView and three TextViews. A subclass finds them and passes them to the protected
 * constructor, which stores them in final fields. The static inflate overloads build the view tree
 * from the layout resource, and bind attaches to a tree that already exists. Each overload without
 * a component argument forwards to a deprecated one with DataBindingUtil's default component.
 */
package com.dorrivik.sysxuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrivik.sysxuser.R;

public abstract class PopDeleteAccountBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtCode;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvPhone;

  /**
   * Three TextView parameters sit in a row, so their order alone decides which view becomes
   * tvConfirm, tvGetCode or tvPhone.
   */
  protected PopDeleteAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText edtCode, ImageView ivClose, TextView tvConfirm, TextView tvGetCode, TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtCode = edtCode;
    this.ivClose = ivClose;
    this.tvConfirm = tvConfirm;
    this.tvGetCode = tvGetCode;
    this.tvPhone = tvPhone;
  }

  @NonNull
  public static PopDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static PopDeleteAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies only layout parameters.
    return ViewDataBinding.<PopDeleteAccountBinding>inflateInternal(inflater, R.layout.pop_delete_account, root, attachToRoot, component);
  }

  @NonNull
  public static PopDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static PopDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Produces a detached tree with no parent and no inherited layout parameters.
    return ViewDataBinding.<PopDeleteAccountBinding>inflateInternal(inflater, R.layout.pop_delete_account, null, false, component);
  }

  public static PopDeleteAccountBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static PopDeleteAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a pop_delete_account view, cast to this type.
    return (PopDeleteAccountBinding)bind(component, view, R.layout.pop_delete_account);
  }
}
