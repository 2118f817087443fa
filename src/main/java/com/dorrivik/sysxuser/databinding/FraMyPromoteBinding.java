/*
 * Holds typed references to the fra_my_promote layout, obtained through the static inflate and
 * bind factories that default the component via DataBindingUtil and leave creation of the concrete
 * binding to ViewDataBinding. Two fields, refresh and title, are bindings of other layouts rather
 * than views, so their views are reached through those nested objects.
 */
package com.dorrivik.sysxuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrivik.sysxuser.R;

public abstract class FraMyPromoteBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final LinearLayout llRecord;

  @NonNull
  public final LinearLayout llSign1;

  /**
   * A nested binding, not a view; the views it covers are reached through its own fields.
   */
  @NonNull
  public final MergeRefreshNoDataBinding refresh;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Also a nested binding, unlike rlTitle, which is a RelativeLayout referenced directly.
   */
  @NonNull
  public final IncludeTitleBarBinding title;

  @NonNull
  public final TextView tvFission;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvInviteSign;

  @NonNull
  public final View vLine;

  /**
   * Parameters are positional and assigned in order; a subclass passing them must keep the same
   * sequence, including the two nested binding arguments.
   */
  protected FraMyPromoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBg, LinearLayout llRecord, LinearLayout llSign1,
      MergeRefreshNoDataBinding refresh, RelativeLayout rlTitle, IncludeTitleBarBinding title,
      TextView tvFission, TextView tvInvite, TextView tvInviteSign, View vLine) {
    // The component, root and observable field count go to the superclass before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBg = clBg;
    this.llRecord = llRecord;
    this.llSign1 = llSign1;
    this.refresh = refresh;
    this.rlTitle = rlTitle;
    this.title = title;
    this.tvFission = tvFission;
    this.tvInvite = tvInvite;
    this.tvInviteSign = tvInviteSign;
    this.vLine = vLine;
  }

  @NonNull
  public static FraMyPromoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static FraMyPromoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fra_my_promote and returns its binding, attached to root only when attachToRoot is
    // true.
    return ViewDataBinding.<FraMyPromoteBinding>inflateInternal(inflater, R.layout.fra_my_promote, root, attachToRoot, component);
  }

  @NonNull
  public static FraMyPromoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static FraMyPromoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the tree detached.
    return ViewDataBinding.<FraMyPromoteBinding>inflateInternal(inflater, R.layout.fra_my_promote, null, false, component);
  }

  public static FraMyPromoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static FraMyPromoteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fra_my_promote.
    return (FraMyPromoteBinding)bind(component, view, R.layout.fra_my_promote);
  }
}
