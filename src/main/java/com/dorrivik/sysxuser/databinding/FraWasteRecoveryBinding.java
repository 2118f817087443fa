/*
 * Declares typed, final references to ten views of the fra_waste_recovery layout, among them two
 * RecyclerViews, a SmartRefreshLayout and two ConstraintLayouts. The static inflate and bind
 * factories all end in ViewDataBinding, which creates the concrete subclass. That subclass locates
 * these views and passes them to the constructor, which stores each one in the field of the same
 * name.
 */
package com.dorrivik.sysxuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dorrivik.sysxuser.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FraWasteRecoveryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView banner;

  @NonNull
  public final Button btAppoint;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivShopCart;

  @NonNull
  public final RecyclerView rvLeft;

  @NonNull
  public final RecyclerView rvRight;

  /**
   * A SmartRefreshLayout from the scwang library, which wraps scrolling content; the exact child
   * is not declared here.
   */
  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final TextView tvCartCount;

  @NonNull
  public final TextView tvCount;

  /**
   * Takes the views in alphabetical field order. The subclass has to cast each slot to the type
   * declared here, or construction fails.
   */
  protected FraWasteRecoveryBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView banner, Button btAppoint, ConstraintLayout clBottom, ConstraintLayout clRoot, ImageView ivShopCart, RecyclerView rvLeft, RecyclerView rvRight, SmartRefreshLayout smart, TextView tvCartCount, TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.btAppoint = btAppoint;
    this.clBottom = clBottom;
    this.clRoot = clRoot;
    this.ivShopCart = ivShopCart;
    this.rvLeft = rvLeft;
    this.rvRight = rvRight;
    this.smart = smart;
    this.tvCartCount = tvCartCount;
    this.tvCount = tvCount;
  }

  @NonNull
  public static FraWasteRecoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static FraWasteRecoveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fra_waste_recovery into root, attaching only when attachToRoot is true,
    // and returns the typed binding.
    return ViewDataBinding.<FraWasteRecoveryBinding>inflateInternal(inflater, R.layout.fra_waste_recovery, root, attachToRoot, component);
  }

  @NonNull
  public static FraWasteRecoveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent through the overload below, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static FraWasteRecoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root keeps no container layout params.
    return ViewDataBinding.<FraWasteRecoveryBinding>inflateInternal(inflater, R.layout.fra_waste_recovery, null, false, component);
  }

  public static FraWasteRecoveryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static FraWasteRecoveryBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view that has to come from fra_waste_recovery; a view
    // from another layout breaks the cast.
    return (FraWasteRecoveryBinding)bind(component, view, R.layout.fra_waste_recovery);
  }
}
