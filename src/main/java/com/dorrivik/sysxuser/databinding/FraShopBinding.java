/*
 * Exposes typed references to six views of the fra_shop layout: an ImageView, a LinearLayout, a
 * Toolbar, two TextViews and a ViewPager. It also offers static factories that either inflate that
 * layout or bind to a view already inflated from it. Every factory ends in
 * ViewDataBinding.inflateInternal or the inherited bind with R.layout.fra_shop, and uses
 * DataBindingUtil.getDefaultComponent() when no component is given. The concrete subclass locates
 * the views and passes them through the protected constructor, so the final fields are fixed once
 * construction ends.
 */
package com.dorrivik.sysxuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dorrivik.sysxuser.R;

public abstract class FraShopBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imFenlei;

    @NonNull
    public final LinearLayout llSearch;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvFujin;

    @NonNull
    public final TextView tvTuijian;

    @NonNull
    public final ViewPager viPager;

    /**
     * Parameters follow the fields in alphabetical order. Both TextViews share a type, so swapping
     * tvFujin and tvTuijian here would still compile but point each field at the other view.
     */
    protected FraShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imFenlei, LinearLayout llSearch, Toolbar toolbar, TextView tvFujin,
            TextView tvTuijian, ViewPager viPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imFenlei = imFenlei;
        this.llSearch = llSearch;
        this.toolbar = toolbar;
        this.tvFujin = tvFujin;
        this.tvTuijian = tvTuijian;
        this.viPager = viPager;
    }

    @NonNull
    public static FraShopBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup root, boolean attachToRoot) {
        // Root is annotated non-null in this overload, though the four-argument form it calls
        // accepts null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FraShopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<FraShopBinding>inflateInternal(inflater, R.layout.fra_shop, root, attachToRoot, component);
    }

    @NonNull
    public static FraShopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FraShopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so attachToRoot is false and the caller must add the returned root
        // view to a hierarchy itself.
        return ViewDataBinding.<FraShopBinding>inflateInternal(inflater, R.layout.fra_shop, null, false, component);
    }

    public static FraShopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FraShopBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to the inherited bind with this layout's id and casts the result to this type.
        return (FraShopBinding)bind(component, view, R.layout.fra_shop);
    }
}
