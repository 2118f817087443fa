/*
 * Exposes two TextViews of the pop_home_search_scope layout as public final fields and offers
 * static factories to inflate or bind that layout. Inflate overloads finish in inflateInternal and
 * bind overloads finish in the base bind, all passing R.layout.pop_home_search_scope. The variants
 * without a component argument supply DataBindingUtil.getDefaultComponent(). The views are set
 * once, by the protected constructor.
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

public abstract class PopHomeSearchScopeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSecondHand;

  @NonNull
  public final TextView tvShangmen;

  /**
   * Parameter order is tvSecondHand then tvShangmen; since both are TextViews, swapped arguments
   * would compile but bind the wrong views.
   */
  protected PopHomeSearchScopeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvSecondHand, TextView tvShangmen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSecondHand = tvSecondHand;
    this.tvShangmen = tvShangmen;
  }

  /**
   * attachToRoot decides whether root becomes the parent or only provides layout parameters.
   */
  @NonNull
  public static PopHomeSearchScopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static PopHomeSearchScopeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopHomeSearchScopeBinding>inflateInternal(inflater, R.layout.pop_home_search_scope, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with a null parent and attachToRoot false.
   */
  @NonNull
  public static PopHomeSearchScopeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static PopHomeSearchScopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopHomeSearchScopeBinding>inflateInternal(inflater, R.layout.pop_home_search_scope, null, false, component);
  }

  /**
   * Wraps an already inflated pop_home_search_scope view.
   */
  public static PopHomeSearchScopeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static PopHomeSearchScopeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base returns a binding of this layout for the view.
    return (PopHomeSearchScopeBinding)bind(component, view, R.layout.pop_home_search_scope);
  }
}
