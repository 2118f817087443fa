/*
 * Exposes the ImageView iv_pic of the item_goods_pic layout. It offers static ways to get a
 * binding, either by inflating that layout or by attaching to a view already inflated from it. The
 * non-deprecated overloads fill in DataBindingUtil's default component and forward to the
 * deprecated ones. Those pass the layout id to ViewDataBinding's inflateInternal or bind, which
 * choose the concrete subclass.
 */
package com.dorrivik.sysxuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrivik.sysxuser.R;

public abstract class ItemGoodsPicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPic;

  /**
   * Subclasses pass in the ImageView they already located in the inflated tree; this class only
   * stores it.
   */
  protected ItemGoodsPicBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPic = ivPic;
  }

  @NonNull
  public static ItemGoodsPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static ItemGoodsPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemGoodsPicBinding>inflateInternal(inflater, R.layout.item_goods_pic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoodsPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static ItemGoodsPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root view is detached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<ItemGoodsPicBinding>inflateInternal(inflater, R.layout.item_goods_pic, null, false, component);
  }

  public static ItemGoodsPicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static ItemGoodsPicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view came from item_goods_pic; the layout id tells the library which
    // binding class to build.
    return (ItemGoodsPicBinding)bind(component, view, R.layout.item_goods_pic);
  }
}
