/*
 * Holds typed references to two LinearLayout views of layout fra_push_select and offers static
 * ways to inflate or attach to that layout. Both fields are final and set once from the
 * constructor, which a subclass calls with views already found. Inflate overloads reach
 * ViewDataBinding.inflateInternal with this layout id, bind overloads reach ViewDataBinding's
 * bind, and those without a component use DataBindingUtil.getDefaultComponent().
 */
package com.dorrivik.sysxuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrivik.sysxuser.R;

public abstract class FraPushSelectBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llPintuan;

  @NonNull
  public final LinearLayout llShangcheng;

  /**
   * Both views share a type, so a subclass must keep this order or the two fields would be swapped
   * without a compile error.
   */
  protected FraPushSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llPintuan, LinearLayout llShangcheng) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPintuan = llPintuan;
    this.llShangcheng = llShangcheng;
  }

  /**
   * With attachToRoot false, root only provides layout params.
   */
  @NonNull
  public static FraPushSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraPushSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraPushSelectBinding>inflateInternal(inflater, R.layout.fra_push_select, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent; the caller must attach the returned root.
   */
  @NonNull
  public static FraPushSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraPushSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FraPushSelectBinding>inflateInternal(inflater, R.layout.fra_push_select, null, false, component);
  }

  /**
   * Reuses a view already inflated from this layout instead of inflating again.
   */
  public static FraPushSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraPushSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (FraPushSelectBinding)bind(component, view, R.layout.fra_push_select);
  }
}
