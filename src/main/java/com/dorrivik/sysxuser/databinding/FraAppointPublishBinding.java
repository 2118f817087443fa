/*
 * Exposes the twenty views of the fra_appoint_publish layout as final, typed fields. These include
 * a RadioGroup with four RadioButtons, a RecyclerView, an EditText, five rows and eight labels.
 * Instances come from the static factories. The inflate overloads inflate
 * R.layout.fra_appoint_publish through ViewDataBinding.inflateInternal, and the bind overloads
 * wrap a root view that already exists under the same layout id. The overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent(). Because the constructor sets every field,
 * a returned binding never has an unassigned view field.
 */
package com.dorrivik.sysxuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dorrivik.sysxuser.R;

public abstract class FraAppointPublishBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtRemark;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final LinearLayout llDetailCategory;

  @NonNull
  public final LinearLayout llPriceDetail;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final RadioButton rb4;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvDetailCategory;

  @NonNull
  public final TextView tvDoor1;

  @NonNull
  public final TextView tvPriceRange;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvSubsidyTag;

  @NonNull
  public final TextView tvTime;

  /**
   * A subclass passes the twenty views in this parameter order, which is alphabetical by field
   * name rather than layout order; swapping two views of the same type, such as rb1 and rb2, would
   * still compile but would bind the wrong views.
   */
  protected FraAppointPublishBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText edtRemark, LinearLayout llAddress, LinearLayout llCategory, LinearLayout llDetailCategory, LinearLayout llPriceDetail, LinearLayout llTime, RadioButton rb1, RadioButton rb2, RadioButton rb3, RadioButton rb4, RadioGroup rg, RecyclerView rvPic, TextView tvAddress, TextView tvCategory, TextView tvDetailCategory, TextView tvDoor1, TextView tvPriceRange, TextView tvSubmit, TextView tvSubsidyTag, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtRemark = edtRemark;
    this.llAddress = llAddress;
    this.llCategory = llCategory;
    this.llDetailCategory = llDetailCategory;
    this.llPriceDetail = llPriceDetail;
    this.llTime = llTime;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rb4 = rb4;
    this.rg = rg;
    this.rvPic = rvPic;
    this.tvAddress = tvAddress;
    this.tvCategory = tvCategory;
    this.tvDetailCategory = tvDetailCategory;
    this.tvDoor1 = tvDoor1;
    this.tvPriceRange = tvPriceRange;
    this.tvSubmit = tvSubmit;
    this.tvSubsidyTag = tvSubsidyTag;
    this.tvTime = tvTime;
  }

  @NonNull
  public static FraAppointPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters, and the caller must still add
    // the returned root to a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static FraAppointPublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraAppointPublishBinding>inflateInternal(inflater, R.layout.fra_appoint_publish, root, attachToRoot, component);
  }

  @NonNull
  public static FraAppointPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and attachToRoot false are used, so the inflated tree stands alone until the
    // caller attaches it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static FraAppointPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FraAppointPublishBinding>inflateInternal(inflater, R.layout.fra_appoint_publish, null, false, component);
  }

  public static FraAppointPublishBinding bind(@NonNull View view) {
    // This is meant for a view already inflated from fra_appoint_publish; the view must be that
    // layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static FraAppointPublishBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library create the binding for fra_appoint_publish, which the cast
    // then narrows to this type.
    return (FraAppointPublishBinding)bind(component, view, R.layout.fra_appoint_publish);
  }
}
