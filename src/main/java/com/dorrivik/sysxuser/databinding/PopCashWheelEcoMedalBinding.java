/*
 * Holds typed references to the five identified views of the pop_cash_wheel_eco_medal layout: a
 * card background image, a dismiss image, a medal RecyclerView, and invite and status texts.
 * Static factories either inflate that layout or attach to a tree that already holds it. Each
 * non-deprecated factory passes the default binding component to its deprecated twin. That twin
 * hands the layout id to the ViewDataBinding base, which returns the concrete binding whose
 * constructor fills these fields.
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
import androidx.recyclerview.widget.RecyclerView;
import com.dorrivik.sysxuser.R;

public abstract class PopCashWheelEcoMedalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCardBg;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final RecyclerView rvMedals;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvStatus;

  /**
   * Receives the views already located by the subclass, in field-name order. The fields are final
   * and never reassigned.
   */
  protected PopCashWheelEcoMedalBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCardBg, ImageView ivDismiss, RecyclerView rvMedals, TextView tvInvite, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCardBg = ivCardBg;
    this.ivDismiss = ivDismiss;
    this.rvMedals = rvMedals;
    this.tvInvite = tvInvite;
    this.tvStatus = tvStatus;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the caller attaches
   * getRoot() later.
   */
  @NonNull
  public static PopCashWheelEcoMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static PopCashWheelEcoMedalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The subclass's slot table is built for this layout id, so the two must change together.
    return ViewDataBinding.<PopCashWheelEcoMedalBinding>inflateInternal(inflater, R.layout.pop_cash_wheel_eco_medal, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, leaving the root view detached and without parent layout parameters.
   */
  @NonNull
  public static PopCashWheelEcoMedalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static PopCashWheelEcoMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument path with root null and attachToRoot false.
    return ViewDataBinding.<PopCashWheelEcoMedalBinding>inflateInternal(inflater, R.layout.pop_cash_wheel_eco_medal, null, false, component);
  }

  /**
   * Attaches to a tree already inflated from pop_cash_wheel_eco_medal, with no new inflation.
   */
  public static PopCashWheelEcoMedalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static PopCashWheelEcoMedalBinding bind(@NonNull View view, @Nullable Object component) {
    // The base resolves the binding from the layout id, and the cast narrows it to this type.
    return (PopCashWheelEcoMedalBinding)bind(component, view, R.layout.pop_cash_wheel_eco_medal);
  }
}
