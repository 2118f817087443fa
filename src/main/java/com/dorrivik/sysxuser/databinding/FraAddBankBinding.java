/*
 * Gives typed access to the nine views of the fra_add_bank layout, including an EditText, an
 * ImageView and several rows and labels. Callers obtain an instance either by inflating
 * R.layout.fra_add_bank through ViewDataBinding.inflateInternal or by binding a root view that was
 * inflated from that layout. The non-deprecated overloads differ from the deprecated ones only in
 * passing DataBindingUtil.getDefaultComponent(). All view fields are final and are set in the
 * constructor.
 */
package com.dorrivik.sysxuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrivik.sysxuser.R;

public abstract class FraAddBankBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView imOcr;

  @NonNull
  public final LinearLayout llBank;

  @NonNull
  public final LinearLayout llSite;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvNameSign;

  @NonNull
  public final TextView tvSite;

  @NonNull
  public final TextView tvSubmit;

  /**
   * A subclass supplies each view already cast to the declared type; the parameter order must
   * match the field assignments below.
   */
  protected FraAddBankBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etName, ImageView imOcr, LinearLayout llBank, LinearLayout llSite, TextView tvBank, TextView tvChange, TextView tvNameSign, TextView tvSite, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.imOcr = imOcr;
    this.llBank = llBank;
    this.llSite = llSite;
    this.tvBank = tvBank;
    this.tvChange = tvChange;
    this.tvNameSign = tvNameSign;
    this.tvSite = tvSite;
    this.tvSubmit = tvSubmit;
  }

  /**
   * With attachToRoot true and root non-null, the layout root is added to root; otherwise root
   * only shapes the layout parameters.
   */
  @NonNull
  public static FraAddBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static FraAddBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraAddBankBinding>inflateInternal(inflater, R.layout.fra_add_bank, root, attachToRoot, component);
  }

  /**
   * The inflated root has no parent and no container layout parameters until the caller adds it
   * somewhere.
   */
  @NonNull
  public static FraAddBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static FraAddBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FraAddBankBinding>inflateInternal(inflater, R.layout.fra_add_bank, null, false, component);
  }

  /**
   * This wraps an existing fra_add_bank root view instead of inflating a new tree.
   */
  public static FraAddBankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static FraAddBankBinding bind(@NonNull View view, @Nullable Object component) {
    // R.layout.fra_add_bank tells the library which binding to build, so the cast matches only
    // when the view comes from that layout.
    return (FraAddBankBinding)bind(component, view, R.layout.fra_add_bank);
  }
}
