/*
 * Holds typed references to twenty-one views of the fra_ai_category layout, including four
 * RecyclerViews, a RadioGroup and two RadioButtons, two CardViews and a RoundedImageView. Static
 * entry points either inflate that layout or attach to a view already inflated from it. Each
 * inflate overload reaches ViewDataBinding.inflateInternal and each bind overload reaches
 * ViewDataBinding.bind, both with R.layout.fra_ai_category; overloads lacking a component fetch
 * DataBindingUtil.getDefaultComponent() and delegate.
 */
package com.dorrivik.sysxuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrivik.sysxuser.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class FraAiCategoryBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView banner;

  @NonNull
  public final CardView cardSecondHandNotice;

  @NonNull
  public final CardView cardSelectFeedback;

  /**
   * Typed LinearLayout, and the subclass casts slot 19 to that class, so the layout's view at that
   * id must be one.
   */
  @NonNull
  public final LinearLayout clBottom;

  @NonNull
  public final FrameLayout flSelectBack;

  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final LinearLayout llNoticeContent;

  @NonNull
  public final LinearLayout llNoticeHeader;

  @NonNull
  public final LinearLayout llSelectView;

  @NonNull
  public final RadioButton rbSecond;

  @NonNull
  public final RadioButton rbWaste;

  @NonNull
  public final RadioGroup rgType;

  @NonNull
  public final RecyclerView rvLeft;

  @NonNull
  public final RecyclerView rvRight;

  @NonNull
  public final RecyclerView rvSelectList;

  @NonNull
  public final RecyclerView rvSelectTabs;

  @NonNull
  public final NestedScrollView scrollRight;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvNoticeExpand;

  /**
   * _localFieldCount sizes the base class's table of observed fields. Each view is stored once in
   * a final field in parameter order, and the subclass's argument list must follow that order.
   */
  protected FraAiCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView banner, CardView cardSecondHandNotice, CardView cardSelectFeedback,
      LinearLayout clBottom, FrameLayout flSelectBack, LinearLayout llCategory,
      LinearLayout llNoData, LinearLayout llNoticeContent, LinearLayout llNoticeHeader,
      LinearLayout llSelectView, RadioButton rbSecond, RadioButton rbWaste, RadioGroup rgType,
      RecyclerView rvLeft, RecyclerView rvRight, RecyclerView rvSelectList,
      RecyclerView rvSelectTabs, NestedScrollView scrollRight, TextView tvCancel, TextView tvConfirm,
      TextView tvNoticeExpand) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.cardSecondHandNotice = cardSecondHandNotice;
    this.cardSelectFeedback = cardSelectFeedback;
    this.clBottom = clBottom;
    this.flSelectBack = flSelectBack;
    this.llCategory = llCategory;
    this.llNoData = llNoData;
    this.llNoticeContent = llNoticeContent;
    this.llNoticeHeader = llNoticeHeader;
    this.llSelectView = llSelectView;
    this.rbSecond = rbSecond;
    this.rbWaste = rbWaste;
    this.rgType = rgType;
    this.rvLeft = rvLeft;
    this.rvRight = rvRight;
    this.rvSelectList = rvSelectList;
    this.rvSelectTabs = rvSelectTabs;
    this.scrollRight = scrollRight;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvNoticeExpand = tvNoticeExpand;
  }

  /**
   * attachToRoot true adds the tree to root; with false, root only supplies layout parameters, and
   * a null root gives neither.
   */
  @NonNull
  public static FraAiCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraAiCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is of this type only while the layout id here matches this class's layout.
    return ViewDataBinding.<FraAiCategoryBinding>inflateInternal(inflater, R.layout.fra_ai_category, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root element's layout attributes are not resolved against a
   * container.
   */
  @NonNull
  public static FraAiCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraAiCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FraAiCategoryBinding>inflateInternal(inflater, R.layout.fra_ai_category, null, false, component);
  }

  /**
   * Wraps an existing hierarchy; pass the root of fra_ai_category, since the lookup is keyed by
   * that layout id.
   */
  public static FraAiCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraAiCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general type, so the result is cast down to this class.
    return (FraAiCategoryBinding)bind(component, view, R.layout.fra_ai_category);
  }
}
