/*
 * Holds typed, final references to the seventeen views of the fra_add_invoice_head layout and
 * gives static entry points that either inflate that layout or attach to a view already inflated
 * from it. Each inflate overload ends in ViewDataBinding.inflateInternal and each bind overload
 * ends in ViewDataBinding.bind, both with R.layout.fra_add_invoice_head, so the object returned is
 * whatever binding the data binding library maps to that layout. Overloads without a component
 * argument fetch DataBindingUtil.getDefaultComponent() and pass it along.
 */
package com.dorrivik.sysxuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrivik.sysxuser.R;

public abstract class FraAddInvoiceHeadBinding extends ViewDataBinding {
  @NonNull
  public final EditText etDianhua;

  @NonNull
  public final EditText etDizhi;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etKaihu;

  @NonNull
  public final EditText etShuihao;

  @NonNull
  public final EditText etTaitou;

  @NonNull
  public final EditText etZhanghao;

  @NonNull
  public final LinearLayout llDanwei;

  @NonNull
  public final LinearLayout llLeixing;

  @NonNull
  public final SwitchCompat onoff;

  @NonNull
  public final TextView tvDanwei;

  @NonNull
  public final TextView tvDelate;

  @NonNull
  public final TextView tvGeren;

  @NonNull
  public final TextView tvPutong;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvZengzhishui;

  @NonNull
  public final View viLine;

  /**
   * _localFieldCount is handed to ViewDataBinding to size its table of observed fields. The views
   * arrive already cast by the caller and are stored once, so none of these fields can later point
   * at a different view.
   */
  protected FraAddInvoiceHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etDianhua, EditText etDizhi, EditText etEmail, EditText etKaihu, EditText etShuihao,
      EditText etTaitou, EditText etZhanghao, LinearLayout llDanwei, LinearLayout llLeixing,
      SwitchCompat onoff, TextView tvDanwei, TextView tvDelate, TextView tvGeren, TextView tvPutong,
      TextView tvSubmit, TextView tvZengzhishui, View viLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDianhua = etDianhua;
    this.etDizhi = etDizhi;
    this.etEmail = etEmail;
    this.etKaihu = etKaihu;
    this.etShuihao = etShuihao;
    this.etTaitou = etTaitou;
    this.etZhanghao = etZhanghao;
    this.llDanwei = llDanwei;
    this.llLeixing = llLeixing;
    this.onoff = onoff;
    this.tvDanwei = tvDanwei;
    this.tvDelate = tvDelate;
    this.tvGeren = tvGeren;
    this.tvPutong = tvPutong;
    this.tvSubmit = tvSubmit;
    this.tvZengzhishui = tvZengzhishui;
    this.viLine = viLine;
  }

  /**
   * With attachToRoot true, the new hierarchy is added to root, as with LayoutInflater; with
   * false, root only supplies layout parameters, and a null root gives neither.
   */
  @NonNull
  public static FraAddInvoiceHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraAddInvoiceHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If the layout id named here ever differs from this class's layout, the return fails at
    // runtime.
    return ViewDataBinding.<FraAddInvoiceHeadBinding>inflateInternal(inflater, R.layout.fra_add_invoice_head, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root element's layout attributes are not
   * resolved against any container.
   */
  @NonNull
  public static FraAddInvoiceHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraAddInvoiceHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FraAddInvoiceHeadBinding>inflateInternal(inflater, R.layout.fra_add_invoice_head, null, false, component);
  }

  /**
   * Binds to an existing hierarchy instead of inflating one. The view should be the root of
   * fra_add_invoice_head, since the lookup is keyed by that layout id.
   */
  public static FraAddInvoiceHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraAddInvoiceHeadBinding bind(@NonNull View view, @Nullable Object component) {
    return (FraAddInvoiceHeadBinding)bind(component, view, R.layout.fra_add_invoice_head);
  }
}
