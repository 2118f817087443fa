/*
 * Concrete binding for fra_mine: a static table gives each view id a slot, and the constructor
 * fills the slots by walking the view tree and passes the cast views up to the parent's fields. A
 * dirty flag records whether a rebind is pending. Nothing in this class binds data to those views,
 * so a rebind only clears the flag.
 */
package com.dorrivik.sysxuser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrivik.sysxuser.R;

public class FraMineBindingImpl extends FraMineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers run from 1 to 40 with none repeated, and slot 0 is kept for the root, hence
        // the 41 slots in the call to mapBindings. Adding a view to the map needs a new unique
        // slot and a matching cast in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.cl_head, 2);
        sViewsWithIds.put(R.id.iv_head, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.rv_role, 5);
        sViewsWithIds.put(R.id.tv_login, 6);
        sViewsWithIds.put(R.id.iv_customer_service, 7);
        sViewsWithIds.put(R.id.iv_scan, 8);
        sViewsWithIds.put(R.id.iv_setting, 9);
        sViewsWithIds.put(R.id.ll_coupon, 10);
        sViewsWithIds.put(R.id.tv_coupon_count, 11);
        sViewsWithIds.put(R.id.iv_coupon, 12);
        sViewsWithIds.put(R.id.ll_carbon_credits, 13);
        sViewsWithIds.put(R.id.tv_carbon_credits, 14);
        sViewsWithIds.put(R.id.iv_carbon_credits, 15);
        sViewsWithIds.put(R.id.ll_collect, 16);
        sViewsWithIds.put(R.id.tv_collect_count, 17);
        sViewsWithIds.put(R.id.cl_wallet, 18);
        sViewsWithIds.put(R.id.tv_wallet_sign, 19);
        sViewsWithIds.put(R.id.cl_detail, 20);
        sViewsWithIds.put(R.id.tv_total_money, 21);
        sViewsWithIds.put(R.id.ll_asset, 22);
        sViewsWithIds.put(R.id.tv_asset, 23);
        sViewsWithIds.put(R.id.ll_income, 24);
        sViewsWithIds.put(R.id.tv_income, 25);
        sViewsWithIds.put(R.id.banner, 26);
        sViewsWithIds.put(R.id.ll_order, 27);
        sViewsWithIds.put(R.id.rv_order, 28);
        sViewsWithIds.put(R.id.ll_join_us, 29);
        sViewsWithIds.put(R.id.fl_hsy_bubble, 30);
        sViewsWithIds.put(R.id.rv_join, 31);
        sViewsWithIds.put(R.id.hsy_bubble_overlay, 32);
        sViewsWithIds.put(R.id.indicator_join, 33);
        sViewsWithIds.put(R.id.cl_activity, 34);
        sViewsWithIds.put(R.id.iv_invite, 35);
        sViewsWithIds.put(R.id.iv_sign_in, 36);
        sViewsWithIds.put(R.id.iv_prize_draw, 37);
        sViewsWithIds.put(R.id.ll_other, 38);
        sViewsWithIds.put(R.id.rv_others, 39);
        sViewsWithIds.put(R.id.indicator_others, 40);
    }

    public FraMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array from the tree under root. For example, the view with
        // R.id.cl_detail goes to bindings[20] and is cast to CardView for clDetail, and the view
        // with R.id.banner goes to bindings[26] for banner.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private FraMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable fields to track, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[30]
            , (com.dorrivik.sysxuser.view.MineHsyBubbleView) bindings[32]
            , (com.dorrivik.sysxuser.view.PagerIndicatorView) bindings[33]
            , (com.dorrivik.sysxuser.view.PagerIndicatorView) bindings[40]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[38]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            );
        // Clears the root view's tag, then setRootTag attaches this binding to root. invalidateAll
        // runs last, so the first pass is requested only after every field is set.
        this.nestedScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flag under the lock, then requestRebind asks the library to schedule
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with all bits set; the constructor's call here narrows it to
                // 0x1, and any non-zero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This binding keeps no variables; any id is accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, since the local field count is 0, so no field change
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flag to 0 is the whole pass. After it, hasPendingBindings returns false
        // until invalidateAll sets the flag again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
