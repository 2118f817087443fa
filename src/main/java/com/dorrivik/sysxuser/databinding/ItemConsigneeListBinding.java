/*
 * Abstract binding for the consignee list item layout, holding typed references to its delete
 * button, edit image, root row and four text views. The static inflate and bind methods are the
 * entry points: the short overloads fill in DataBindingUtil's default component and forward to the
 * deprecated ones, which ask ViewDataBinding to pick the concrete class for
 * R.layout.item_consignee_list. Each reference is final and set once in the constructor.
 */
package com.dorrivik.sysxuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrivik.sysxuser.R;

public abstract class ItemConsigneeListBinding extends ViewDataBinding {
  @NonNull
  public final Button btDelete;

  @NonNull
  public final ImageView imEdit;

  /**
   * The layout's root LinearLayout, which the concrete class passes in from slot 0.
   */
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView tvMoren;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSite;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the concrete class
   * passes 0.
   */
  protected ItemConsigneeListBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btDelete, ImageView imEdit, LinearLayout item, TextView tvMoren, TextView tvName, TextView tvPhone, TextView tvSite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btDelete = btDelete;
    this.imEdit = imEdit;
    this.item = item;
    this.tvMoren = tvMoren;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvSite = tvSite;
  }

  @NonNull
  public static ItemConsigneeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns null when no default was set, which the deprecated overload
    // accepts.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static ItemConsigneeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemConsigneeListBinding>inflateInternal(inflater, R.layout.item_consignee_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemConsigneeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static ItemConsigneeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflater ignores the root's layout_ attributes, so the caller must add
    // the view and supply its layout parameters.
    return ViewDataBinding.<ItemConsigneeListBinding>inflateInternal(inflater, R.layout.item_consignee_list, null, false, component);
  }

  public static ItemConsigneeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static ItemConsigneeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_consignee_list layout; the cast holds because
    // that layout id maps to this binding type.
    return (ItemConsigneeListBinding)bind(component, view, R.layout.item_consignee_list);
  }
}
