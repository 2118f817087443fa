/*
 * Holds direct references to the views of the pop_confirm_order layout: a ConstraintLayout root,
 * an EditText, three ImageViews, a RecyclerView and five TextViews. The abstract class only
 * declares the final fields. A subclass finds the views and hands them to the protected
 * constructor in parameter order. The static inflate overloads create the view tree from the
 * layout resource and return its binding, while bind attaches to a tree that already exists. Each
 * short overload forwards to a longer one and fills in the default binding component.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dorrivik.sysxuser.R;

public abstract class PopConfirmOrderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cvRoot;

  @NonNull
  public final EditText edtCount;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivReduce;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPay;

  /**
   * Stores each view as given. The caller decides which found view lands in which field, so the
   * arguments must follow this parameter order.
   */
  protected PopConfirmOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout cvRoot, EditText edtCount, ImageView ivAdd, ImageView ivClose, ImageView ivReduce, RecyclerView rvData, TextView tvAddress, TextView tvCoupon, TextView tvCurrentPrice, TextView tvOriginalPrice, TextView tvPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvRoot = cvRoot;
    this.edtCount = edtCount;
    this.ivAdd = ivAdd;
    this.ivClose = ivClose;
    this.ivReduce = ivReduce;
    this.rvData = rvData;
    this.tvAddress = tvAddress;
    this.tvCoupon = tvCoupon;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPay = tvPay;
  }

  @NonNull
  public static PopConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns whatever component was set app-wide, or null if
    // none was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static PopConfirmOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller must add
    // getRoot() to a parent itself.
    return ViewDataBinding.<PopConfirmOrderBinding>inflateInternal(inflater, R.layout.pop_confirm_order, root, attachToRoot, component);
  }

  @NonNull
  public static PopConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the parent-less overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static PopConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached tree whose layout parameters are not taken from any
    // container.
    return ViewDataBinding.<PopConfirmOrderBinding>inflateInternal(inflater, R.layout.pop_confirm_order, null, false, component);
  }

  public static PopConfirmOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static PopConfirmOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view already inflated from pop_confirm_order. The cast
    // relies on that layout id resolving to this class.
    return (PopConfirmOrderBinding)bind(component, view, R.layout.pop_confirm_order);
  }
}
