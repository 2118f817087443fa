/*
 * Exposes the eight views with ids in the fra_shop_auth layout: a CheckBox, an EditText for the
 * phone, a LinearLayout and five TextViews. Each static inflate or bind overload reaches a
 * ViewDataBinding helper keyed by R.layout.fra_shop_auth. That helper creates the concrete
 * subclass, which passes the located views to the protected constructor in alphabetical field
 * order. Overloads that omit the component supply DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated variants that take it as an Object.
 */
package com.dorrivik.sysxuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrivik.sysxuser.R;

public abstract class FraShopAuthBinding extends ViewDataBinding {
  /**
   * cbAgree is a CheckBox, so callers read its state with isChecked and react to changes with
   * setOnCheckedChangeListener.
   */
  @NonNull
  public final CheckBox cbAgree;

  /**
   * etPhone is the only editable field; the others are display or click targets.
   */
  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout llSite;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQianShu;

  @NonNull
  public final TextView tvSite;

  @NonNull
  public final TextView tvSubmit;

  /**
   * The views arrive in alphabetical parameter order; two neighbouring TextView parameters would
   * accept a swapped view without a compile error, so position is what ties each view to its
   * field.
   */
  protected FraShopAuthBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbAgree, EditText etPhone, LinearLayout llSite, TextView tvCard, TextView tvName, TextView tvQianShu, TextView tvSite, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAgree = cbAgree;
    this.etPhone = etPhone;
    this.llSite = llSite;
    this.tvCard = tvCard;
    this.tvName = tvName;
    this.tvQianShu = tvQianShu;
    this.tvSite = tvSite;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static FraShopAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and calls the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static FraShopAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fra_shop_auth, attaches it to root only if attachToRoot is true,
    // and returns it typed to this class.
    return ViewDataBinding.<FraShopAuthBinding>inflateInternal(inflater, R.layout.fra_shop_auth, root, attachToRoot, component);
  }

  @NonNull
  public static FraShopAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static FraShopAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attachment, leaving the caller to place the returned root.
    return ViewDataBinding.<FraShopAuthBinding>inflateInternal(inflater, R.layout.fra_shop_auth, null, false, component);
  }

  public static FraShopAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static FraShopAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast relies on the layout id mapping to
    // this class.
    return (FraShopAuthBinding)bind(component, view, R.layout.fra_shop_auth);
  }
}
