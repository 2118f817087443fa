/*
 * Gives typed access to four views of the fra_evaluate layout (an EditText, a RatingBar and two
 * TextViews), plus static factories that inflate the layout or bind a view that already exists.
 * The default-component overloads delegate to the deprecated ones, which carry the layout id
 * R.layout.fra_evaluate.
 */
package com.dorrivik.sysxuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrivik.sysxuser.R;

public abstract class FraEvaluateBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final RatingBar rbStar;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  /**
   * The fields are set only here; FraEvaluateBindingImpl passes 0 local fields because nothing is
   * observed.
   */
  protected FraEvaluateBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etContent, RatingBar rbStar, TextView tvSubmit, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.rbStar = rbStar;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FraEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root is used only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static FraEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraEvaluateBinding>inflateInternal(inflater, R.layout.fra_evaluate, root, attachToRoot, component);
  }

  @NonNull
  public static FraEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static FraEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout_ attributes on the root element are left unresolved
    // until the view is attached.
    return ViewDataBinding.<FraEvaluateBinding>inflateInternal(inflater, R.layout.fra_evaluate, null, false, component);
  }

  public static FraEvaluateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static FraEvaluateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of a fra_evaluate tree.
    return (FraEvaluateBinding)bind(component, view, R.layout.fra_evaluate);
  }
}
