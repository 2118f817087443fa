/*
 * Exposes the seven views of fra_order_child_2 as typed fields: four radio buttons, their
 * RadioGroup, a RecyclerView and a SmartRefreshLayout. The binding is produced by inflating that
 * layout or by wrapping a view already inflated from it. Every inflate overload calls
 * ViewDataBinding.inflateInternal and every bind overload calls ViewDataBinding.bind, each with
 * R.layout.fra_order_child_2. When no component is given, DataBindingUtil's default is passed.
 * FraOrderChild2BindingImpl looks the views up and supplies them to the constructor.
 */
package com.dorrivik.sysxuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dorrivik.sysxuser.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FraOrderChild2Binding extends ViewDataBinding {
  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final RadioButton rb4;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout smart;

  /**
   * Parameters come in alphabetical order of the field names (rb1 to rb4, rg, rv, smart), not in
   * layout order. Any subclass must pass views in this same order.
   */
  protected FraOrderChild2Binding(Object _bindingComponent, View _root, int _localFieldCount, RadioButton rb1, RadioButton rb2, RadioButton rb3, RadioButton rb4, RadioGroup rg, RecyclerView rv, SmartRefreshLayout smart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rb4 = rb4;
    this.rg = rg;
    this.rv = rv;
    this.smart = smart;
  }

  @NonNull
  public static FraOrderChild2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which is null when none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static FraOrderChild2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraOrderChild2Binding>inflateInternal(inflater, R.layout.fra_order_child_2, root, attachToRoot, component);
  }

  @NonNull
  public static FraOrderChild2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the caller places the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static FraOrderChild2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FraOrderChild2Binding>inflateInternal(inflater, R.layout.fra_order_child_2, null, false, component);
  }

  public static FraOrderChild2Binding bind(@NonNull View view) {
    // Wraps a view that was already inflated from fra_order_child_2.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static FraOrderChild2Binding bind(@NonNull View view, @Nullable Object component) {
    return (FraOrderChild2Binding)bind(component, view, R.layout.fra_order_child_2);
  }
}
