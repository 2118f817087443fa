/*
 * Declares the ten views of the fra_add_consignee layout (three EditTexts, an ImageView, two rows
 * and four labels) as final fields. It also provides the factories that create a binding for that
 * layout. The inflate variants create the tree through ViewDataBinding.inflateInternal. The bind
 * variants wrap a tree that already exists. Both kinds pass R.layout.fra_add_consignee, and the
 * overloads without a component argument fill in the default DataBindingComponent.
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

public abstract class FraAddConsigneeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etHouseNo;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView imMoren;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llSite;

  @NonNull
  public final TextView tvDelate;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSite;

  /**
   * Each parameter is stored in the field of the same name, so a subclass must pass the views in
   * this declared order; _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected FraAddConsigneeBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etHouseNo, EditText etName, EditText etPhone, ImageView imMoren, LinearLayout llDetail, LinearLayout llSite, TextView tvDelate, TextView tvDetail, TextView tvSave, TextView tvSite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etHouseNo = etHouseNo;
    this.etName = etName;
    this.etPhone = etPhone;
    this.imMoren = imMoren;
    this.llDetail = llDetail;
    this.llSite = llSite;
    this.tvDelate = tvDelate;
    this.tvDetail = tvDetail;
    this.tvSave = tvSave;
    this.tvSite = tvSite;
  }

  /**
   * root is optional; when it is null, attachToRoot has no parent to attach to.
   */
  @NonNull
  public static FraAddConsigneeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static FraAddConsigneeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraAddConsigneeBinding>inflateInternal(inflater, R.layout.fra_add_consignee, root, attachToRoot, component);
  }

  /**
   * Equivalent to calling the three-argument form with a null parent and attachToRoot false.
   */
  @NonNull
  public static FraAddConsigneeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static FraAddConsigneeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FraAddConsigneeBinding>inflateInternal(inflater, R.layout.fra_add_consignee, null, false, component);
  }

  /**
   * The view passed must be the root of a fra_add_consignee tree; the default component is
   * applied.
   */
  public static FraAddConsigneeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static FraAddConsigneeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding selected by the layout id, and the cast narrows it
    // to this type.
    return (FraAddConsigneeBinding)bind(component, view, R.layout.fra_add_consignee);
  }
}
