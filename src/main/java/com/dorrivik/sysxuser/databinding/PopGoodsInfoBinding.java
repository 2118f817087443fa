/*
 * Exposes the image view and three text views of the pop_goods_info layout as public final fields,
 * with static factories to inflate or bind that layout. Inflate overloads end in inflateInternal
 * and bind overloads end in the base bind, each given R.layout.pop_goods_info. The overloads
 * without a component fill in DataBindingUtil.getDefaultComponent(). A subclass supplies the views
 * once, through the protected constructor.
 */
package com.dorrivik.sysxuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrivik.sysxuser.R;

public abstract class PopGoodsInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSend;

  /**
   * _localFieldCount goes to the base unchanged; the four views are stored in parameter order, and
   * the three TextViews can be swapped without a compile error.
   */
  protected PopGoodsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivPic, TextView tvContent, TextView tvPrice, TextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPic = ivPic;
    this.tvContent = tvContent;
    this.tvPrice = tvPrice;
    this.tvSend = tvSend;
  }

  /**
   * With attachToRoot false, a non-null root only lends layout parameters and the view is not
   * added to it.
   */
  @NonNull
  public static PopGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static PopGoodsInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopGoodsInfoBinding>inflateInternal(inflater, R.layout.pop_goods_info, root, attachToRoot, component);
  }

  /**
   * Delegates with a null parent, so the result is detached and gets no layout parameters from a
   * parent.
   */
  @NonNull
  public static PopGoodsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static PopGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopGoodsInfoBinding>inflateInternal(inflater, R.layout.pop_goods_info, null, false, component);
  }

  /**
   * Builds the binding over an existing view instead of inflating pop_goods_info again.
   */
  public static PopGoodsInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static PopGoodsInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopGoodsInfoBinding)bind(component, view, R.layout.pop_goods_info);
  }
}
