/*
 * Holds typed references to the views of layout fra_push_manager, including three Switch controls
 * each paired with a TextView and a further text view, and offers static ways to inflate or attach
 * to that layout. Fields are final and set once from the constructor, which a subclass calls with
 * views already found. Inflate overloads reach ViewDataBinding.inflateInternal with this layout
 * id, bind overloads reach ViewDataBinding's bind, and those without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.dorrivik.sysxuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrivik.sysxuser.R;

public abstract class FraPushManagerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llNotify;

  /**
   * android.widget.Switch, not an AndroidX switch class.
   */
  @NonNull
  public final Switch switchMarketing;

  @NonNull
  public final Switch switchOrder;

  @NonNull
  public final Switch switchSys;

  @NonNull
  public final TextView tvMarketingTitle;

  @NonNull
  public final TextView tvOrderTitle;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvSysTitle;

  /**
   * Parameters are matched by position, and several share a type (three Switch, four TextView), so
   * a wrong order would compile yet wire the wrong views.
   */
  protected FraPushManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llNotify, Switch switchMarketing, Switch switchOrder, Switch switchSys,
      TextView tvMarketingTitle, TextView tvOrderTitle, TextView tvSetting, TextView tvSysTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNotify = llNotify;
    this.switchMarketing = switchMarketing;
    this.switchOrder = switchOrder;
    this.switchSys = switchSys;
    this.tvMarketingTitle = tvMarketingTitle;
    this.tvOrderTitle = tvOrderTitle;
    this.tvSetting = tvSetting;
    this.tvSysTitle = tvSysTitle;
  }

  /**
   * attachToRoot false means root only provides layout params.
   */
  @NonNull
  public static FraPushManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraPushManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Fixed to layout fra_push_manager; the type argument sets the returned type.
    return ViewDataBinding.<FraPushManagerBinding>inflateInternal(inflater, R.layout.fra_push_manager, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent; the caller must attach the returned root.
   */
  @NonNull
  public static FraPushManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraPushManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FraPushManagerBinding>inflateInternal(inflater, R.layout.fra_push_manager, null, false, component);
  }

  /**
   * Reuses views already inflated from this layout instead of inflating again.
   */
  public static FraPushManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraPushManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the view up against this layout's id and casts the result.
    return (FraPushManagerBinding)bind(component, view, R.layout.fra_push_manager);
  }
}
