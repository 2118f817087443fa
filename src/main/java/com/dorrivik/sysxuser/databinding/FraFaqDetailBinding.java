/*
 * Gives callers typed access to the views of the fra_faq_detail layout: an included title bar
 * binding and two text views for a question and its answer. The static inflate methods build a new
 * view tree from R.layout.fra_faq_detail, and the bind methods wrap a view tree that already
 * exists. Both paths end in ViewDataBinding helpers, which create the concrete subclass and fill
 * the final fields through the protected constructor.
 */
package com.dorrivik.sysxuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrivik.sysxuser.R;

public abstract class FraFaqDetailBinding extends ViewDataBinding {
  @NonNull
  public final IncludeTitleBarBinding title;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvQuestion;

  /**
   * Only subclasses call this, passing views already found in the inflated tree; the fields are
   * final, so a binding keeps the same views for as long as it lives.
   */
  protected FraFaqDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeTitleBarBinding title, TextView tvAnswer, TextView tvQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.tvAnswer = tvAnswer;
    this.tvQuestion = tvQuestion;
  }

  /**
   * Uses the default binding component; when attachToRoot is true, the inflated tree is added to
   * root as well.
   */
  @NonNull
  public static FraFaqDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static FraFaqDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraFaqDetailBinding>inflateInternal(inflater, R.layout.fra_faq_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FraFaqDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout params are not resolved
    // against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static FraFaqDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FraFaqDetailBinding>inflateInternal(inflater, R.layout.fra_faq_detail, null, false, component);
  }

  public static FraFaqDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static FraFaqDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, so the result is cast to this type.
    return (FraFaqDetailBinding)bind(component, view, R.layout.fra_faq_detail);
  }
}
