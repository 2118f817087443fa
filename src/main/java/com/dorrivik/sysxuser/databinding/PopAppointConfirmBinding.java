/*
 * Holds typed references to an ImageView and two TextViews of the pop_appoint_confirm layout, plus
 * static factories that inflate the layout or bind an existing view. The factories without a
 * component supply DataBindingUtil's default one. They forward to deprecated overloads, which call
 * ViewDataBinding with R.layout.pop_appoint_confirm. The final fields are set once by the
 * protected constructor, which PopAppointConfirmBindingImpl calls after looking the views up.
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
import com.dorrivik.sysxuser.R;

public abstract class PopAppointConfirmBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvInstructions;

  /**
   * Arguments follow field order (ivClose, tvConfirm, tvInstructions), not layout order. The two
   * TextViews share a type, so swapping them in the subclass would still compile.
   */
  protected PopAppointConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, TextView tvConfirm, TextView tvInstructions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvConfirm = tvConfirm;
    this.tvInstructions = tvInstructions;
  }

  @NonNull
  public static PopAppointConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root. False uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static PopAppointConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopAppointConfirmBinding>inflateInternal(inflater, R.layout.pop_appoint_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static PopAppointConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned root view starts detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static PopAppointConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent and attach flag are fixed to null and false; the component is whatever the caller
    // gave.
    return ViewDataBinding.<PopAppointConfirmBinding>inflateInternal(inflater, R.layout.pop_appoint_confirm, null, false, component);
  }

  /**
   * Binds a view already inflated from pop_appoint_confirm, using the default component.
   */
  public static PopAppointConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static PopAppointConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from pop_appoint_confirm.
    return (PopAppointConfirmBinding)bind(component, view, R.layout.pop_appoint_confirm);
  }
}
