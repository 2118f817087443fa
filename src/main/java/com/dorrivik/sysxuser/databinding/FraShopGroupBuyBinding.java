/*
 * Exposes typed references to eleven views of the fra_shop_group_buy layout: a CardView, a
 * ConstraintLayout, three ImageViews, a RecyclerView, a Toolbar and four TextViews. Static
 * factories either inflate the layout or bind to a view already inflated from it, each ending in
 * ViewDataBinding.inflateInternal or the inherited bind with R.layout.fra_shop_group_buy. The
 * two-argument and four-argument inflate forms take an explicit component; the others use
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the views through the
 * protected constructor, so the final fields are set exactly once.
 */
package com.dorrivik.sysxuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrivik.sysxuser.R;

public abstract class FraShopGroupBuyBinding extends ViewDataBinding {

    @NonNull
    public final CardView clSign2;

    @NonNull
    public final ConstraintLayout cvTop;

    @NonNull
    public final ImageView ivClose;

    /**
     * Left and right lightning images are separate fields of the same type, so code that styles
     * both must touch each one.
     */
    @NonNull
    public final ImageView ivLightningLeft;

    @NonNull
    public final ImageView ivLightningRight;

    /**
     * The single list view in this layout; this class only stores the reference and attaches no
     * adapter.
     */
    @NonNull
    public final RecyclerView rvData;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvRule;

    @NonNull
    public final TextView tvShare;

    @NonNull
    public final TextView tvSign1;

    @NonNull
    public final TextView tvTitle;

    /**
     * Parameters follow the fields alphabetically. Three ImageViews and four TextViews share
     * types, so a swapped argument would compile yet wire a field to the wrong view.
     */
    protected FraShopGroupBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView clSign2, ConstraintLayout cvTop, ImageView ivClose, ImageView ivLightningLeft,
            ImageView ivLightningRight, RecyclerView rvData, Toolbar toolbar, TextView tvRule,
            TextView tvShare, TextView tvSign1, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clSign2 = clSign2;
        this.cvTop = cvTop;
        this.ivClose = ivClose;
        this.ivLightningLeft = ivLightningLeft;
        this.ivLightningRight = ivLightningRight;
        this.rvData = rvData;
        this.toolbar = toolbar;
        this.tvRule = tvRule;
        this.tvShare = tvShare;
        this.tvSign1 = tvSign1;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static FraShopGroupBuyBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup root, boolean attachToRoot) {
        // Root is annotated non-null in this overload, while the four-argument form it calls
        // accepts null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FraShopGroupBuyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Passes the component through as an Object, leaving it to inflateInternal to use.
        return ViewDataBinding.<FraShopGroupBuyBinding>inflateInternal(inflater, R.layout.fra_shop_group_buy, root, attachToRoot, component);
    }

    @NonNull
    public static FraShopGroupBuyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FraShopGroupBuyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so attachToRoot is false and the returned root must be added to a
        // hierarchy by the caller.
        return ViewDataBinding.<FraShopGroupBuyBinding>inflateInternal(inflater, R.layout.fra_shop_group_buy, null, false, component);
    }

    public static FraShopGroupBuyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FraShopGroupBuyBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to the inherited bind with this layout's id and casts the result to this type.
        return (FraShopGroupBuyBinding)bind(component, view, R.layout.fra_shop_group_buy);
    }
}
