/*
 * Abstract binding for the other-goods item layout with two text views, tvName and tvSign. The
 * static inflate overloads inflate R.layout.item_goods_other and return its binding, and the bind
 * overloads wrap a view already inflated from it. In both cases the short forms add
 * DataBindingUtil's default component before forwarding.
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

public abstract class ItemGoodsOtherBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSign;

  /**
   * Both fields are final and set only here, from views found in the layout.
   */
  protected ItemGoodsOtherBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvName, TextView tvSign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvSign = tvSign;
  }

  @NonNull
  public static ItemGoodsOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static ItemGoodsOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGoodsOtherBinding>inflateInternal(inflater, R.layout.item_goods_other, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoodsOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static ItemGoodsOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the caller adds the returned root and gives it layout parameters.
    return ViewDataBinding.<ItemGoodsOtherBinding>inflateInternal(inflater, R.layout.item_goods_other, null, false, component);
  }

  public static ItemGoodsOtherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static ItemGoodsOtherBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_goods_other layout for the lookup by layout id to yield
    // this type.
    return (ItemGoodsOtherBinding)bind(component, view, R.layout.item_goods_other);
  }
}
