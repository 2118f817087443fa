/*
 * Holds an EditText, an ImageView, a LinearLayout, a RecyclerView and several TextViews of the
 * fra_withdrawal layout, plus the child binding of its included title bar. Static inflate
 * overloads build R.layout.fra_withdrawal through ViewDataBinding.inflateInternal, either under a
 * given parent or detached. The bind overloads wrap a view that is already inflated. Each plain
 * overload supplies DataBindingUtil's default component and forwards to the deprecated overload
 * that takes the component as an Object, so the layout id appears only in those deprecated ones.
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

public abstract class FraWithdrawalBinding extends ViewDataBinding {
  @NonNull
  public final EditText etMoney;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final LinearLayout llFaq;

  @NonNull
  public final RecyclerView rvFaq;

  /**
   * Unlike the other fields, title is a binding object rather than a view. Its own fields reach
   * the views inside the included include_title_bar layout.
   */
  @NonNull
  public final IncludeTitleBarBinding title;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvTotalBalance;

  @NonNull
  public final TextView tvTotalBalanceSign;

  @NonNull
  public final TextView tvWithdraw;

  /**
   * A subclass must pass the views in this parameter order, which is alphabetical by field name,
   * not in layout order. FraWithdrawalBindingImpl passes 1 as the local field count, for the title
   * binding it observes.
   */
  protected FraWithdrawalBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etMoney, ImageView ivTip, LinearLayout llFaq, RecyclerView rvFaq, IncludeTitleBarBinding title, TextView tvBalance, TextView tvDetails, TextView tvRule, TextView tvTotalBalance, TextView tvTotalBalanceSign, TextView tvWithdraw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMoney = etMoney;
    this.ivTip = ivTip;
    this.llFaq = llFaq;
    this.rvFaq = rvFaq;
    this.title = title;
    this.tvBalance = tvBalance;
    this.tvDetails = tvDetails;
    this.tvRule = tvRule;
    this.tvTotalBalance = tvTotalBalance;
    this.tvTotalBalanceSign = tvTotalBalanceSign;
    this.tvWithdraw = tvWithdraw;
  }

  @NonNull
  public static FraWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered with DataBindingUtil as the default, which is null when none
    // has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static FraWithdrawalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters. With true, the new view is
    // added to it.
    return ViewDataBinding.<FraWithdrawalBinding>inflateInternal(inflater, R.layout.fra_withdrawal, root, attachToRoot, component);
  }

  @NonNull
  public static FraWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static FraWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller must add the returned root to a
    // ViewGroup itself.
    return ViewDataBinding.<FraWithdrawalBinding>inflateInternal(inflater, R.layout.fra_withdrawal, null, false, component);
  }

  public static FraWithdrawalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static FraWithdrawalBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets bind choose the binding class for fra_withdrawal, and the result is
    // narrowed to this type.
    return (FraWithdrawalBinding)bind(component, view, R.layout.fra_withdrawal);
  }
}
