/*
 * Gives typed access to the views of the item_recycler_goods_1 layout: a title, a picture, and two
 * rows holding a reference price and a subsidy price with its sign. The static inflate and bind
 * methods all end in ViewDataBinding, which creates or looks up the concrete subclass for this
 * layout and passes the views it found to the protected constructor. Each view field is final and
 * set once there, so a holder can keep the binding and reach every view without searching the tree
 * again.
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

public abstract class ItemRecyclerGoods1Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final LinearLayout llReference;

  @NonNull
  public final LinearLayout llSubsidy;

  @NonNull
  public final TextView tvReferencePrice;

  @NonNull
  public final TextView tvSubsidyPrice;

  @NonNull
  public final TextView tvSubsidyPriceSign;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called by the subclass with views already located in the inflated tree; the local field count
   * tells the base class how many observable fields it must track.
   */
  protected ItemRecyclerGoods1Binding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout item, ImageView ivPic, LinearLayout llReference, LinearLayout llSubsidy, TextView tvReferencePrice, TextView tvSubsidyPrice, TextView tvSubsidyPriceSign, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.ivPic = ivPic;
    this.llReference = llReference;
    this.llSubsidy = llSubsidy;
    this.tvReferencePrice = tvReferencePrice;
    this.tvSubsidyPrice = tvSubsidyPrice;
    this.tvSubsidyPriceSign = tvSubsidyPriceSign;
    this.tvTitle = tvTitle;
  }

  /**
   * Fills in the default binding component, then inflates into root only when attachToRoot is
   * true; when it is false, root still supplies layout parameters.
   */
  @NonNull
  public static ItemRecyclerGoods1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static ItemRecyclerGoods1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecyclerGoods1Binding>inflateInternal(inflater, R.layout.item_recycler_goods_1, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root has no layout parameters from a container until
   * it is added to one.
   */
  @NonNull
  public static ItemRecyclerGoods1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static ItemRecyclerGoods1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRecyclerGoods1Binding>inflateInternal(inflater, R.layout.item_recycler_goods_1, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from item_recycler_goods_1, using the default
   * component.
   */
  public static ItemRecyclerGoods1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static ItemRecyclerGoods1Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRecyclerGoods1Binding)bind(component, view, R.layout.item_recycler_goods_1);
  }
}
