/*
 * Gives typed access to the views of the fra_carbon_credit_record layout: three RelativeLayout
 * rows, each with a TextView and an ImageView, above a ViewPager. The static factories inflate
 * R.layout.fra_carbon_credit_record or bind an existing view of it, so each result is a binding
 * for that layout. A concrete subclass locates the views and passes them to the protected
 * constructor, whose final fields then hold them for callers.
 */
package com.dorrivik.sysxuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.dorrivik.sysxuser.R;

public abstract class FraCarbonCreditRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imDuihuan;

  @NonNull
  public final ImageView imHuoqu;

  @NonNull
  public final ImageView imXiaohao;

  @NonNull
  public final RelativeLayout rlDuihuan;

  @NonNull
  public final RelativeLayout rlHuoqu;

  @NonNull
  public final RelativeLayout rlXiaohao;

  @NonNull
  public final TextView tvDuihuan;

  @NonNull
  public final TextView tvHuoqu;

  @NonNull
  public final TextView tvXiaohao;

  @NonNull
  public final ViewPager viewPage;

  /**
   * The three triples arrive grouped by type rather than by row: three ImageViews, then three
   * RelativeLayouts, then three TextViews, then the ViewPager. A subclass must keep exactly this
   * order, since a swap within a group compiles but crosses the rows.
   */
  protected FraCarbonCreditRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imDuihuan, ImageView imHuoqu, ImageView imXiaohao, RelativeLayout rlDuihuan, RelativeLayout rlHuoqu, RelativeLayout rlXiaohao, TextView tvDuihuan, TextView tvHuoqu, TextView tvXiaohao, ViewPager viewPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imDuihuan = imDuihuan;
    this.imHuoqu = imHuoqu;
    this.imXiaohao = imXiaohao;
    this.rlDuihuan = rlDuihuan;
    this.rlHuoqu = rlHuoqu;
    this.rlXiaohao = rlXiaohao;
    this.tvDuihuan = tvDuihuan;
    this.tvHuoqu = tvHuoqu;
    this.tvXiaohao = tvXiaohao;
    this.viewPage = viewPage;
  }

  @NonNull
  public static FraCarbonCreditRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component from DataBindingUtil, with root and attachToRoot as in
    // LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static FraCarbonCreditRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fra_carbon_credit_record and returns its binding, and the layout id cannot be
    // changed by the caller.
    return ViewDataBinding.<FraCarbonCreditRecordBinding>inflateInternal(inflater, R.layout.fra_carbon_credit_record, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, leaving placement of the root view to the caller.
   */
  @NonNull
  public static FraCarbonCreditRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static FraCarbonCreditRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FraCarbonCreditRecordBinding>inflateInternal(inflater, R.layout.fra_carbon_credit_record, null, false, component);
  }

  /**
   * Attaches to a view already built from this layout instead of inflating.
   */
  public static FraCarbonCreditRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static FraCarbonCreditRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view from fra_carbon_credit_record, because the library chooses the binding
    // class by layout id.
    return (FraCarbonCreditRecordBinding)bind(component, view, R.layout.fra_carbon_credit_record);
  }
}
