/*
 * Gives typed access to the three views with ids in the fra_select_detail_address layout: a
 * keyword EditText, a result RecyclerView and a search TextView. Every inflate and bind overload
 * ends in a ViewDataBinding helper keyed by R.layout.fra_select_detail_address. That helper builds
 * the concrete subclass, which passes the views it finds up to the protected constructor.
 * Overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated variants that take it as an Object.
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

public abstract class FraSelectDetailAddressBinding extends ViewDataBinding {
  @NonNull
  public final EditText etKeyword;

  @NonNull
  public final RecyclerView rvResult;

  @NonNull
  public final TextView tvSearch;

  /**
   * Only subclasses call this. The three view fields are final, so they are fixed here and never
   * change for the life of the binding.
   */
  protected FraSelectDetailAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etKeyword, RecyclerView rvResult, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etKeyword = etKeyword;
    this.rvResult = rvResult;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static FraSelectDetailAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one, then defers to the
    // four-argument variant.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static FraSelectDetailAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, adding it to root only when attachToRoot is true, and
    // returns the binding typed to this class.
    return ViewDataBinding.<FraSelectDetailAddressBinding>inflateInternal(inflater, R.layout.fra_select_detail_address, root, attachToRoot, component);
  }

  @NonNull
  public static FraSelectDetailAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static FraSelectDetailAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<FraSelectDetailAddressBinding>inflateInternal(inflater, R.layout.fra_select_detail_address, null, false, component);
  }

  public static FraSelectDetailAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static FraSelectDetailAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one; the cast
    // relies on the layout id matching this class.
    return (FraSelectDetailAddressBinding)bind(component, view, R.layout.fra_select_detail_address);
  }
}
