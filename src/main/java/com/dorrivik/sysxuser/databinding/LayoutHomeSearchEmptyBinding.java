/*
 * Gives typed access to the layout_home_search_empty layout: a TagFlowLayout, an ImageView, a
 * TextView, and helpBar, which is not a view but the nested binding of the included help bar
 * layout. Static inflate and bind factories create instances. Those without a component supply
 * DataBindingUtil's default one and forward to the deprecated variants, which pass
 * R.layout.layout_home_search_empty to the ViewDataBinding base.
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
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class LayoutHomeSearchEmptyBinding extends ViewDataBinding {
  @NonNull
  public final TagFlowLayout flowEmptySuggest;

  /**
   * A child binding object, so its own views are reached through it, for example
   * helpBar.btnFeedback.
   */
  @NonNull
  public final LayoutHomeSearchHelpBarBinding helpBar;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final TextView tvEmptyMsg;

  /**
   * Stores the four references once; the base receives _localFieldCount, the number of observed
   * fields.
   */
  protected LayoutHomeSearchEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TagFlowLayout flowEmptySuggest,
      LayoutHomeSearchHelpBarBinding helpBar, ImageView ivEmpty, TextView tvEmptyMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowEmptySuggest = flowEmptySuggest;
    this.helpBar = helpBar;
    this.ivEmpty = ivEmpty;
    this.tvEmptyMsg = tvEmptyMsg;
  }

  @NonNull
  public static LayoutHomeSearchEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeSearchEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeSearchEmptyBinding>inflateInternal(inflater, R.layout.layout_home_search_empty, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHomeSearchEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeSearchEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root comes back detached, since there is no parent and attachToRoot is false.
    return ViewDataBinding.<LayoutHomeSearchEmptyBinding>inflateInternal(inflater, R.layout.layout_home_search_empty, null, false, component);
  }

  public static LayoutHomeSearchEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeSearchEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that the base finds for this layout on the view.
    return (LayoutHomeSearchEmptyBinding)bind(component, view, R.layout.layout_home_search_empty);
  }
}
