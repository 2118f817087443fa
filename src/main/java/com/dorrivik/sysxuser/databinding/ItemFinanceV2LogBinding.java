/*
 * Abstract binding for the finance log entry layout, giving typed access to an avatar image, four
 * text views and a plain divider view. Each non-deprecated inflate or bind overload supplies
 * DataBindingUtil's default component and forwards. The component-taking overloads ask
 * ViewDataBinding to inflate or bind R.layout.item_finance_v2_log and return the matching concrete
 * binding.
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

public abstract class ItemFinanceV2LogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as View, so any view class may sit at v_divider in the layout.
   */
  @NonNull
  public final View vDivider;

  /**
   * Fields are final and set only here; _bindingComponent and _root go on to ViewDataBinding.
   */
  protected ItemFinanceV2LogBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAvatar, TextView tvAmount, TextView tvContent, TextView tvTime, TextView tvTitle, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvAmount = tvAmount;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
  }

  @NonNull
  public static ItemFinanceV2LogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static ItemFinanceV2LogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFinanceV2LogBinding>inflateInternal(inflater, R.layout.item_finance_v2_log, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFinanceV2LogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is unattached and carries no resolved layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static ItemFinanceV2LogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFinanceV2LogBinding>inflateInternal(inflater, R.layout.item_finance_v2_log, null, false, component);
  }

  public static ItemFinanceV2LogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static ItemFinanceV2LogBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the view to be the root of an item_finance_v2_log layout.
    return (ItemFinanceV2LogBinding)bind(component, view, R.layout.item_finance_v2_log);
  }
}
