/*
 * Holds typed references to the five id-bearing views of the fra_huodong_detail layout, and offers
 * static factories that either inflate that layout or attach to a view tree that is already
 * inflated. Each inflate or bind overload without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin. That twin hands
 * R.layout.fra_huodong_detail to ViewDataBinding, which returns the concrete binding whose
 * constructor fills these fields.
 */
package com.dorrivik.sysxuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dorrivik.sysxuser.R;

public abstract class FraHuodongDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imFinish;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView ryPingTai;

  @NonNull
  public final RecyclerView ryShangcheng;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only subclasses call this. The view arguments arrive already cast from the mapped view array,
   * and each is stored once in a final field, so the references stay fixed for the life of the
   * binding. _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected FraHuodongDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imFinish, LinearLayout llNoData, RecyclerView ryPingTai, RecyclerView ryShangcheng, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imFinish = imFinish;
    this.llNoData = llNoData;
    this.ryPingTai = ryPingTai;
    this.ryShangcheng = ryShangcheng;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FraHuodongDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters, and a null root supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static FraHuodongDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraHuodongDetailBinding>inflateInternal(inflater, R.layout.fra_huodong_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FraHuodongDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, so the returned root has no parent layout
    // parameters until the caller adds it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  @NonNull
  public static FraHuodongDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FraHuodongDetailBinding>inflateInternal(inflater, R.layout.fra_huodong_detail, null, false, component);
  }

  public static FraHuodongDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use the other variant.
   */
  @Deprecated
  public static FraHuodongDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // For a tree already inflated from fra_huodong_detail, the layout id tells the base class
    // which binding type to produce, and the cast narrows the result to this type.
    return (FraHuodongDetailBinding)bind(component, view, R.layout.fra_huodong_detail);
  }
}
