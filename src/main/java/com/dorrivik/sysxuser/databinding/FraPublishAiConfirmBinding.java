/*
 * Holds typed references to the views of layout fra_publish_ai_confirm and provides static ways to
 * inflate that layout or attach to a view already inflated from it. Every public field is final
 * and set once by the constructor, which receives views a subclass has already located. The
 * inflate overloads all reach ViewDataBinding.inflateInternal with this layout id, and the bind
 * overloads reach ViewDataBinding's bind with the same id. Overloads without a component argument
 * fill it in with DataBindingUtil.getDefaultComponent(). The title field is itself a binding for
 * an included title bar, not a plain view.
 */
package com.dorrivik.sysxuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrivik.sysxuser.R;

public abstract class FraPublishAiConfirmBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final CardView cvAiTip;

  @NonNull
  public final FrameLayout flPhoto;

  @NonNull
  public final ImageView ivAiBadge;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivPriceDetailArrow;

  @NonNull
  public final LinearLayout llAiSummary;

  @NonNull
  public final LinearLayout llPhotoPlaceholder;

  @NonNull
  public final LinearLayout llPriceDetail;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final NestedScrollView scrollContent;

  /**
   * Nested binding for the included title bar; its views are reached through it, and it keeps its
   * own pending-binding state apart from this object.
   */
  @NonNull
  public final IncludeTitleBarBinding title;

  @NonNull
  public final TextView tvAiSummary;

  @NonNull
  public final TextView tvAiTip;

  @NonNull
  public final TextView tvPriceLabel;

  @NonNull
  public final TextView tvPriceRange;

  @NonNull
  public final TextView tvRetake;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvSubsidyTag;

  /**
   * _localFieldCount tells the base class how many observed slots this binding tracks. Views
   * arrive purely by position, so the parameter order here must match the order in which a
   * subclass casts and passes them; swapping two arguments of the same type would compile and
   * silently wire the wrong views.
   */
  protected FraPublishAiConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBottom, CardView cvAiTip, FrameLayout flPhoto, ImageView ivAiBadge,
      ImageView ivPhoto, ImageView ivPriceDetailArrow, LinearLayout llAiSummary,
      LinearLayout llPhotoPlaceholder, LinearLayout llPriceDetail, RelativeLayout rlTitle,
      RecyclerView rvItems, NestedScrollView scrollContent, IncludeTitleBarBinding title,
      TextView tvAiSummary, TextView tvAiTip, TextView tvPriceLabel, TextView tvPriceRange,
      TextView tvRetake, TextView tvSubmit, TextView tvSubsidyTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.cvAiTip = cvAiTip;
    this.flPhoto = flPhoto;
    this.ivAiBadge = ivAiBadge;
    this.ivPhoto = ivPhoto;
    this.ivPriceDetailArrow = ivPriceDetailArrow;
    this.llAiSummary = llAiSummary;
    this.llPhotoPlaceholder = llPhotoPlaceholder;
    this.llPriceDetail = llPriceDetail;
    this.rlTitle = rlTitle;
    this.rvItems = rvItems;
    this.scrollContent = scrollContent;
    this.title = title;
    this.tvAiSummary = tvAiSummary;
    this.tvAiTip = tvAiTip;
    this.tvPriceLabel = tvPriceLabel;
    this.tvPriceRange = tvPriceRange;
    this.tvRetake = tvRetake;
    this.tvSubmit = tvSubmit;
    this.tvSubsidyTag = tvSubsidyTag;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout params and may be null. Delegates to the four-argument overload with the default
   * component.
   */
  @NonNull
  public static FraPublishAiConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id is fixed to fra_publish_ai_confirm, and the type argument sets the returned
   * type, so this overload only suits that layout.
   */
  @NonNull
  @Deprecated
  public static FraPublishAiConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraPublishAiConfirmBinding>inflateInternal(inflater, R.layout.fra_publish_ai_confirm, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no container layout params and is not attached
   * anywhere; the caller must add it.
   */
  @NonNull
  public static FraPublishAiConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraPublishAiConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument inflate with a null root and attachToRoot false.
    return ViewDataBinding.<FraPublishAiConfirmBinding>inflateInternal(inflater, R.layout.fra_publish_ai_confirm, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout instead of creating new views, using the
   * default component.
   */
  public static FraPublishAiConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraPublishAiConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the view up against layout fra_publish_ai_confirm and casts the result to this type.
    return (FraPublishAiConfirmBinding)bind(component, view, R.layout.fra_publish_ai_confirm);
  }
}
