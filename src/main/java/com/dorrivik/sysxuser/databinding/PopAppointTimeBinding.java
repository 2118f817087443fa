/*
 * Holds typed references to the four identified views of the pop_appoint_time layout: a close
 * image, two RecyclerViews and a confirm text. It also offers static factories that either inflate
 * that layout or attach to a view tree that already holds it. Each non-deprecated factory fills in
 * the default binding component and calls its deprecated twin. That twin passes the layout id to
 * the ViewDataBinding base, which builds the concrete binding whose constructor fills these
 * fields.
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

public abstract class PopAppointTimeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvLeft;

  @NonNull
  public final RecyclerView rvRight;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Stores views that the subclass has already found in the inflated tree. The fields are final,
   * so a binding keeps the same view objects for its whole life.
   */
  protected PopAppointTimeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, RecyclerView rvLeft, RecyclerView rvRight, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvLeft = rvLeft;
    this.rvRight = rvRight;
    this.tvConfirm = tvConfirm;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the caller must add
   * getRoot() to a parent itself.
   */
  @NonNull
  public static PopAppointTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static PopAppointTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflation and field lookup both key off R.layout.pop_appoint_time, so the layout id and this
    // class must stay in step.
    return ViewDataBinding.<PopAppointTimeBinding>inflateInternal(inflater, R.layout.pop_appoint_time, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is detached and gets no layout parameters
   * until someone adds it to a container.
   */
  @NonNull
  public static PopAppointTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static PopAppointTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument path with root null and attachToRoot false.
    return ViewDataBinding.<PopAppointTimeBinding>inflateInternal(inflater, R.layout.pop_appoint_time, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from pop_appoint_time, without inflating it again.
   */
  public static PopAppointTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static PopAppointTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind works from the layout id, and the result is cast down to this type for the
    // caller.
    return (PopAppointTimeBinding)bind(component, view, R.layout.pop_appoint_time);
  }
}
