/*
 * Holds typed references to the views of layout fra_publish_ai_estimate_question, including a
 * progress bar with its label, a scroll area, containers and an included title bar, and offers
 * static ways to inflate or attach to that layout. All public fields are final and set once from
 * the constructor, which a subclass calls with views already found. The inflate overloads reach
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads reach
 * ViewDataBinding's bind; those without a component use DataBindingUtil.getDefaultComponent().
 */
package com.dorrivik.sysxuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrivik.sysxuser.R;

public abstract class FraPublishAiEstimateQuestionBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flProgress;

  @NonNull
  public final LinearLayout llQuestions;

  @NonNull
  public final LinearLayout llSubmit;

  @NonNull
  public final LinearLayout llTabs;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final NestedScrollView scrollContent;

  /**
   * Nested binding for the included title bar, with pending state of its own apart from this
   * object.
   */
  @NonNull
  public final IncludeTitleBarBinding title;

  @NonNull
  public final TextView tvCollapseMore;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Views are taken by position, so a subclass must pass them in exactly this order;
   * _localFieldCount sets how many observed slots the base class tracks.
   */
  protected FraPublishAiEstimateQuestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flProgress, LinearLayout llQuestions,
      LinearLayout llSubmit, LinearLayout llTabs, ProgressBar progressBar, RelativeLayout rlTitle,
      NestedScrollView scrollContent, IncludeTitleBarBinding title, TextView tvCollapseMore,
      TextView tvProgress, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flProgress = flProgress;
    this.llQuestions = llQuestions;
    this.llSubmit = llSubmit;
    this.llTabs = llTabs;
    this.progressBar = progressBar;
    this.rlTitle = rlTitle;
    this.scrollContent = scrollContent;
    this.title = title;
    this.tvCollapseMore = tvCollapseMore;
    this.tvProgress = tvProgress;
    this.tvSubmit = tvSubmit;
  }

  /**
   * With attachToRoot false, root only provides layout params; passes the default component on to
   * the next overload.
   */
  @NonNull
  public static FraPublishAiEstimateQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraPublishAiEstimateQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Fixed to layout fra_publish_ai_estimate_question; the type argument sets the returned type.
    return ViewDataBinding.<FraPublishAiEstimateQuestionBinding>inflateInternal(inflater, R.layout.fra_publish_ai_estimate_question, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, leaving the root unattached and without container layout params.
   */
  @NonNull
  public static FraPublishAiEstimateQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraPublishAiEstimateQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FraPublishAiEstimateQuestionBinding>inflateInternal(inflater, R.layout.fra_publish_ai_estimate_question, null, false, component);
  }

  /**
   * Reuses views already inflated from this layout, with the default component.
   */
  public static FraPublishAiEstimateQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraPublishAiEstimateQuestionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for the view against this layout's id and casts it to this type.
    return (FraPublishAiEstimateQuestionBinding)bind(component, view, R.layout.fra_publish_ai_estimate_question);
  }
}
