/*
 * Holds the four views of the pop_new_comer_tips layout and offers static ways to get a binding
 * for it. The inflate overloads either attach to a parent or inflate detached, and those without a
 * component fall back to DataBindingUtil's default component before reaching inflateInternal. The
 * bind overloads wrap a view that is already inflated, casting the result of ViewDataBinding.bind
 * for the same layout id.
 */
package com.dorrivik.sysxuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrivik.sysxuser.R;

public abstract class PopNewComerTipsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivRedEnvelope;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  /**
   * Only stores the views it is given; PopNewComerTipsBindingImpl decides which mapped view goes
   * in which parameter.
   */
  protected PopNewComerTipsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, ImageView ivRedEnvelope, TextView tvContent1, TextView tvContent2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivRedEnvelope = ivRedEnvelope;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
  }

  @NonNull
  public static PopNewComerTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static PopNewComerTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the returned binding's root is not added to root, which then only
    // supplies layout parameters.
    return ViewDataBinding.<PopNewComerTipsBinding>inflateInternal(inflater, R.layout.pop_new_comer_tips, root, attachToRoot, component);
  }

  @NonNull
  public static PopNewComerTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static PopNewComerTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated detached with no parent layout
    // parameters.
    return ViewDataBinding.<PopNewComerTipsBinding>inflateInternal(inflater, R.layout.pop_new_comer_tips, null, false, component);
  }

  public static PopNewComerTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static PopNewComerTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding to build for view; the result is cast to this type.
    return (PopNewComerTipsBinding)bind(component, view, R.layout.pop_new_comer_tips);
  }
}
