/*
 * Declares the binding type for the fra_select_address_map layout, exposing eight views. These are
 * a search EditText, two small ImageViews and a centre ImageView, a map view, a refresh layout
 * around an address RecyclerView, and a plain View named viJianpan. The constructor stores the
 * views handed to it by the concrete binding. Each non-deprecated factory supplies
 * DataBindingUtil's default component to a deprecated overload, which calls ViewDataBinding with
 * R.layout.fra_select_address_map.
 */
package com.dorrivik.sysxuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.amap.api.maps.MapView;
import com.dorrivik.sysxuser.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FraSelectAddressMapBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView imDelate;

  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final ImageView ivToLocation;

  @NonNull
  public final MapView map;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView ryAddress;

  @NonNull
  public final View viJianpan;

  /**
   * Parameters follow alphabetical field order, which the concrete binding must match when it
   * passes the mapped views.
   */
  protected FraSelectAddressMapBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etContent, ImageView imDelate, ImageView ivCenter, ImageView ivToLocation, MapView map, SmartRefreshLayout refreshLayout, RecyclerView ryAddress, View viJianpan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.imDelate = imDelate;
    this.ivCenter = ivCenter;
    this.ivToLocation = ivToLocation;
    this.map = map;
    this.refreshLayout = refreshLayout;
    this.ryAddress = ryAddress;
    this.viJianpan = viJianpan;
  }

  @NonNull
  public static FraSelectAddressMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which may be null, to the deprecated overload that accepts a
    // nullable one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static FraSelectAddressMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root; either way, the binding for
    // the new view is returned.
    return ViewDataBinding.<FraSelectAddressMapBinding>inflateInternal(inflater, R.layout.fra_select_address_map, root, attachToRoot, component);
  }

  @NonNull
  public static FraSelectAddressMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static FraSelectAddressMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout's root layout attributes are ignored and the caller must
    // attach getRoot() itself.
    return ViewDataBinding.<FraSelectAddressMapBinding>inflateInternal(inflater, R.layout.fra_select_address_map, null, false, component);
  }

  public static FraSelectAddressMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static FraSelectAddressMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup expects fra_select_address_map as the view's layout, so a view from any other
    // layout breaks the cast.
    return (FraSelectAddressMapBinding)bind(component, view, R.layout.fra_select_address_map);
  }
}
