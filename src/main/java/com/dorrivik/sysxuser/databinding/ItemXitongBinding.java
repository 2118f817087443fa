/*
 * Exposes the views of the item_xitong layout as typed public fields and creates instances either
 * by inflating that layout or by attaching to a view already inflated from it. Every factory path
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_xitong, and
 * those calls choose the concrete subclass. The overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.dorrivik.sysxuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrivik.sysxuser.R;

public abstract class ItemXitongBinding extends ViewDataBinding {
  @NonNull
  public final Button btDelete;

  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viWeidu;

  /**
   * Called only by the concrete subclass, which passes the views it located in the inflated tree;
   * _localFieldCount is the number of observed fields that subclass tracks, 0 for this layout.
   */
  protected ItemXitongBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btDelete, LinearLayout item, TextView tvContent, TextView tvDetail, TextView tvTitle, View viWeidu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btDelete = btDelete;
    this.item = item;
    this.tvContent = tvContent;
    this.tvDetail = tvDetail;
    this.tvTitle = tvTitle;
    this.viWeidu = viWeidu;
  }

  @NonNull
  public static ItemXitongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Even with attachToRoot false, a non-null root lets LayoutInflater take the top view's layout
    // parameters from that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static ItemXitongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemXitongBinding>inflateInternal(inflater, R.layout.item_xitong, root, attachToRoot, component);
  }

  @NonNull
  public static ItemXitongBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the deprecated overload inflates with a null root and attachToRoot false, so
    // the caller must add the returned root to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static ItemXitongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemXitongBinding>inflateInternal(inflater, R.layout.item_xitong, null, false, component);
  }

  public static ItemXitongBinding bind(@NonNull View view) {
    // Gives typed access to the children of a view already inflated from item_xitong, without
    // inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static ItemXitongBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast; the layout id selects
    // which concrete binding is built.
    return (ItemXitongBinding)bind(component, view, R.layout.item_xitong);
  }
}
