/*
 * Wraps the fra_phonekefu layout and exposes its one RecyclerView, ryKefu, as a field. The static
 * inflate methods create the layout, and bind attaches to a view tree that already exists. Each
 * call reaches ViewDataBinding, which builds the concrete subclass that hands the list to the
 * protected constructor. Methods without a component argument supply the default component and
 * forward to the deprecated variants.
 */
package com.dorrivik.sysxuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dorrivik.sysxuser.R;

public abstract class FraPhonekefuBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView ryKefu;

  /**
   * Stores the list view as given. A subclass supplies it after the base-class arguments.
   */
  protected FraPhonekefuBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView ryKefu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ryKefu = ryKefu;
  }

  @NonNull
  public static FraPhonekefuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, leaving root and attachToRoot as the caller passed them.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static FraPhonekefuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fra_phonekefu. With attachToRoot true the new tree is added to root.
    return ViewDataBinding.<FraPhonekefuBinding>inflateInternal(inflater, R.layout.fra_phonekefu, root, attachToRoot, component);
  }

  @NonNull
  public static FraPhonekefuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static FraPhonekefuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached tree.
    return ViewDataBinding.<FraPhonekefuBinding>inflateInternal(inflater, R.layout.fra_phonekefu, null, false, component);
  }

  public static FraPhonekefuBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static FraPhonekefuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id matching the view's own layout.
    return (FraPhonekefuBinding)bind(component, view, R.layout.fra_phonekefu);
  }
}
