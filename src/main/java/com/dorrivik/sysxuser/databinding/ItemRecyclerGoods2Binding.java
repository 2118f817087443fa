/*
 * Gives typed access to the views of item_recycler_goods_2: a picture, a title and a row with a
 * reference price, a smaller set than the goods-1 item with no subsidy row. Every static factory
 * resolves the layout through ViewDataBinding, which builds the concrete subclass and passes it
 * the views it found.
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

public abstract class ItemRecyclerGoods2Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final LinearLayout llReference;

  @NonNull
  public final TextView tvReferencePrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass supplies the views in this parameter order, which differs from the order of their
   * slots in the mapped array, so the two must be changed together.
   */
  protected ItemRecyclerGoods2Binding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout item, ImageView ivPic, LinearLayout llReference, TextView tvReferencePrice, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.ivPic = ivPic;
    this.llReference = llReference;
    this.tvReferencePrice = tvReferencePrice;
    this.tvTitle = tvTitle;
  }

  /**
   * The default binding component is filled in here, so callers need not choose one; the view
   * joins root only when attachToRoot is true.
   */
  @NonNull
  public static ItemRecyclerGoods2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static ItemRecyclerGoods2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecyclerGoods2Binding>inflateInternal(inflater, R.layout.item_recycler_goods_2, root, attachToRoot, component);
  }

  /**
   * With no parent, the result must be added to a container by the caller.
   */
  @NonNull
  public static ItemRecyclerGoods2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static ItemRecyclerGoods2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRecyclerGoods2Binding>inflateInternal(inflater, R.layout.item_recycler_goods_2, null, false, component);
  }

  /**
   * Reuses a binding already stored on the view if one exists, otherwise builds one for this
   * layout; the view must be the layout's root.
   */
  public static ItemRecyclerGoods2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static ItemRecyclerGoods2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRecyclerGoods2Binding)bind(component, view, R.layout.item_recycler_goods_2);
  }
}
