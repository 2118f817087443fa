/*
 * Gives typed access to the TextView tv_sign of the item_goods_sign layout. It provides static
 * factories to inflate that layout or bind an existing view inflated from it. Overloads without a
 * component argument use DataBindingUtil's default component and delegate to the deprecated
 * overloads. Those hand R.layout.item_goods_sign to ViewDataBinding's inflateInternal or bind, so
 * all paths meet in the library.
 */
package com.dorrivik.sysxuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrivik.sysxuser.R;

public abstract class ItemGoodsSignBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSign;

  /**
   * tvSign is the view a subclass already found in the inflated tree; it is stored as is.
   */
  protected ItemGoodsSignBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvSign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSign = tvSign;
  }

  @NonNull
  public static ItemGoodsSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static ItemGoodsSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root; false uses root only for layout parameters, and
    // null root gives none.
    return ViewDataBinding.<ItemGoodsSignBinding>inflateInternal(inflater, R.layout.item_goods_sign, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoodsSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static ItemGoodsSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<ItemGoodsSignBinding>inflateInternal(inflater, R.layout.item_goods_sign, null, false, component);
  }

  public static ItemGoodsSignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static ItemGoodsSignBinding bind(@NonNull View view, @Nullable Object component) {
    // bind expects a view inflated from item_goods_sign; the layout id selects the matching
    // binding class before the cast.
    return (ItemGoodsSignBinding)bind(component, view, R.layout.item_goods_sign);
  }
}
