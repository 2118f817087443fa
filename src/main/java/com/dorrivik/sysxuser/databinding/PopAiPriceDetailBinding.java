/*
 * Exposes typed references to an ImageView and a RecyclerView from the pop_ai_price_detail layout,
 * plus static factories to inflate the layout or bind an existing view of it. Overloads without a
 * component fill in DataBindingUtil's default one and call the deprecated overloads. Those pass
 * R.layout.pop_ai_price_detail to ViewDataBinding. PopAiPriceDetailBindingImpl supplies both views
 * once through the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import com.dorrivik.sysxuser.R;

public abstract class PopAiPriceDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvData;

  /**
   * The subclass passes 0 for _localFieldCount, so no observable fields are registered for this
   * layout.
   */
  protected PopAiPriceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, RecyclerView rvData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvData = rvData;
  }

  @NonNull
  public static PopAiPriceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout parameters and the tree is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static PopAiPriceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopAiPriceDetailBinding>inflateInternal(inflater, R.layout.pop_ai_price_detail, root, attachToRoot, component);
  }

  @NonNull
  public static PopAiPriceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the returned root view is detached and must be added to a container by the
    // caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static PopAiPriceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Layout id, null parent and false are fixed here; only the component varies.
    return ViewDataBinding.<PopAiPriceDetailBinding>inflateInternal(inflater, R.layout.pop_ai_price_detail, null, false, component);
  }

  /**
   * Binds a view that was already inflated from pop_ai_price_detail.
   */
  public static PopAiPriceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static PopAiPriceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is from pop_ai_price_detail.
    return (PopAiPriceDetailBinding)bind(component, view, R.layout.pop_ai_price_detail);
  }
}
