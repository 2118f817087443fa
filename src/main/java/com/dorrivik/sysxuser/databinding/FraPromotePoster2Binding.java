/*
 * Binding for the fra_promote_poster2 layout. It exposes no view fields, only the root that
 * ViewDataBinding holds. The inflate overloads create a tree from the layout, and bind wraps a
 * tree that already exists. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 */
package com.dorrivik.sysxuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrivik.sysxuser.R;

public abstract class FraPromotePoster2Binding extends ViewDataBinding {
  /**
   * There are no view references to store, so the constructor only forwards the component, the
   * root and the field count.
   */
  protected FraPromotePoster2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FraPromotePoster2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the four-argument overload called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static FraPromotePoster2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching the tree only when attachToRoot is
    // true.
    return ViewDataBinding.<FraPromotePoster2Binding>inflateInternal(inflater, R.layout.fra_promote_poster2, root, attachToRoot, component);
  }

  @NonNull
  public static FraPromotePoster2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static FraPromotePoster2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false for attaching, the tree comes back without a parent, and the
    // caller must add getRoot() to a container.
    return ViewDataBinding.<FraPromotePoster2Binding>inflateInternal(inflater, R.layout.fra_promote_poster2, null, false, component);
  }

  public static FraPromotePoster2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static FraPromotePoster2Binding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind resolves for this view and layout.
    return (FraPromotePoster2Binding)bind(component, view, R.layout.fra_promote_poster2);
  }
}
