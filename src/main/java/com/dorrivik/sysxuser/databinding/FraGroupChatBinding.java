/*
 * Holds typed references to the views of the fra_group_chat layout: the FrameLayout frg, the
 * RelativeLayout rlTitle and the included title bar's own binding. It also offers static factories
 * that either inflate that layout or attach to a view already inflated from it. Every factory goes
 * through ViewDataBinding with R.layout.fra_group_chat, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.dorrivik.sysxuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrivik.sysxuser.R;

public abstract class FraGroupChatBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frg;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final IncludeTitleBarBinding title;

  /**
   * Subclasses pass in the views already found in the inflated hierarchy. Each one is stored once
   * in a final field, so the references stay the same for the life of the binding.
   */
  protected FraGroupChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frg, RelativeLayout rlTitle, IncludeTitleBarBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frg = frg;
    this.rlTitle = rlTitle;
    this.title = title;
  }

  @NonNull
  public static FraGroupChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraGroupChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraGroupChatBinding>inflateInternal(inflater, R.layout.fra_group_chat, root, attachToRoot, component);
  }

  @NonNull
  public static FraGroupChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraGroupChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root is inflated detached and gets no parent
    // layout params, so the caller must add it to a container itself.
    return ViewDataBinding.<FraGroupChatBinding>inflateInternal(inflater, R.layout.fra_group_chat, null, false, component);
  }

  public static FraGroupChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraGroupChatBinding bind(@NonNull View view, @Nullable Object component) {
    return (FraGroupChatBinding)bind(component, view, R.layout.fra_group_chat);
  }
}
