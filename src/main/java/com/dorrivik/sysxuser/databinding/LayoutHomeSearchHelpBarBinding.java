/*
 * Wraps the layout_home_search_help_bar layout in a binding with two final TextView fields,
 * btnContactService and btnFeedback, assigned once by the constructor. Instances come from
 * inflating the layout or binding an existing view through the static factories. The overloads
 * lacking a component use DataBindingUtil's default component and forward to the deprecated ones,
 * which hand R.layout.layout_home_search_help_bar to the ViewDataBinding base.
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

public abstract class LayoutHomeSearchHelpBarBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnContactService;

  @NonNull
  public final TextView btnFeedback;

  /**
   * Keeps the two buttons; _localFieldCount goes to the base as the number of observable fields.
   */
  protected LayoutHomeSearchHelpBarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnContactService, TextView btnFeedback) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContactService = btnContactService;
    this.btnFeedback = btnFeedback;
  }

  @NonNull
  public static LayoutHomeSearchHelpBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot chooses whether the inflated root is added to the parent right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeSearchHelpBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeSearchHelpBarBinding>inflateInternal(inflater, R.layout.layout_home_search_help_bar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHomeSearchHelpBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeSearchHelpBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeSearchHelpBarBinding>inflateInternal(inflater, R.layout.layout_home_search_help_bar, null, false, component);
  }

  public static LayoutHomeSearchHelpBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeSearchHelpBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view belonging to the help bar layout.
    return (LayoutHomeSearchHelpBarBinding)bind(component, view, R.layout.layout_home_search_help_bar);
  }
}
