/*
 * Gives typed access to the item_order_service_resaon layout through three public views: an
 * ImageView, a LinearLayout named item, and a TextView. The static inflate overloads create the
 * view tree, and the bind overloads wrap an existing one. Every path reaches ViewDataBinding with
 * the same layout id, and the overloads lacking a component use
 * DataBindingUtil.getDefaultComponent().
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
import com.dorrivik.sysxuser.R;

public abstract class ItemOrderServiceResaonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imCheck;

  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views handed in by a subclass. _localFieldCount sizes the superclass's table of
   * observed fields.
   */
  protected ItemOrderServiceResaonBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imCheck, LinearLayout item, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imCheck = imCheck;
    this.item = item;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemOrderServiceResaonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static ItemOrderServiceResaonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths with a parent end here; the no-parent paths differ only in passing null
    // and false for parent and attach.
    return ViewDataBinding.<ItemOrderServiceResaonBinding>inflateInternal(inflater, R.layout.item_order_service_resaon, root, attachToRoot, component);
  }

  /**
   * With no parent and no attach, the caller places the returned root view itself.
   */
  @NonNull
  public static ItemOrderServiceResaonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static ItemOrderServiceResaonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOrderServiceResaonBinding>inflateInternal(inflater, R.layout.item_order_service_resaon, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout. The cast narrows the base binding type
   * returned by the superclass bind.
   */
  public static ItemOrderServiceResaonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static ItemOrderServiceResaonBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOrderServiceResaonBinding)bind(component, view, R.layout.item_order_service_resaon);
  }
}
