/*
 * Concrete binding for fra_home. Its constructor runs mapBindings over the inflated tree to fill a
 * 52-slot array, with the root at index 0 and the 51 id-mapped views at indices 1 to 51, then
 * passes the views to FraHomeBinding in field order. With no included layouts, variables or
 * observed fields, the binding has nothing to compute: invalidateAll raises one dirty bit,
 * executeBindings clears it, and setVariable and onFieldChange change no views. mDirtyFlags is
 * read and written only inside synchronized(this) blocks.
 */
package com.dorrivik.sysxuser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrivik.sysxuser.R;

public class FraHomeBindingImpl extends FraHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // A null include table tells mapBindings that no included layouts are to be bound.
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array. Slots must be unique and
        // below the count of 52 passed to mapBindings, and index 0 is left for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.smart, 1);
        sViewsWithIds.put(R.id.rl_top, 2);
        sViewsWithIds.put(R.id.iv_top_bg_1, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tv_site, 5);
        sViewsWithIds.put(R.id.ll_home_actions, 6);
        sViewsWithIds.put(R.id.cv_search, 7);
        sViewsWithIds.put(R.id.cv_ai_camera, 8);
        sViewsWithIds.put(R.id.iv_ai_camera, 9);
        sViewsWithIds.put(R.id.iv_top_bg_2, 10);
        sViewsWithIds.put(R.id.ll_content, 11);
        sViewsWithIds.put(R.id.cl_recycle, 12);
        sViewsWithIds.put(R.id.tv_recycle_title, 13);
        sViewsWithIds.put(R.id.ll_recycle_body, 14);
        sViewsWithIds.put(R.id.ll_waste_more, 15);
        sViewsWithIds.put(R.id.iv_waste_more_icon, 16);
        sViewsWithIds.put(R.id.tv_waste_more_desc, 17);
        sViewsWithIds.put(R.id.iv_home_split_line_waste, 18);
        sViewsWithIds.put(R.id.rv_waste, 19);
        sViewsWithIds.put(R.id.ll_sec_more, 20);
        sViewsWithIds.put(R.id.iv_sec_more_icon, 21);
        sViewsWithIds.put(R.id.tv_sec_more_desc, 22);
        sViewsWithIds.put(R.id.iv_home_split_line_sec, 23);
        sViewsWithIds.put(R.id.rv_sec, 24);
        sViewsWithIds.put(R.id.cl_trade_in, 25);
        sViewsWithIds.put(R.id.iv_trade_in_1, 26);
        sViewsWithIds.put(R.id.tv_trade_in_title, 27);
        sViewsWithIds.put(R.id.iv_trade_in_tips, 28);
        sViewsWithIds.put(R.id.banner_trade_in_more, 29);
        sViewsWithIds.put(R.id.rv_trade_in, 30);
        sViewsWithIds.put(R.id.indicator, 31);
        sViewsWithIds.put(R.id.home_drag_comer_bubble, 32);
        sViewsWithIds.put(R.id.ll_home_earn, 33);
        sViewsWithIds.put(R.id.iv_hsy, 34);
        sViewsWithIds.put(R.id.iv_home_tgy, 35);
        sViewsWithIds.put(R.id.iv_home_points, 36);
        sViewsWithIds.put(R.id.iv_appoint, 37);
        sViewsWithIds.put(R.id.iv_home_idle, 38);
        sViewsWithIds.put(R.id.banner_notice, 39);
        sViewsWithIds.put(R.id.iv_information, 40);
        sViewsWithIds.put(R.id.tv_information_more, 41);
        sViewsWithIds.put(R.id.rv_information, 42);
        sViewsWithIds.put(R.id.llHuodong, 43);
        sViewsWithIds.put(R.id.riHuodong, 44);
        sViewsWithIds.put(R.id.tvHuodongTitle, 45);
        sViewsWithIds.put(R.id.tvHuodongTime, 46);
        sViewsWithIds.put(R.id.tvTanjianpai, 47);
        sViewsWithIds.put(R.id.tvXitu, 48);
        sViewsWithIds.put(R.id.tvLvSe, 49);
        sViewsWithIds.put(R.id.tvJiuye, 50);
        // iv_drag_comer takes the last slot, 51, so the array size is 51 + 1 = 52.
        sViewsWithIds.put(R.id.iv_drag_comer, 51);
    }
    /**
     * The layout's root view, held as the app's HomeFloatOverlayFrameLayout; it has no public
     * field and callers reach it through getRoot().
     */
    @NonNull
    private final com.dorrivik.sysxuser.view.HomeFloatOverlayFrameLayout boundRoot;

    /**
     * Maps the view tree once and then passes the filled array to the private constructor.
     */
    public FraHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    private FraHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. The arguments follow
        // FraHomeBinding's field order, not slot order, so each cast picks its slot by id. For
        // example, bannerNotice comes first but reads bindings[39], the slot of
        // R.id.banner_notice.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[39]
            , (com.youth.banner.Banner) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (com.dorrivik.sysxuser.view.HomeDragComerBubbleView) bindings[32]
            , (com.dorrivik.sysxuser.view.PagerIndicatorView) bindings[31]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[37]
            , (com.dorrivik.sysxuser.view.HomeDragComerFloatingView) bindings[51]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[15]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[44]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[42]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[47]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[48]
            );
        this.boundRoot = (com.dorrivik.sysxuser.view.HomeFloatOverlayFrameLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root; setRootTag then marks root as
        // belonging to this binding.
        this.boundRoot.setTag(null);
        setRootTag(root);
        // Leaves one pending bit set, so the first rebind pass runs and clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs the flags: the all-ones initial value becomes 0x1, the only
            // bit in the flag mapping.
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, because the
            // constructor's invalidateAll leaves 0x1 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (local field count 0), so no change notice can mark this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bit is all this does, because no view in fra_home is set by a binding
            // expression.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variableId without storing the value, so every set looks accepted
        // while the views stay unchanged.
        return true;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
