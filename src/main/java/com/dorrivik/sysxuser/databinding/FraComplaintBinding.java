/*
 * Holds final references to six views of the fra_complaint layout: an EditText, two RecyclerViews
 * and three TextViews. Static inflate overloads build a new tree from that layout, and static bind
 * overloads work on an existing one. Each variant without a component takes DataBindingUtil's
 * default before delegating to a deprecated twin, which hands the layout id to ViewDataBinding. A
 * subclass must supply the views already cast, in the parameter order of the constructor.
 */
package com.dorrivik.sysxuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dorrivik.sysxuser.R;

public abstract class FraComplaintBinding extends ViewDataBinding {
  @NonNull
  public final EditText etYuanyin;

  @NonNull
  public final RecyclerView ryLeixing;

  @NonNull
  public final RecyclerView ryUpload;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSubmit;

  /**
   * The super constructor runs first with the root and local field count; then each final field is
   * assigned once.
   */
  protected FraComplaintBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etYuanyin, RecyclerView ryLeixing, RecyclerView ryUpload, TextView tvName, TextView tvPhone, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etYuanyin = etYuanyin;
    this.ryLeixing = ryLeixing;
    this.ryUpload = ryUpload;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static FraComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null, and the next overload accepts that.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static FraComplaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The new tree is attached to root only when attachToRoot is true.
    return ViewDataBinding.<FraComplaintBinding>inflateInternal(inflater, R.layout.fra_complaint, root, attachToRoot, component);
  }

  @NonNull
  public static FraComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    // Variant with no parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static FraComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the tree comes back unattached and its root element's layout parameters
    // unresolved.
    return ViewDataBinding.<FraComplaintBinding>inflateInternal(inflater, R.layout.fra_complaint, null, false, component);
  }

  public static FraComplaintBinding bind(@NonNull View view) {
    // Wraps a view tree from this layout without inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static FraComplaintBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from fra_complaint.
    return (FraComplaintBinding)bind(component, view, R.layout.fra_complaint);
  }
}
