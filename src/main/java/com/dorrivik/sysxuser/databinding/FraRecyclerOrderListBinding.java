/*
 * Holds typed, final references to nine views of the fra_recycler_order_list layout, among them
 * cardBubbleAction, the three tvBubble text views, ivDelete, ivHsy, rlHsy and slide. inflate
 * creates a tree from the layout, and bind wraps an existing one. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads. A subclass
 * resolves the views and passes them through the protected constructor.
 */
package com.dorrivik.sysxuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.dorrivik.sysxuser.R;
import com.flyco.tablayout.SlidingTabLayout;

public abstract class FraRecyclerOrderListBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once, in the constructor, and is never changed after that.
   */
  @NonNull
  public final CardView cardBubbleAction;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivHsy;

  @NonNull
  public final RelativeLayout rlHsy;

  @NonNull
  public final SlidingTabLayout slide;

  @NonNull
  public final TextView tvBubbleAction;

  @NonNull
  public final TextView tvBubbleSubtitle;

  @NonNull
  public final TextView tvBubbleTitle;

  @NonNull
  public final ViewPager vp;

  /**
   * The arguments are positional. The two ImageViews and the three TextViews share a type within
   * each group, so reordering them inside a group compiles but binds the fields to the wrong
   * views.
   */
  protected FraRecyclerOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardBubbleAction, ImageView ivDelete, ImageView ivHsy, RelativeLayout rlHsy, SlidingTabLayout slide, TextView tvBubbleAction, TextView tvBubbleSubtitle, TextView tvBubbleTitle, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBubbleAction = cardBubbleAction;
    this.ivDelete = ivDelete;
    this.ivHsy = ivHsy;
    this.rlHsy = rlHsy;
    this.slide = slide;
    this.tvBubbleAction = tvBubbleAction;
    this.tvBubbleSubtitle = tvBubbleSubtitle;
    this.tvBubbleTitle = tvBubbleTitle;
    this.vp = vp;
  }

  @NonNull
  public static FraRecyclerOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the four-argument overload called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static FraRecyclerOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and attaches the tree only when attachToRoot
    // is true.
    return ViewDataBinding.<FraRecyclerOrderListBinding>inflateInternal(inflater, R.layout.fra_recycler_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static FraRecyclerOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static FraRecyclerOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false for attaching, the result is detached, and the caller must add
    // getRoot() to a container.
    return ViewDataBinding.<FraRecyclerOrderListBinding>inflateInternal(inflater, R.layout.fra_recycler_order_list, null, false, component);
  }

  public static FraRecyclerOrderListBinding bind(@NonNull View view) {
    // For a tree that is already inflated; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static FraRecyclerOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind resolves for this view and layout.
    return (FraRecyclerOrderListBinding)bind(component, view, R.layout.fra_recycler_order_list);
  }
}
