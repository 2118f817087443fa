/*
 * Holds typed views of R.layout.dialog_product_haibao: a code ImageView, a LinearLayout, a
 * RoundedImageView from the makeramen library and four TextViews. The static inflate and bind
 * methods are the only way in. Overloads without a component fetch the default one and call the
 * deprecated overloads, which give the layout id to ViewDataBinding. The subclass built there
 * locates the views and passes them to the protected constructor.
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
import com.dorrivik.sysxuser.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Declares only the fields and factories; locating views and rebind bookkeeping come from the
 * concrete subclass.
 */
public abstract class DialogProductHaibaoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imCode;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final RoundedImageView riIcon;

  @NonNull
  public final TextView tvButie;

  @NonNull
  public final TextView tvButiejia;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYuanjia;

  /**
   * The views arrive in parameter order. Four of them are TextViews, so a reordered call would
   * compile yet attach the wrong text fields.
   */
  protected DialogProductHaibaoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imCode, LinearLayout llAll, RoundedImageView riIcon, TextView tvButie, TextView tvButiejia, TextView tvTitle, TextView tvYuanjia) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imCode = imCode;
    this.llAll = llAll;
    this.riIcon = riIcon;
    this.tvButie = tvButie;
    this.tvButiejia = tvButiejia;
    this.tvTitle = tvTitle;
    this.tvYuanjia = tvYuanjia;
  }

  /**
   * With attachToRoot true, the view is added to root; with false, root contributes only layout
   * params.
   */
  @NonNull
  public static DialogProductHaibaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static DialogProductHaibaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id dialog_product_haibao is fixed here; inflateInternal inflates it and builds
    // the matching binding.
    return ViewDataBinding.<DialogProductHaibaoBinding>inflateInternal(inflater, R.layout.dialog_product_haibao, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root gets no container layout params.
   */
  @NonNull
  public static DialogProductHaibaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static DialogProductHaibaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogProductHaibaoBinding>inflateInternal(inflater, R.layout.dialog_product_haibao, null, false, component);
  }

  /**
   * Attaches to views already inflated from dialog_product_haibao instead of inflating again.
   */
  public static DialogProductHaibaoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static DialogProductHaibaoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, and the cast narrows the base return type to this
    // class.
    return (DialogProductHaibaoBinding)bind(component, view, R.layout.dialog_product_haibao);
  }
}
