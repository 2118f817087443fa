/*
 * Gives typed access to the two text views of the fra_appoint_result layout, tvBack and tvView,
 * through the data binding library. The inflate overloads build the view tree together with its
 * binding. The bind overloads wrap a view that already holds that layout. Each one-argument form
 * passes DataBindingUtil's default component to the deprecated form that takes the component as a
 * plain Object. Every path ends in ViewDataBinding, which resolves R.layout.fra_appoint_result to
 * the concrete subclass FraAppointResultBindingImpl.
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

public abstract class FraAppointResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvView;

  /**
   * Only subclasses call this, and they pass views already found in the inflated tree;
   * _localFieldCount is the number of observable fields to track, which
   * FraAppointResultBindingImpl passes as 0.
   */
  protected FraAppointResultBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvBack, TextView tvView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBack = tvBack;
    this.tvView = tvView;
  }

  @NonNull
  public static FraAppointResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static FraAppointResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the returned binding's
    // root view is left unattached.
    return ViewDataBinding.<FraAppointResultBinding>inflateInternal(inflater, R.layout.fra_appoint_result, root, attachToRoot, component);
  }

  @NonNull
  public static FraAppointResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static FraAppointResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated root gets no layout parameters until the caller adds it to
    // a container.
    return ViewDataBinding.<FraAppointResultBinding>inflateInternal(inflater, R.layout.fra_appoint_result, null, false, component);
  }

  public static FraAppointResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static FraAppointResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fra_appoint_result layout; a view from
    // another layout does not resolve to this binding type.
    return (FraAppointResultBinding)bind(component, view, R.layout.fra_appoint_result);
  }
}
