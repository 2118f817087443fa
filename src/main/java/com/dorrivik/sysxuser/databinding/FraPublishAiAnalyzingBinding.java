/*
 * Holds typed references to the views of the fra_publish_ai_analyzing layout, including an
 * included title bar, and provides static ways to inflate that layout or bind a view that already
 * exists. Each inflate and bind overload ends in a ViewDataBinding helper keyed by
 * R.layout.fra_publish_ai_analyzing. The binding that callers receive is the object that helper
 * builds for that layout.
 */
package com.dorrivik.sysxuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrivik.sysxuser.R;

public abstract class FraPublishAiAnalyzingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flImageContainer;

  @NonNull
  public final CardView flProgressTrack;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivStep1;

  @NonNull
  public final ImageView ivStep2;

  @NonNull
  public final ImageView ivStep3;

  @NonNull
  public final CardView llBottomPanel;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * This is the binding of the included title bar, not a plain View. The title bar's own views are
   * reached through it.
   */
  @NonNull
  public final IncludeTitleBarBinding title;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final TextView tvStep3;

  @NonNull
  public final View vProgressFill;

  /**
   * The concrete subclass calls this once the views are mapped, and each view argument is stored
   * unchanged. _localFieldCount tells the base class how many observable slots it must track.
   */
  protected FraPublishAiAnalyzingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flImageContainer, CardView flProgressTrack,
      ImageView ivPhoto, ImageView ivStep1, ImageView ivStep2, ImageView ivStep3,
      CardView llBottomPanel, RelativeLayout rlTitle, IncludeTitleBarBinding title,
      TextView tvStep1, TextView tvStep2, TextView tvStep3, View vProgressFill) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flImageContainer = flImageContainer;
    this.flProgressTrack = flProgressTrack;
    this.ivPhoto = ivPhoto;
    this.ivStep1 = ivStep1;
    this.ivStep2 = ivStep2;
    this.ivStep3 = ivStep3;
    this.llBottomPanel = llBottomPanel;
    this.rlTitle = rlTitle;
    this.title = title;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvStep3 = tvStep3;
    this.vProgressFill = vProgressFill;
  }

  @NonNull
  public static FraPublishAiAnalyzingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the app-wide default component. When attachToRoot
    // is true, the new root view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraPublishAiAnalyzingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for it. A null component means
    // no custom binding adapters are supplied.
    return ViewDataBinding.<FraPublishAiAnalyzingBinding>inflateInternal(inflater, R.layout.fra_publish_ai_analyzing, root, attachToRoot, component);
  }

  @NonNull
  public static FraPublishAiAnalyzingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so no container's layout parameters are applied.
    // The caller must add the returned root to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraPublishAiAnalyzingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FraPublishAiAnalyzingBinding>inflateInternal(inflater, R.layout.fra_publish_ai_analyzing, null, false, component);
  }

  public static FraPublishAiAnalyzingBinding bind(@NonNull View view) {
    // The view passed in should be the root of a fra_publish_ai_analyzing layout, because the
    // layout id below selects which binding is looked up or created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraPublishAiAnalyzingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FraPublishAiAnalyzingBinding)bind(component, view, R.layout.fra_publish_ai_analyzing);
  }
}
