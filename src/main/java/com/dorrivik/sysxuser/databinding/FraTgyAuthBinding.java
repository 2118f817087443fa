/*
 * Declares typed, final references to the views of the fra_tgy_auth layout, plus factory methods
 * that inflate or attach a binding for it. Every inflate and bind overload ends in
 * ViewDataBinding, which builds the concrete subclass. That subclass's constructor passes the
 * found views here, once, in the order of the fields.
 */
package com.dorrivik.sysxuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrivik.sysxuser.R;

public abstract class FraTgyAuthBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final EditText edtInviteCode;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llInviteCode;

  @NonNull
  public final NestedScrollView sl;

  /**
   * A nested binding for the included title bar rather than a View. The subclass registers it as a
   * contained binding so that its changes reach this one.
   */
  @NonNull
  public final IncludeTitleBarBinding title;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvQianShu;

  @NonNull
  public final TextView tvSlideTips;

  @NonNull
  public final TextView tvSubmit;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. Each view argument is
   * stored as-is in the matching field.
   */
  protected FraTgyAuthBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbAgree, EditText edtInviteCode, EditText edtPhone, ImageView ivBg, LinearLayout llInviteCode, NestedScrollView sl, IncludeTitleBarBinding title, TextView tvAddress, TextView tvQianShu, TextView tvSlideTips, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAgree = cbAgree;
    this.edtInviteCode = edtInviteCode;
    this.edtPhone = edtPhone;
    this.ivBg = ivBg;
    this.llInviteCode = llInviteCode;
    this.sl = sl;
    this.title = title;
    this.tvAddress = tvAddress;
    this.tvQianShu = tvQianShu;
    this.tvSlideTips = tvSlideTips;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static FraTgyAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default DataBindingComponent, which is null unless one has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static FraTgyAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fra_tgy_auth into root, attaching it only when attachToRoot is true, and
    // returns the binding typed to this class.
    return ViewDataBinding.<FraTgyAuthBinding>inflateInternal(inflater, R.layout.fra_tgy_auth, root, attachToRoot, component);
  }

  @NonNull
  public static FraTgyAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // A shortcut for inflating with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static FraTgyAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new root is not attached and gets no layout params
    // from a container.
    return ViewDataBinding.<FraTgyAuthBinding>inflateInternal(inflater, R.layout.fra_tgy_auth, null, false, component);
  }

  /**
   * For a view that is already inflated; uses the default component.
   */
  public static FraTgyAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static FraTgyAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view inflated from fra_tgy_auth. The cast depends on the
    // view coming from that layout.
    return (FraTgyAuthBinding)bind(component, view, R.layout.fra_tgy_auth);
  }
}
