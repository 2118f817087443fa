/*
 * Holds the eight views of the item_tanjifenduihuan layout as public final fields and offers
 * static factories that either inflate that layout or wrap a view already inflated from it. Every
 * inflate and bind overload ends in a base-class call keyed by R.layout.item_tanjifenduihuan. The
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated ones. The constructor only stores views that a concrete subclass has already
 * looked up.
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
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Abstract because the concrete subclass must find the views in the inflated tree and pass them to
 * the constructor.
 */
public abstract class ItemTanjifenduihuanBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView riIcon;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvRedEnvelope;

  @NonNull
  public final TextView tvShijian;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvZhuangtai;

  /**
   * Views arrive in alphabetical order of the field names, not in layout order, so a subclass must
   * pass each view in the matching position. _localFieldCount goes straight to the base class.
   */
  protected ItemTanjifenduihuanBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundedImageView riIcon, TextView tvLook, TextView tvMoney, TextView tvPoints, TextView tvRedEnvelope, TextView tvShijian, TextView tvTitle, TextView tvZhuangtai) {
    super(_bindingComponent, _root, _localFieldCount);
    this.riIcon = riIcon;
    this.tvLook = tvLook;
    this.tvMoney = tvMoney;
    this.tvPoints = tvPoints;
    this.tvRedEnvelope = tvRedEnvelope;
    this.tvShijian = tvShijian;
    this.tvTitle = tvTitle;
    this.tvZhuangtai = tvZhuangtai;
  }

  @NonNull
  public static ItemTanjifenduihuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so it behaves like the four-argument form when no component was
    // ever set. The view is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static ItemTanjifenduihuanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTanjifenduihuanBinding>inflateInternal(inflater, R.layout.item_tanjifenduihuan, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTanjifenduihuanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, the same as calling the three-argument form
    // with null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static ItemTanjifenduihuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTanjifenduihuanBinding>inflateInternal(inflater, R.layout.item_tanjifenduihuan, null, false, component);
  }

  public static ItemTanjifenduihuanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static ItemTanjifenduihuanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from item_tanjifenduihuan, because the base lookup is keyed
    // by that layout id.
    return (ItemTanjifenduihuanBinding)bind(component, view, R.layout.item_tanjifenduihuan);
  }
}
