/*
 * Exposes the views of the fra_feijiujiaju layout as final typed fields: a toolbar and close
 * image, six linear layouts, three recycler views, an edit text, a check box and several text
 * views. The views are located before construction and only stored here; nothing reads or changes
 * them. Static inflate methods create the tree from R.layout.fra_feijiujiaju, and bind methods
 * wrap a tree that already exists. Both paths go through ViewDataBinding, which also produces the
 * concrete subclass.
 */
package com.dorrivik.sysxuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dorrivik.sysxuser.R;

public abstract class FraFeijiujiajuBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final EditText etBeizhu;

  @NonNull
  public final ImageView imFinish;

  @NonNull
  public final LinearLayout llFenlei;

  @NonNull
  public final LinearLayout llQuDao;

  @NonNull
  public final LinearLayout llSite;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llXiaDan;

  /**
   * Paired with ryYixuanze and ryXiangxi, which are the other two of the three recycler views held
   * here.
   */
  @NonNull
  public final LinearLayout llYiXuanZe;

  @NonNull
  public final RecyclerView ryUpLoad;

  @NonNull
  public final RecyclerView ryXiangxi;

  @NonNull
  public final RecyclerView ryYixuanze;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvQudao;

  @NonNull
  public final TextView tvShuoming;

  @NonNull
  public final TextView tvTime;

  /**
   * Differs from tvXiadan only by the case of one letter; the two come from separate constructor
   * arguments and are different views.
   */
  @NonNull
  public final TextView tvXiaDan;

  @NonNull
  public final TextView tvXiadan;

  @NonNull
  public final TextView tvXunjia;

  /**
   * Parameters follow the alphabetical order of the field names; a subclass that passes views in
   * any other order assigns them to the wrong fields.
   */
  protected FraFeijiujiajuBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbAgree, EditText etBeizhu, ImageView imFinish, LinearLayout llFenlei, LinearLayout llQuDao, LinearLayout llSite, LinearLayout llTime, LinearLayout llXiaDan, LinearLayout llYiXuanZe, RecyclerView ryUpLoad, RecyclerView ryXiangxi, RecyclerView ryYixuanze, Toolbar toolbar, TextView tvAddress, TextView tvName, TextView tvPhone, TextView tvQudao, TextView tvShuoming, TextView tvTime, TextView tvXiaDan, TextView tvXiadan, TextView tvXunjia) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAgree = cbAgree;
    this.etBeizhu = etBeizhu;
    this.imFinish = imFinish;
    this.llFenlei = llFenlei;
    this.llQuDao = llQuDao;
    this.llSite = llSite;
    this.llTime = llTime;
    this.llXiaDan = llXiaDan;
    this.llYiXuanZe = llYiXuanZe;
    this.ryUpLoad = ryUpLoad;
    this.ryXiangxi = ryXiangxi;
    this.ryYixuanze = ryYixuanze;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvQudao = tvQudao;
    this.tvShuoming = tvShuoming;
    this.tvTime = tvTime;
    this.tvXiaDan = tvXiaDan;
    this.tvXiadan = tvXiadan;
    this.tvXunjia = tvXunjia;
  }

  /**
   * Uses the default binding component; the tree is added to root only when attachToRoot is true.
   */
  @NonNull
  public static FraFeijiujiajuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static FraFeijiujiajuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fra_feijiujiaju and returns the binding created for its
    // root.
    return ViewDataBinding.<FraFeijiujiajuBinding>inflateInternal(inflater, R.layout.fra_feijiujiaju, root, attachToRoot, component);
  }

  @NonNull
  public static FraFeijiujiajuBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, leaving the caller to place the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static FraFeijiujiajuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FraFeijiujiajuBinding>inflateInternal(inflater, R.layout.fra_feijiujiaju, null, false, component);
  }

  public static FraFeijiujiajuBinding bind(@NonNull View view) {
    // Binds a view already inflated from fra_feijiujiaju, using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static FraFeijiujiajuBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general ViewDataBinding returned by the base bind to this type.
    return (FraFeijiujiajuBinding)bind(component, view, R.layout.fra_feijiujiaju);
  }
}
