/*
 * Exposes typed references to twenty-one views of the fra_shop_detail layout. These are a Banner,
 * a CardView, a ConstraintLayout, a NestedScrollView, a Toolbar, a LinearLayout, two ImageViews,
 * two RecyclerViews, nine TextViews and two plain Views. Static factories inflate the layout or
 * bind to a view already inflated from it; each ends in ViewDataBinding.inflateInternal or the
 * inherited bind with R.layout.fra_shop_detail. The default component from DataBindingUtil is used
 * when none is passed. A concrete subclass locates the views and hands them to the protected
 * constructor, after which the final fields never change.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrivik.sysxuser.R;
import com.youth.banner.Banner;

public abstract class FraShopDetailBinding extends ViewDataBinding {

    /**
     * Banner widget from the com.youth.banner library; this class only stores the reference and
     * sets nothing on it.
     */
    @NonNull
    public final Banner banner;

    @NonNull
    public final CardView clDetail;

    @NonNull
    public final ConstraintLayout cvPrice;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final RecyclerView rvPic;

    @NonNull
    public final RecyclerView rvSign;

    /**
     * The scroll container, held as a NestedScrollView so callers can use its scroll API without a
     * cast.
     */
    @NonNull
    public final NestedScrollView sl;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvBuy;

    @NonNull
    public final TextView tvCountdown;

    @NonNull
    public final TextView tvCurrentPirce;

    @NonNull
    public final TextView tvDetail;

    @NonNull
    public final TextView tvDetailSign;

    @NonNull
    public final TextView tvInventory;

    @NonNull
    public final TextView tvOriginalPrice;

    @NonNull
    public final TextView tvSign1;

    @NonNull
    public final TextView tvTitle;

    /**
     * Typed only as View, so just generic View methods are reachable without a cast; the same
     * holds for vSplit.
     */
    @NonNull
    public final View vLine;

    @NonNull
    public final View vSplit;

    /**
     * Parameters follow the fields in alphabetical order, not their order in the layout. Nine
     * TextViews, two ImageViews, two RecyclerViews and two Views share types, so a swapped
     * argument would still compile but bind a field to the wrong view.
     */
    protected FraShopDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Banner banner, CardView clDetail, ConstraintLayout cvPrice, ImageView ivClose,
            ImageView ivShare, LinearLayout llBottom, RecyclerView rvPic, RecyclerView rvSign,
            NestedScrollView sl, Toolbar toolbar, TextView tvBuy, TextView tvCountdown,
            TextView tvCurrentPirce, TextView tvDetail, TextView tvDetailSign, TextView tvInventory,
            TextView tvOriginalPrice, TextView tvSign1, TextView tvTitle, View vLine, View vSplit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.clDetail = clDetail;
        this.cvPrice = cvPrice;
        this.ivClose = ivClose;
        this.ivShare = ivShare;
        this.llBottom = llBottom;
        this.rvPic = rvPic;
        this.rvSign = rvSign;
        this.sl = sl;
        this.toolbar = toolbar;
        this.tvBuy = tvBuy;
        this.tvCountdown = tvCountdown;
        this.tvCurrentPirce = tvCurrentPirce;
        this.tvDetail = tvDetail;
        this.tvDetailSign = tvDetailSign;
        this.tvInventory = tvInventory;
        this.tvOriginalPrice = tvOriginalPrice;
        this.tvSign1 = tvSign1;
        this.tvTitle = tvTitle;
        this.vLine = vLine;
        this.vSplit = vSplit;
    }

    @NonNull
    public static FraShopDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Root is nullable here; with a null root LayoutInflater has nothing to attach to, so
        // attachToRoot has no effect.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FraShopDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The component is typed Object in this overload and is passed through unchanged.
        return ViewDataBinding.<FraShopDetailBinding>inflateInternal(inflater, R.layout.fra_shop_detail, root, attachToRoot, component);
    }

    @NonNull
    public static FraShopDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FraShopDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, so the returned root is detached and the caller must place it
        // in a hierarchy.
        return ViewDataBinding.<FraShopDetailBinding>inflateInternal(inflater, R.layout.fra_shop_detail, null, false, component);
    }

    public static FraShopDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FraShopDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to the inherited bind with this layout's id and casts the result to this type.
        return (FraShopDetailBinding)bind(component, view, R.layout.fra_shop_detail);
    }
}
