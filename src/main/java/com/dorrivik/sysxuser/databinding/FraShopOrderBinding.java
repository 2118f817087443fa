/*
 * Exposes typed references to ten views of the fra_shop_order layout. These are an ImageView, two
 * LinearLayouts, a RecyclerView, a SmartRefreshLayout and five TextViews. Static factories inflate
 * the layout or bind to a view already inflated from it, each ending in
 * ViewDataBinding.inflateInternal or the inherited bind with R.layout.fra_shop_order. The default
 * component from DataBindingUtil is used when none is passed. A concrete subclass hands the
 * located views to the protected constructor, after which the final fields never change.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrivik.sysxuser.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FraShopOrderBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivNoData;

    @NonNull
    public final LinearLayout llButton;

    @NonNull
    public final LinearLayout llNoData;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Refresh container from the com.scwang.smartrefresh library; this class stores the reference
     * and registers no listeners on it.
     */
    @NonNull
    public final SmartRefreshLayout smart;

    /**
     * tvChuliZhong, tvQuanbu, tvYiguanbi and tvYituikuan are separate TextView fields. Code that
     * toggles among them must address each one, since this class groups them in no collection.
     */
    @NonNull
    public final TextView tvChuliZhong;

    @NonNull
    public final TextView tvNoData;

    @NonNull
    public final TextView tvQuanbu;

    @NonNull
    public final TextView tvYiguanbi;

    @NonNull
    public final TextView tvYituikuan;

    /**
     * Parameters follow the fields alphabetically. Five TextViews and two LinearLayouts share
     * types, so a swapped argument would compile yet bind a field to the wrong view.
     */
    protected FraShopOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivNoData, LinearLayout llButton, LinearLayout llNoData,
            RecyclerView recyclerView, SmartRefreshLayout smart, TextView tvChuliZhong,
            TextView tvNoData, TextView tvQuanbu, TextView tvYiguanbi, TextView tvYituikuan) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivNoData = ivNoData;
        this.llButton = llButton;
        this.llNoData = llNoData;
        this.recyclerView = recyclerView;
        this.smart = smart;
        this.tvChuliZhong = tvChuliZhong;
        this.tvNoData = tvNoData;
        this.tvQuanbu = tvQuanbu;
        this.tvYiguanbi = tvYiguanbi;
        this.tvYituikuan = tvYituikuan;
    }

    @NonNull
    public static FraShopOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Root is nullable here. With a null root there is no parent, so attachToRoot has no
        // effect.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FraShopOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<FraShopOrderBinding>inflateInternal(inflater, R.layout.fra_shop_order, root, attachToRoot, component);
    }

    @NonNull
    public static FraShopOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FraShopOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the caller must add the returned root to a hierarchy itself.
        return ViewDataBinding.<FraShopOrderBinding>inflateInternal(inflater, R.layout.fra_shop_order, null, false, component);
    }

    public static FraShopOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FraShopOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to the inherited bind with this layout's id and casts the result to this type.
        return (FraShopOrderBinding)bind(component, view, R.layout.fra_shop_order);
    }
}
