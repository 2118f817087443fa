/*
 * Exposes four views of the item_trade_in_2 layout (ivPic, llBg, tvRemark, tvTitle) and static
 * factories that inflate that layout or bind an existing view from it. The factories without a
 * component argument supply DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * ones. Those in turn call the base class with R.layout.item_trade_in_2. Field values come only
 * from a concrete subclass through the protected constructor.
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

public abstract class ItemTradeIn2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order is alphabetical by field, so a subclass must pass ivPic first and tvTitle last
   * whatever their slots in the layout.
   */
  protected ItemTradeIn2Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivPic, LinearLayout llBg, TextView tvRemark, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPic = ivPic;
    this.llBg = llBg;
    this.tvRemark = tvRemark;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemTradeIn2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the inflated view to root only when attachToRoot is true. root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static ItemTradeIn2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTradeIn2Binding>inflateInternal(inflater, R.layout.item_trade_in_2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTradeIn2Binding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view, the same as passing null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static ItemTradeIn2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTradeIn2Binding>inflateInternal(inflater, R.layout.item_trade_in_2, null, false, component);
  }

  public static ItemTradeIn2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static ItemTradeIn2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails unless the view was inflated from item_trade_in_2.
    return (ItemTradeIn2Binding)bind(component, view, R.layout.item_trade_in_2);
  }
}
