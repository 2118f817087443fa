/*
 * Gives typed access to the two text views, tvCount and tvName, of the item_sec_category_left
 * layout. Every inflate and bind overload goes through ViewDataBinding, which creates the concrete
 * subclass for this layout and passes it the views; no field is declared for the root, and getRoot
 * from the base class returns it.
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

public abstract class ItemSecCategoryLeftBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  /**
   * tvCount comes before tvName because parameters follow the alphabetical order of the fields.
   */
  protected ItemSecCategoryLeftBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCount, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCount = tvCount;
    this.tvName = tvName;
  }

  /**
   * Adds the default binding component; the view is attached to root only when attachToRoot is
   * true.
   */
  @NonNull
  public static ItemSecCategoryLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static ItemSecCategoryLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSecCategoryLeftBinding>inflateInternal(inflater, R.layout.item_sec_category_left, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent to supply layout parameters.
   */
  @NonNull
  public static ItemSecCategoryLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static ItemSecCategoryLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSecCategoryLeftBinding>inflateInternal(inflater, R.layout.item_sec_category_left, null, false, component);
  }

  /**
   * Returns the binding already stored on this view when present; otherwise builds a new one,
   * which requires the view to be the layout's root.
   */
  public static ItemSecCategoryLeftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static ItemSecCategoryLeftBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSecCategoryLeftBinding)bind(component, view, R.layout.item_sec_category_left);
  }
}
