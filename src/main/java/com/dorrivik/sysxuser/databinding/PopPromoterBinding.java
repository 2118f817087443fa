/*
 * Holds the close image and the content and share text views of the pop_promoter layout, with
 * static factories for the binding. Two inflate overloads take a parent and an attach flag and two
 * inflate detached, and the non-deprecated ones insert DataBindingUtil's default component before
 * calling the deprecated ones. bind wraps a view already inflated from the same layout.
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

public abstract class PopPromoterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvShare;

  /**
   * PopPromoterBindingImpl passes slots 1, 2 and 3 in this order.
   */
  protected PopPromoterBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, TextView tvContent, TextView tvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvContent = tvContent;
    this.tvShare = tvShare;
  }

  @NonNull
  public static PopPromoterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the deprecated overload calls inflateInternal with
    // R.layout.pop_promoter.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static PopPromoterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopPromoterBinding>inflateInternal(inflater, R.layout.pop_promoter, root, attachToRoot, component);
  }

  @NonNull
  public static PopPromoterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static PopPromoterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must place the root in a hierarchy.
    return ViewDataBinding.<PopPromoterBinding>inflateInternal(inflater, R.layout.pop_promoter, null, false, component);
  }

  public static PopPromoterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static PopPromoterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding ViewDataBinding builds for pop_promoter from view.
    return (PopPromoterBinding)bind(component, view, R.layout.pop_promoter);
  }
}
