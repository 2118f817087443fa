/*
 * Exposes the search result layout's views plus two nested bindings, sortBar and helpBar, which
 * come from included layouts. Instances are created by inflating
 * R.layout.layout_home_search_result or by binding a view already inflated from it. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated
 * variants, which call ViewDataBinding's shared factory.
 */
package com.dorrivik.sysxuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dorrivik.sysxuser.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class LayoutHomeSearchResultBinding extends ViewDataBinding {
  /**
   * A full binding of the included help bar layout, not a view; reach its widgets through its own
   * fields.
   */
  @NonNull
  public final LayoutHomeSearchHelpBarBinding helpBar;

  @NonNull
  public final LinearLayout llResultEmpty;

  @NonNull
  public final RecyclerView rvResult;

  /**
   * Refresh container; rvResult is held separately even though it may be a child of this view.
   */
  @NonNull
  public final SmartRefreshLayout smartResult;

  /**
   * Binding of the included sort bar; its views are the fields of LayoutHomeSearchSortBarBinding.
   */
  @NonNull
  public final LayoutHomeSearchSortBarBinding sortBar;

  /**
   * The subclass passes 2 as _localFieldCount, one observed field for each nested binding.
   */
  protected LayoutHomeSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutHomeSearchHelpBarBinding helpBar, LinearLayout llResultEmpty, RecyclerView rvResult, SmartRefreshLayout smartResult, LayoutHomeSearchSortBarBinding sortBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.helpBar = helpBar;
    this.llResultEmpty = llResultEmpty;
    this.rvResult = rvResult;
    this.smartResult = smartResult;
    this.sortBar = sortBar;
  }

  @NonNull
  public static LayoutHomeSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false supplies layout parameters without attaching the
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static LayoutHomeSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id makes the factory create the matching concrete class, so the generic type only
    // casts the result.
    return ViewDataBinding.<LayoutHomeSearchResultBinding>inflateInternal(inflater, R.layout.layout_home_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHomeSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller places the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static LayoutHomeSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeSearchResultBinding>inflateInternal(inflater, R.layout.layout_home_search_result, null, false, component);
  }

  public static LayoutHomeSearchResultBinding bind(@NonNull View view) {
    // Attaches to an already inflated result view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static LayoutHomeSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base type.
    return (LayoutHomeSearchResultBinding)bind(component, view, R.layout.layout_home_search_result);
  }
}
