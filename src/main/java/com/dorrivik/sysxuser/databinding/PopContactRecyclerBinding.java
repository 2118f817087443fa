/*
 * Holds references to the three identified views of the pop_contact_recycler layout: one ImageView
 * and two LinearLayouts. A subclass finds them and passes them to the protected constructor. The
 * static inflate overloads create the tree from the layout resource, and bind attaches to an
 * existing one. The overloads without a component argument forward to the deprecated ones with
 * DataBindingUtil's default component.
 */
package com.dorrivik.sysxuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrivik.sysxuser.R;

public abstract class PopContactRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llOnline;

  @NonNull
  public final LinearLayout llPhone;

  /**
   * Order matters here. llOnline and llPhone share a type, so swapping them would compile and bind
   * the wrong view.
   */
  protected PopContactRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, LinearLayout llOnline, LinearLayout llPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llOnline = llOnline;
    this.llPhone = llPhone;
  }

  @NonNull
  public static PopContactRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static PopContactRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies layout parameters only, and the caller adds the view.
    return ViewDataBinding.<PopContactRecyclerBinding>inflateInternal(inflater, R.layout.pop_contact_recycler, root, attachToRoot, component);
  }

  @NonNull
  public static PopContactRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static PopContactRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout parameters apply.
    return ViewDataBinding.<PopContactRecyclerBinding>inflateInternal(inflater, R.layout.pop_contact_recycler, null, false, component);
  }

  public static PopContactRecyclerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static PopContactRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view inflated from pop_contact_recycler, cast to this
    // type.
    return (PopContactRecyclerBinding)bind(component, view, R.layout.pop_contact_recycler);
  }
}
