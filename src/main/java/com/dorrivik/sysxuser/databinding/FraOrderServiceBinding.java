/*
 * Gives typed access to five views of the fra_order_service layout: two text inputs, two lists and
 * a text view, so callers need no id lookups. Each static factory either inflates that layout or
 * binds a view that is already inflated. The work goes to ViewDataBinding, which builds the
 * concrete subclass and fills these fields through the protected constructor. Overloads without a
 * component argument fetch the default binding component and forward to the variant that takes
 * one, so every path ends in the same library call.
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
import androidx.recyclerview.widget.RecyclerView;
import com.dorrivik.sysxuser.R;

public abstract class FraOrderServiceBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtContent;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final RecyclerView rvReason;

  @NonNull
  public final TextView tvComplete;

  /**
   * The base class receives _localFieldCount as the number of observable fields it must track. The
   * views are stored as passed, so a subclass must supply them in exactly this parameter order.
   */
  protected FraOrderServiceBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText edtContent, EditText edtPhone, RecyclerView rvPic, RecyclerView rvReason, TextView tvComplete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtContent = edtContent;
    this.edtPhone = edtPhone;
    this.rvPic = rvPic;
    this.rvReason = rvReason;
    this.tvComplete = tvComplete;
  }

  @NonNull
  public static FraOrderServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root. With attachToRoot false, root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static FraOrderServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths reach this call with the fra_order_service layout id, so the result
    // always wraps that layout.
    return ViewDataBinding.<FraOrderServiceBinding>inflateInternal(inflater, R.layout.fra_order_service, root, attachToRoot, component);
  }

  @NonNull
  public static FraOrderServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static FraOrderServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so the returned view is detached and the caller must
    // add it to a hierarchy.
    return ViewDataBinding.<FraOrderServiceBinding>inflateInternal(inflater, R.layout.fra_order_service, null, false, component);
  }

  public static FraOrderServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static FraOrderServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The untyped result is cast to this class, so the layout id must be the one the view was
    // inflated from.
    return (FraOrderServiceBinding)bind(component, view, R.layout.fra_order_service);
  }
}
