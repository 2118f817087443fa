/*
 * Declares typed, final references to the 19 views of the fra_userinfo layout, plus the factory
 * methods that inflate that layout or attach to an existing view. Every factory ends in
 * ViewDataBinding, which creates the concrete subclass. That subclass locates the views and passes
 * them to the constructor here, which stores each one in the field of the same name.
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

public abstract class FraUserinfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imJianjie;

  @NonNull
  public final ImageView imNan;

  @NonNull
  public final ImageView imNianling;

  @NonNull
  public final ImageView imNv;

  @NonNull
  public final ImageView imWeizhi;

  @NonNull
  public final LinearLayout llDiQu;

  @NonNull
  public final LinearLayout llJianjie;

  @NonNull
  public final LinearLayout llNan;

  @NonNull
  public final LinearLayout llNianling;

  @NonNull
  public final LinearLayout llNicheng;

  @NonNull
  public final LinearLayout llNv;

  @NonNull
  public final LinearLayout llTouxiang;

  /**
   * A RoundedImageView from the makeramen library, not a plain ImageView, so callers get its
   * rounding API through this field.
   */
  @NonNull
  public final RoundedImageView riIcon;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvJianjie;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNan;

  @NonNull
  public final TextView tvNv;

  @NonNull
  public final TextView tvSite;

  /**
   * The parameters come in alphabetical field order, not layout order. The subclass has to cast
   * each slot to the type declared here, or construction fails with a ClassCastException.
   */
  protected FraUserinfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imJianjie, ImageView imNan, ImageView imNianling, ImageView imNv, ImageView imWeizhi, LinearLayout llDiQu, LinearLayout llJianjie, LinearLayout llNan, LinearLayout llNianling, LinearLayout llNicheng, LinearLayout llNv, LinearLayout llTouxiang, RoundedImageView riIcon, TextView tvAge, TextView tvJianjie, TextView tvName, TextView tvNan, TextView tvNv, TextView tvSite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imJianjie = imJianjie;
    this.imNan = imNan;
    this.imNianling = imNianling;
    this.imNv = imNv;
    this.imWeizhi = imWeizhi;
    this.llDiQu = llDiQu;
    this.llJianjie = llJianjie;
    this.llNan = llNan;
    this.llNianling = llNianling;
    this.llNicheng = llNicheng;
    this.llNv = llNv;
    this.llTouxiang = llTouxiang;
    this.riIcon = riIcon;
    this.tvAge = tvAge;
    this.tvJianjie = tvJianjie;
    this.tvName = tvName;
    this.tvNan = tvNan;
    this.tvNv = tvNv;
    this.tvSite = tvSite;
  }

  @NonNull
  public static FraUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static FraUserinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fra_userinfo under root, attaching only if attachToRoot is true, and
    // returns the binding cast to this type.
    return ViewDataBinding.<FraUserinfoBinding>inflateInternal(inflater, R.layout.fra_userinfo, root, attachToRoot, component);
  }

  @NonNull
  public static FraUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, going through the overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static FraUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root's layout params from the XML are not
    // applied to any container.
    return ViewDataBinding.<FraUserinfoBinding>inflateInternal(inflater, R.layout.fra_userinfo, null, false, component);
  }

  /**
   * For a view that is already inflated; uses the default component.
   */
  public static FraUserinfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static FraUserinfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view that must come from fra_userinfo; a view from
    // another layout breaks the cast.
    return (FraUserinfoBinding)bind(component, view, R.layout.fra_userinfo);
  }
}
