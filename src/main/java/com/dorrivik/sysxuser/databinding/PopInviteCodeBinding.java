/*
 * Exposes an EditText and a TextView of the pop_invite_code layout as public final fields, with
 * static factories to inflate or bind that layout. Inflate overloads end in inflateInternal and
 * bind overloads end in the base bind, all with R.layout.pop_invite_code. Overloads without a
 * component use DataBindingUtil.getDefaultComponent(). The protected constructor is where a
 * subclass supplies both views.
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

public abstract class PopInviteCodeBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtContent;

  @NonNull
  public final TextView tvConfirm;

  /**
   * edtContent must be an EditText, so its type keeps it from being swapped with tvConfirm.
   */
  protected PopInviteCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText edtContent, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtContent = edtContent;
    this.tvConfirm = tvConfirm;
  }

  /**
   * With attachToRoot true the view is added to root; with false it stays detached and root is
   * used only for layout parameters.
   */
  @NonNull
  public static PopInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static PopInviteCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopInviteCodeBinding>inflateInternal(inflater, R.layout.pop_invite_code, root, attachToRoot, component);
  }

  /**
   * Supplies the default component and leaves the view without a parent.
   */
  @NonNull
  public static PopInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static PopInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopInviteCodeBinding>inflateInternal(inflater, R.layout.pop_invite_code, null, false, component);
  }

  /**
   * Binds an existing view of this layout rather than inflating.
   */
  public static PopInviteCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static PopInviteCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopInviteCodeBinding)bind(component, view, R.layout.pop_invite_code);
  }
}
