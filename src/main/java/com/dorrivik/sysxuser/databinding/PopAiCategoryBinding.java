/*
 * Exposes typed references to eleven views of the pop_ai_category layout, plus static factories to
 * inflate that layout or bind an existing view of it. The views are an EditText, an ImageView, a
 * LinearLayout, two RadioButtons, a RadioGroup, two RecyclerViews, a SmartRefreshLayout and two
 * TextViews. Non-deprecated factories supply DataBindingUtil's default component and forward to
 * deprecated overloads that call ViewDataBinding with R.layout.pop_ai_category.
 * PopAiCategoryBindingImpl finds the views and fills the final fields through the protected
 * constructor.
 */
package com.dorrivik.sysxuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class PopAiCategoryBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RadioButton rbSecond;

  @NonNull
  public final RadioButton rbWaste;

  @NonNull
  public final RadioGroup rgType;

  @NonNull
  public final RecyclerView rvLeft;

  @NonNull
  public final RecyclerView rvRight;

  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvComplete;

  /**
   * Parameters follow the field order, not the layout order, so the subclass must pass each slot
   * in this sequence. Swapping two same-typed arguments, such as rvLeft and rvRight or the two
   * RadioButtons, still compiles but binds the wrong view.
   */
  protected PopAiCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etSearch, ImageView ivSearch, LinearLayout llNoData, RadioButton rbSecond, RadioButton rbWaste, RadioGroup rgType, RecyclerView rvLeft, RecyclerView rvRight, SmartRefreshLayout smart, TextView tvCancel, TextView tvComplete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.llNoData = llNoData;
    this.rbSecond = rbSecond;
    this.rbWaste = rbWaste;
    this.rgType = rgType;
    this.rvLeft = rvLeft;
    this.rvRight = rvRight;
    this.smart = smart;
    this.tvCancel = tvCancel;
    this.tvComplete = tvComplete;
  }

  @NonNull
  public static PopAiCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. When attachToRoot is true the inflated tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static PopAiCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component is typed Object and passed through as given. A null value is allowed by the
    // annotation.
    return ViewDataBinding.<PopAiCategoryBinding>inflateInternal(inflater, R.layout.pop_ai_category, root, attachToRoot, component);
  }

  @NonNull
  public static PopAiCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the root's layout parameters are not
    // resolved against any container and the view comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static PopAiCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopAiCategoryBinding>inflateInternal(inflater, R.layout.pop_ai_category, null, false, component);
  }

  /**
   * For a view that was already inflated from pop_ai_category. It uses the default component.
   */
  public static PopAiCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static PopAiCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to pop_ai_category.
    return (PopAiCategoryBinding)bind(component, view, R.layout.pop_ai_category);
  }
}
