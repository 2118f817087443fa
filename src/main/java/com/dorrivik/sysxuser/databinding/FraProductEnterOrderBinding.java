/*
 * Holds typed, final references to the views of the fra_product_enter_order layout, so callers can
 * reach each widget without looking it up by id. The static inflate overloads build a new view
 * tree from that layout, while bind wraps a tree that already exists. Each overload without a
 * component argument passes DataBindingUtil.getDefaultComponent() to the deprecated overload that
 * takes one, and that overload does the work. The constructor is protected, so instances come from
 * a subclass that resolves the views and hands them in.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrivik.sysxuser.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class FraProductEnterOrderBinding extends ViewDataBinding {
  /**
   * Each view field is assigned exactly once, in the constructor, and is never reassigned after
   * that.
   */
  @NonNull
  public final EditText etBeizhu;

  @NonNull
  public final ImageView imFinish;

  @NonNull
  public final LinearLayout llRoyalty;

  @NonNull
  public final LinearLayout llSite;

  @NonNull
  public final LinearLayout llYouhuiQuan;

  @NonNull
  public final LinearLayout llZiti;

  @NonNull
  public final RoundedImageView riIcon;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvFahuo;

  @NonNull
  public final TextView tvHeiji;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvRoyalty;

  @NonNull
  public final TextView tvRoyaltyRemain;

  @NonNull
  public final TextView tvSite;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvXuZhi;

  @NonNull
  public final TextView tvYouhui;

  @NonNull
  public final TextView tvZiti;

  @NonNull
  public final TextView tvZongjia;

  /**
   * The views arrive as positional arguments, so a subclass must pass them in exactly this order.
   * Swapping two arguments of the same type, such as two TextViews, still compiles but leaves
   * fields pointing at the wrong widgets. The root, the component and _localFieldCount go straight
   * to ViewDataBinding.
   */
  protected FraProductEnterOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etBeizhu, ImageView imFinish, LinearLayout llRoyalty, LinearLayout llSite, LinearLayout llYouhuiQuan, LinearLayout llZiti, RoundedImageView riIcon, Toolbar toolbar, TextView tvFahuo, TextView tvHeiji, TextView tvName, TextView tvNum, TextView tvPhone, TextView tvPrice, TextView tvProductName, TextView tvRoyalty, TextView tvRoyaltyRemain, TextView tvSite, TextView tvSubmit, TextView tvXuZhi, TextView tvYouhui, TextView tvZiti, TextView tvZongjia) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etBeizhu = etBeizhu;
    this.imFinish = imFinish;
    this.llRoyalty = llRoyalty;
    this.llSite = llSite;
    this.llYouhuiQuan = llYouhuiQuan;
    this.llZiti = llZiti;
    this.riIcon = riIcon;
    this.toolbar = toolbar;
    this.tvFahuo = tvFahuo;
    this.tvHeiji = tvHeiji;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPhone = tvPhone;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
    this.tvRoyalty = tvRoyalty;
    this.tvRoyaltyRemain = tvRoyaltyRemain;
    this.tvSite = tvSite;
    this.tvSubmit = tvSubmit;
    this.tvXuZhi = tvXuZhi;
    this.tvYouhui = tvYouhui;
    this.tvZiti = tvZiti;
    this.tvZongjia = tvZongjia;
  }

  /**
   * root and attachToRoot keep their LayoutInflater meaning: with attachToRoot true, the inflated
   * tree is added to root.
   */
  @NonNull
  public static FraProductEnterOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static FraProductEnterOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given component and returns the result typed as
    // this binding class.
    return ViewDataBinding.<FraProductEnterOrderBinding>inflateInternal(inflater, R.layout.fra_product_enter_order, root, attachToRoot, component);
  }

  @NonNull
  public static FraProductEnterOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static FraProductEnterOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With null as root and false for attachToRoot, the inflated tree has no parent, so the caller
    // must add getRoot() to a container itself.
    return ViewDataBinding.<FraProductEnterOrderBinding>inflateInternal(inflater, R.layout.fra_product_enter_order, null, false, component);
  }

  /**
   * Use bind for a tree that was already inflated elsewhere, when only the typed references are
   * needed.
   */
  public static FraProductEnterOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static FraProductEnterOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this view against this layout, and the result
    // is cast to this class.
    return (FraProductEnterOrderBinding)bind(component, view, R.layout.fra_product_enter_order);
  }
}
