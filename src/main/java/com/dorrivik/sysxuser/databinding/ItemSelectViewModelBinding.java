/*
 * Declares the views of the item_select_view_model layout, a rank CardView, a check image, and
 * rank and title labels, together with the static factories for its binding. Calls without a
 * component argument take DataBindingUtil's default component and delegate to deprecated overloads
 * that pass it explicitly. Those overloads inflate through ViewDataBinding.inflateInternal, or
 * bind an existing view through the inherited bind, with this layout's id. All four view fields
 * are final and assigned once in the constructor.
 */
package com.dorrivik.sysxuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrivik.sysxuser.R;

public abstract class ItemSelectViewModelBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardRank;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views are stored as received; the subclass chooses which mapped slot feeds each parameter.
   */
  protected ItemSelectViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardRank, ImageView ivCheck, TextView tvRank, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardRank = cardRank;
    this.ivCheck = ivCheck;
    this.tvRank = tvRank;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemSelectViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null when none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static ItemSelectViewModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_select_view_model under root and returns its binding
    // typed as this class.
    return ViewDataBinding.<ItemSelectViewModelBinding>inflateInternal(inflater, R.layout.item_select_view_model, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectViewModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static ItemSelectViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the returned root has no parent layout params.
    return ViewDataBinding.<ItemSelectViewModelBinding>inflateInternal(inflater, R.layout.item_select_view_model, null, false, component);
  }

  public static ItemSelectViewModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static ItemSelectViewModelBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general ViewDataBinding that the inherited bind returns for this layout id; the
    // view is expected to come from item_select_view_model.
    return (ItemSelectViewModelBinding)bind(component, view, R.layout.item_select_view_model);
  }
}
