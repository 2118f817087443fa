/*
 * Exposes the views of R.layout.dialog_fra_push_select_class: a search EditText and ImageView, two
 * RecyclerViews, a LinearLayout and two TextViews. Instances come only from the static factories.
 * Those factories delegate through the deprecated component-taking overloads to ViewDataBinding,
 * which creates the concrete subclass. That subclass locates the views and passes them to the
 * protected constructor.
 */
package com.dorrivik.sysxuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dorrivik.sysxuser.R;

/**
 * Abstract; the view lookup and rebind logic are supplied by the subclass created for this layout.
 */
public abstract class DialogFraPushSelectClassBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView imSearch;

  @NonNull
  public final LinearLayout llNoData;

  /**
   * ryClassLeft and ryClassRight share a type, so the only thing that keeps them apart is the
   * argument order in the constructor call.
   */
  @NonNull
  public final RecyclerView ryClassLeft;

  @NonNull
  public final RecyclerView ryClassRight;

  @NonNull
  public final TextView tvQuxiao;

  @NonNull
  public final TextView tvWancheng;

  /**
   * Stores each view exactly as passed. The subclass must keep this argument order, since
   * same-typed views, such as the two RecyclerViews or the two TextViews, would swap silently.
   */
  protected DialogFraPushSelectClassBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etSearch, ImageView imSearch, LinearLayout llNoData, RecyclerView ryClassLeft, RecyclerView ryClassRight, TextView tvQuxiao, TextView tvWancheng) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.imSearch = imSearch;
    this.llNoData = llNoData;
    this.ryClassLeft = ryClassLeft;
    this.ryClassRight = ryClassRight;
    this.tvQuxiao = tvQuxiao;
    this.tvWancheng = tvWancheng;
  }

  /**
   * With attachToRoot false, root only provides layout params, and the caller attaches the
   * returned root view itself.
   */
  @NonNull
  public static DialogFraPushSelectClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static DialogFraPushSelectClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding creation both happen inside inflateInternal for the fixed layout id
    // dialog_fra_push_select_class.
    return ViewDataBinding.<DialogFraPushSelectClassBinding>inflateInternal(inflater, R.layout.dialog_fra_push_select_class, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root gets no container layout params.
   */
  @NonNull
  public static DialogFraPushSelectClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static DialogFraPushSelectClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFraPushSelectClassBinding>inflateInternal(inflater, R.layout.dialog_fra_push_select_class, null, false, component);
  }

  /**
   * Binds to an existing view tree from this layout rather than inflating a new one.
   */
  public static DialogFraPushSelectClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static DialogFraPushSelectClassBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call returns ViewDataBinding, so the result is cast; the layout id picks the
    // binding class.
    return (DialogFraPushSelectClassBinding)bind(component, view, R.layout.dialog_fra_push_select_class);
  }
}
