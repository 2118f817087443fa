/*
 * Exposes eighteen child views of the item_ai_confirm_recycle layout as final, non-null fields.
 * They are two constraint layouts, two linear layouts, four image views, four radio buttons with a
 * radio group, and five text views. A binding is obtained by inflating the layout through the
 * static inflate methods or by wrapping an existing tree with bind. Either way, the data-binding
 * runtime creates the concrete subclass and passes every view into the protected constructor in
 * one call. The overloads without a component look up the default component and forward to the
 * deprecated overloads, so all paths meet in inflateInternal or the base bind.
 */
package com.dorrivik.sysxuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrivik.sysxuser.R;

public abstract class ItemAiConfirmRecycleBinding extends ViewDataBinding {
  /**
   * Every field is final and set once in the constructor, so callers read the views directly
   * instead of searching the tree with findViewById.
   */
  @NonNull
  public final ConstraintLayout clQuantity;

  @NonNull
  public final ConstraintLayout clWeight;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivCategoryArrow;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivReduce;

  @NonNull
  public final LinearLayout llAiPrice;

  @NonNull
  public final LinearLayout llCategory;

  /**
   * rb1 through rb4 correspond to the ids rb_1 through rb_4. They are separate fields next to
   * rgWeight, so code can reach either a single button or the whole group.
   */
  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final RadioButton rb4;

  @NonNull
  public final RadioGroup rgWeight;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvCategoryLabel;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvItemPrice;

  @NonNull
  public final TextView tvItemTitle;

  /**
   * The parameters come in alphabetical order of field name, not in the order of the tree walk.
   * The subclass does the reordering from its slot table, so a new view must be added both here
   * and there.
   */
  protected ItemAiConfirmRecycleBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clQuantity, ConstraintLayout clWeight, ImageView ivAdd, ImageView ivCategoryArrow, ImageView ivDelete, ImageView ivReduce, LinearLayout llAiPrice, LinearLayout llCategory, RadioButton rb1, RadioButton rb2, RadioButton rb3, RadioButton rb4, RadioGroup rgWeight, TextView tvCategory, TextView tvCategoryLabel, TextView tvCount, TextView tvItemPrice, TextView tvItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clQuantity = clQuantity;
    this.clWeight = clWeight;
    this.ivAdd = ivAdd;
    this.ivCategoryArrow = ivCategoryArrow;
    this.ivDelete = ivDelete;
    this.ivReduce = ivReduce;
    this.llAiPrice = llAiPrice;
    this.llCategory = llCategory;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rb4 = rb4;
    this.rgWeight = rgWeight;
    this.tvCategory = tvCategory;
    this.tvCategoryLabel = tvCategoryLabel;
    this.tvCount = tvCount;
    this.tvItemPrice = tvItemPrice;
    this.tvItemTitle = tvItemTitle;
  }

  /**
   * Use this form inside an adapter or container. attachToRoot true adds the row to root at once,
   * while false only uses root for layout parameters.
   */
  @NonNull
  public static ItemAiConfirmRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static ItemAiConfirmRecycleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_ai_confirm_recycle and lets the runtime build the matching binding.
    // The type argument makes the cast implicit.
    return ViewDataBinding.<ItemAiConfirmRecycleBinding>inflateInternal(inflater, R.layout.item_ai_confirm_recycle, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root has no container layout parameters and is not
   * attached anywhere.
   */
  @NonNull
  public static ItemAiConfirmRecycleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static ItemAiConfirmRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, the same as inflating a standalone view.
    return ViewDataBinding.<ItemAiConfirmRecycleBinding>inflateInternal(inflater, R.layout.item_ai_confirm_recycle, null, false, component);
  }

  /**
   * Wraps an already inflated item_ai_confirm_recycle view, avoiding a second inflation.
   */
  public static ItemAiConfirmRecycleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static ItemAiConfirmRecycleBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is narrowed to this type here.
    return (ItemAiConfirmRecycleBinding)bind(component, view, R.layout.item_ai_confirm_recycle);
  }
}
