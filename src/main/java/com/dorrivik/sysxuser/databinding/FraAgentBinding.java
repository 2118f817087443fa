/*
 * Holds typed references to the views of the fra_agent layout, together with title, which is a
 * nested IncludeTitleBarBinding for an included layout rather than a View. Static entry points
 * either inflate fra_agent or attach to a view already inflated from it. Every inflate overload
 * ends in ViewDataBinding.inflateInternal and every bind overload ends in ViewDataBinding.bind,
 * both with R.layout.fra_agent; those without a component fetch
 * DataBindingUtil.getDefaultComponent() first.
 */
package com.dorrivik.sysxuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrivik.sysxuser.R;

public abstract class FraAgentBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llAgree;

  @NonNull
  public final LinearLayout llAuth;

  @NonNull
  public final LinearLayout llQuyu;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final LinearLayout llUnAuth;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final NestedScrollView sl;

  /**
   * Reach the included title bar's views through this child binding's own fields; the subclass
   * forwards invalidation and the lifecycle owner to it.
   */
  @NonNull
  public final IncludeTitleBarBinding title;

  @NonNull
  public final TextView tvAuth;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQianShu;

  @NonNull
  public final TextView tvQuyu;

  @NonNull
  public final TextView tvSlideTips;

  @NonNull
  public final TextView tvSubmit;

  /**
   * All eighteen fields are final and set once here from arguments the subclass has already cast.
   * _localFieldCount sizes the base class's table of observed fields, and the subclass sets it to
   * 1 for title.
   */
  protected FraAgentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAgree, EditText etPhone, ImageView ivBg, LinearLayout llAgree, LinearLayout llAuth,
      LinearLayout llQuyu, LinearLayout llTips, LinearLayout llUnAuth, RelativeLayout rlTitle,
      NestedScrollView sl, IncludeTitleBarBinding title, TextView tvAuth, TextView tvIdCard,
      TextView tvName, TextView tvQianShu, TextView tvQuyu, TextView tvSlideTips,
      TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAgree = cbAgree;
    this.etPhone = etPhone;
    this.ivBg = ivBg;
    this.llAgree = llAgree;
    this.llAuth = llAuth;
    this.llQuyu = llQuyu;
    this.llTips = llTips;
    this.llUnAuth = llUnAuth;
    this.rlTitle = rlTitle;
    this.sl = sl;
    this.title = title;
    this.tvAuth = tvAuth;
    this.tvIdCard = tvIdCard;
    this.tvName = tvName;
    this.tvQianShu = tvQianShu;
    this.tvQuyu = tvQuyu;
    this.tvSlideTips = tvSlideTips;
    this.tvSubmit = tvSubmit;
  }

  /**
   * attachToRoot true adds the inflated tree to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FraAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is of this type only while the layout id named here matches this class's layout.
    return ViewDataBinding.<FraAgentBinding>inflateInternal(inflater, R.layout.fra_agent, root, attachToRoot, component);
  }

  /**
   * Inflates without any parent, so the root element's layout attributes are not applied against a
   * container.
   */
  @NonNull
  public static FraAgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FraAgentBinding>inflateInternal(inflater, R.layout.fra_agent, null, false, component);
  }

  /**
   * Wraps an existing hierarchy. The view should be the root of fra_agent because the lookup uses
   * that layout id.
   */
  public static FraAgentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraAgentBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the layout id to ViewDataBinding.bind, which returns a general ViewDataBinding, hence
    // the downcast.
    return (FraAgentBinding)bind(component, view, R.layout.fra_agent);
  }
}
