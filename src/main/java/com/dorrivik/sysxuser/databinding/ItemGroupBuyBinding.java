/*
 * Holds the five views of the item_group_buy layout: a logo ImageView and four TextViews for
 * title, current price, original price and countdown. Static inflate overloads create the layout,
 * and bind overloads attach to a view already inflated from it. Overloads without a component
 * argument use DataBindingUtil's default component and delegate to the deprecated forms. Those
 * pass R.layout.item_group_buy to ViewDataBinding's inflateInternal or bind, where the concrete
 * subclass is chosen.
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

public abstract class ItemGroupBuyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters come in alphabetical order by field name, not slot order; ItemGroupBuyBindingImpl
   * passes slots 1, 5, 3, 4 and 2 to match it.
   */
  protected ItemGroupBuyBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivLogo, TextView tvCountdown, TextView tvCurrentPrice, TextView tvOriginalPrice, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.tvCountdown = tvCountdown;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemGroupBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static ItemGroupBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree joins root; with false, root only provides layout
    // parameters.
    return ViewDataBinding.<ItemGroupBuyBinding>inflateInternal(inflater, R.layout.item_group_buy, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static ItemGroupBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller must place the returned root in a container.
    return ViewDataBinding.<ItemGroupBuyBinding>inflateInternal(inflater, R.layout.item_group_buy, null, false, component);
  }

  public static ItemGroupBuyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static ItemGroupBuyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_group_buy; the layout id selects the binding class before this
    // cast.
    return (ItemGroupBuyBinding)bind(component, view, R.layout.item_group_buy);
  }
}
