/*
 * Holds direct references to the views of the pop_confirm_quotation layout: one ImageView, three
 * LinearLayouts, a RecyclerView and six TextViews. The root view has no field here, so callers
 * reach it only through getRoot(). A subclass locates the views and passes them to the protected
 * constructor. The static inflate overloads build the tree from the layout resource, and bind
 * wraps a tree that already exists. Each short overload forwards to a longer one that names the
 * binding component.
 */
package com.dorrivik.sysxuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dorrivik.sysxuser.R;

public abstract class PopConfirmQuotationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llFace;

  @NonNull
  public final LinearLayout llTotalPrice;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Assigns the fields in parameter order. Swapping two arguments of the same type, such as two
   * TextViews, would compile and quietly bind the wrong views.
   */
  protected PopConfirmQuotationBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, LinearLayout llButton, LinearLayout llFace, LinearLayout llTotalPrice, RecyclerView rvData, TextView tvChange, TextView tvConfirm, TextView tvDetail, TextView tvTips, TextView tvTitle, TextView tvTotalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llButton = llButton;
    this.llFace = llFace;
    this.llTotalPrice = llTotalPrice;
    this.rvData = rvData;
    this.tvChange = tvChange;
    this.tvConfirm = tvConfirm;
    this.tvDetail = tvDetail;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvTotalPrice = tvTotalPrice;
  }

  @NonNull
  public static PopConfirmQuotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static PopConfirmQuotationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. Otherwise root only lends
    // layout parameters.
    return ViewDataBinding.<PopConfirmQuotationBinding>inflateInternal(inflater, R.layout.pop_confirm_quotation, root, attachToRoot, component);
  }

  @NonNull
  public static PopConfirmQuotationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static PopConfirmQuotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is a detached inflate with no parent, so the caller must attach getRoot() before the
    // tree can be shown.
    return ViewDataBinding.<PopConfirmQuotationBinding>inflateInternal(inflater, R.layout.pop_confirm_quotation, null, false, component);
  }

  public static PopConfirmQuotationBinding bind(@NonNull View view) {
    // Uses the default component; the deprecated overload below does the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static PopConfirmQuotationBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding tied to this view for this layout id, creating one if the view has none
    // yet, and casts it to this type.
    return (PopConfirmQuotationBinding)bind(component, view, R.layout.pop_confirm_quotation);
  }
}
