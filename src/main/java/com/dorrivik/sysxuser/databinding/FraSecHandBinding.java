/*
 * Declares the binding type for the fra_sec_hand layout, exposing fifteen of its views as final
 * fields. They cover a banner image, a notice card with a header, content and expand text, and a
 * refresh layout wrapping left and right lists. They also cover a selection panel with tab and
 * item lists, a feedback card, a back container and a bottom constraint layout. The constructor
 * only stores the views it is given. The static inflate and bind overloads each end in a
 * ViewDataBinding call with R.layout.fra_sec_hand, after the non-deprecated ones supply
 * DataBindingUtil's default component.
 */
package com.dorrivik.sysxuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dorrivik.sysxuser.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FraSecHandBinding extends ViewDataBinding {
  @NonNull
  public final ImageView banner;

  @NonNull
  public final CardView cardSecondHandNotice;

  @NonNull
  public final CardView cardSelectFeedback;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final FrameLayout flSelectBack;

  @NonNull
  public final LinearLayout llNoticeContent;

  @NonNull
  public final LinearLayout llNoticeHeader;

  @NonNull
  public final LinearLayout llSelectView;

  @NonNull
  public final RecyclerView rvLeft;

  @NonNull
  public final RecyclerView rvRight;

  @NonNull
  public final RecyclerView rvSelectList;

  @NonNull
  public final RecyclerView rvSelectTabs;

  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final TextView tvNoticeExpand;

  @NonNull
  public final TextView tvTip;

  /**
   * The parameters are in alphabetical order of field name, and the concrete binding must pass the
   * views in exactly this order for each field to get the right view.
   */
  protected FraSecHandBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView banner, CardView cardSecondHandNotice, CardView cardSelectFeedback, ConstraintLayout clBottom, FrameLayout flSelectBack, LinearLayout llNoticeContent, LinearLayout llNoticeHeader, LinearLayout llSelectView, RecyclerView rvLeft, RecyclerView rvRight, RecyclerView rvSelectList, RecyclerView rvSelectTabs, SmartRefreshLayout smart, TextView tvNoticeExpand, TextView tvTip) {
    // The superclass stores the component, the root and the local field count before any view
    // field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.cardSecondHandNotice = cardSecondHandNotice;
    this.cardSelectFeedback = cardSelectFeedback;
    this.clBottom = clBottom;
    this.flSelectBack = flSelectBack;
    this.llNoticeContent = llNoticeContent;
    this.llNoticeHeader = llNoticeHeader;
    this.llSelectView = llSelectView;
    this.rvLeft = rvLeft;
    this.rvRight = rvRight;
    this.rvSelectList = rvSelectList;
    this.rvSelectTabs = rvSelectTabs;
    this.smart = smart;
    this.tvNoticeExpand = tvNoticeExpand;
    this.tvTip = tvTip;
  }

  @NonNull
  public static FraSecHandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null, and the deprecated overload accepts null for it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static FraSecHandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fra_sec_hand, adding it to root only when attachToRoot is true, and returns the
    // binding cast to this type.
    return ViewDataBinding.<FraSecHandBinding>inflateInternal(inflater, R.layout.fra_sec_hand, root, attachToRoot, component);
  }

  @NonNull
  public static FraSecHandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static FraSecHandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the root layout attributes in fra_sec_hand are not applied until
    // the caller adds the view to a container.
    return ViewDataBinding.<FraSecHandBinding>inflateInternal(inflater, R.layout.fra_sec_hand, null, false, component);
  }

  public static FraSecHandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static FraSecHandBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fra_sec_hand, because that layout id is what this
    // lookup is checked against.
    return (FraSecHandBinding)bind(component, view, R.layout.fra_sec_hand);
  }
}
