/*
 * Gives typed access to the nineteen views of item_recycler_order_2, among them the root item,
 * four button texts inside llButton, a nested RecyclerView rvData and a plain View viLine. The
 * static inflate and bind methods resolve the layout through ViewDataBinding, which builds the
 * concrete subclass and hands it every view found; the constructor stores each once in a final
 * field. Because the binding writes no values itself, any text, visibility or adapter for rvData
 * has to be set by the caller through these fields.
 */
package com.dorrivik.sysxuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dorrivik.sysxuser.R;

public abstract class ItemRecyclerOrder2Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llHuiShouYuan;

  @NonNull
  public final LinearLayout llRedPacket;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvButton1;

  @NonNull
  public final TextView tvButton2;

  @NonNull
  public final TextView tvButton3;

  @NonNull
  public final TextView tvButton4;

  @NonNull
  public final TextView tvFenlei;

  @NonNull
  public final TextView tvHuiShouYuan;

  @NonNull
  public final TextView tvJine;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRedPacket;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvZhongliang;

  /**
   * Typed as a plain View, so only View methods such as visibility are available on it without a
   * cast.
   */
  @NonNull
  public final View viLine;

  /**
   * Parameters arrive in alphabetical order of the field names, not in slot order, and the
   * subclass maps each slot to its position; adding a view shifts the positions of those after it,
   * so both classes must change together.
   */
  protected ItemRecyclerOrder2Binding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout item, LinearLayout llButton, LinearLayout llHuiShouYuan, LinearLayout llRedPacket, RecyclerView rvData, TextView tvButton1, TextView tvButton2, TextView tvButton3, TextView tvButton4, TextView tvFenlei, TextView tvHuiShouYuan, TextView tvJine, TextView tvOrderNum, TextView tvPhone, TextView tvRedPacket, TextView tvState, TextView tvTime, TextView tvZhongliang, View viLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.llButton = llButton;
    this.llHuiShouYuan = llHuiShouYuan;
    this.llRedPacket = llRedPacket;
    this.rvData = rvData;
    this.tvButton1 = tvButton1;
    this.tvButton2 = tvButton2;
    this.tvButton3 = tvButton3;
    this.tvButton4 = tvButton4;
    this.tvFenlei = tvFenlei;
    this.tvHuiShouYuan = tvHuiShouYuan;
    this.tvJine = tvJine;
    this.tvOrderNum = tvOrderNum;
    this.tvPhone = tvPhone;
    this.tvRedPacket = tvRedPacket;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvZhongliang = tvZhongliang;
    this.viLine = viLine;
  }

  /**
   * Fills in the default component; with attachToRoot false, root only lends layout parameters.
   */
  @NonNull
  public static ItemRecyclerOrder2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static ItemRecyclerOrder2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecyclerOrder2Binding>inflateInternal(inflater, R.layout.item_recycler_order_2, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned view is not attached anywhere.
   */
  @NonNull
  public static ItemRecyclerOrder2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static ItemRecyclerOrder2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRecyclerOrder2Binding>inflateInternal(inflater, R.layout.item_recycler_order_2, null, false, component);
  }

  /**
   * Returns the binding already stored on the view when there is one, otherwise builds one for
   * item_recycler_order_2.
   */
  public static ItemRecyclerOrder2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static ItemRecyclerOrder2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRecyclerOrder2Binding)bind(component, view, R.layout.item_recycler_order_2);
  }
}
