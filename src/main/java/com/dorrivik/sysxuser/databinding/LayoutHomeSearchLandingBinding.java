/*
 * Collects the views of the layout_home_search_landing layout into ten final typed fields: two
 * TagFlowLayouts, two RecyclerViews, two LinearLayouts, two ImageViews and two TextViews. The
 * constructor assigns each once, and the static factories produce instances by inflating the
 * layout or binding an existing view. The overloads without a component add DataBindingUtil's
 * default component and call the deprecated variants, which pass
 * R.layout.layout_home_search_landing to the ViewDataBinding base to build the tree and pick the
 * subclass.
 */
package com.dorrivik.sysxuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrivik.sysxuser.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class LayoutHomeSearchLandingBinding extends ViewDataBinding {
  @NonNull
  public final TagFlowLayout flowGuess;

  @NonNull
  public final TagFlowLayout flowRecent;

  @NonNull
  public final ImageView ivClearHistory;

  @NonNull
  public final RecyclerView rvHotRank;

  @NonNull
  public final RecyclerView rvHotRecommend;

  @NonNull
  public final LinearLayout sectionHotRank;

  @NonNull
  public final LinearLayout sectionRecent;

  /**
   * Typed as an ImageView, so only ImageView methods are available on it.
   */
  @NonNull
  public final ImageView tvHotSectionTitle;

  @NonNull
  public final TextView tvRecentEmpty;

  @NonNull
  public final TextView tvRecommendTitle;

  /**
   * Arguments arrive in the same order as the fields; _localFieldCount goes to the base as the
   * count of observed fields.
   */
  protected LayoutHomeSearchLandingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TagFlowLayout flowGuess, TagFlowLayout flowRecent,
      ImageView ivClearHistory, RecyclerView rvHotRank, RecyclerView rvHotRecommend,
      LinearLayout sectionHotRank, LinearLayout sectionRecent, ImageView tvHotSectionTitle,
      TextView tvRecentEmpty, TextView tvRecommendTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowGuess = flowGuess;
    this.flowRecent = flowRecent;
    this.ivClearHistory = ivClearHistory;
    this.rvHotRank = rvHotRank;
    this.rvHotRecommend = rvHotRecommend;
    this.sectionHotRank = sectionHotRank;
    this.sectionRecent = sectionRecent;
    this.tvHotSectionTitle = tvHotSectionTitle;
    this.tvRecentEmpty = tvRecentEmpty;
    this.tvRecommendTitle = tvRecommendTitle;
  }

  @NonNull
  public static LayoutHomeSearchLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the root is added to the parent; a non-null parent also
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeSearchLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeSearchLandingBinding>inflateInternal(inflater, R.layout.layout_home_search_landing, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHomeSearchLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeSearchLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root is returned detached.
    return ViewDataBinding.<LayoutHomeSearchLandingBinding>inflateInternal(inflater, R.layout.layout_home_search_landing, null, false, component);
  }

  public static LayoutHomeSearchLandingBinding bind(@NonNull View view) {
    // Uses the default component, so no custom component reaches the base.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeSearchLandingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from layout_home_search_landing.
    return (LayoutHomeSearchLandingBinding)bind(component, view, R.layout.layout_home_search_landing);
  }
}
