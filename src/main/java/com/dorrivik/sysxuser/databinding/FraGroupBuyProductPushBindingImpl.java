/*
 * Completes the group-buy push binding by mapping the inflated hierarchy into 32 slots and passing
 * them to the parent constructor in field order. There are no included bindings and no observed
 * fields, so the rebind cycle only moves mDirtyFlags: invalidateAll sets bit 0x1 and schedules a
 * rebind, hasPendingBindings reports whether any bit is set, and executeBindings clears it.
 * setVariable and onFieldChange take their input but change no state.
 */
package com.dorrivik.sysxuser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrivik.sysxuser.R;

public class FraGroupBuyProductPushBindingImpl extends FraGroupBuyProductPushBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because nothing is included, so every slot holds a plain view.
        sIncludes = null;
        // For example, R.id.edt_name maps to 3; bindings[3] is cast to ClearEditText and passed
        // fourth, as edtName. The root takes slot 0 and ids fill 1 to 31, which gives 32 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sl, 1);
        sViewsWithIds.put(R.id.tv_name_sign, 2);
        sViewsWithIds.put(R.id.edt_name, 3);
        sViewsWithIds.put(R.id.tv_category_sign, 4);
        sViewsWithIds.put(R.id.tv_category, 5);
        sViewsWithIds.put(R.id.tv_specs_sign, 6);
        sViewsWithIds.put(R.id.tv_specs, 7);
        sViewsWithIds.put(R.id.tv_original_price_sign, 8);
        sViewsWithIds.put(R.id.edt_original_price, 9);
        sViewsWithIds.put(R.id.tv_sign_1, 10);
        sViewsWithIds.put(R.id.tv_purchase_price_sign, 11);
        sViewsWithIds.put(R.id.edt_purchase_price, 12);
        sViewsWithIds.put(R.id.tv_sign_2, 13);
        sViewsWithIds.put(R.id.tv_purchase_count_sign, 14);
        sViewsWithIds.put(R.id.cv_operate, 15);
        sViewsWithIds.put(R.id.iv_reduce, 16);
        sViewsWithIds.put(R.id.v_line_1, 17);
        sViewsWithIds.put(R.id.edt_count, 18);
        sViewsWithIds.put(R.id.v_line_2, 19);
        sViewsWithIds.put(R.id.iv_add, 20);
        sViewsWithIds.put(R.id.tv_endtime_sign, 21);
        sViewsWithIds.put(R.id.tv_endtime, 22);
        sViewsWithIds.put(R.id.tv_pic_sign, 23);
        sViewsWithIds.put(R.id.rv_pic, 24);
        sViewsWithIds.put(R.id.tv_introduce_sign, 25);
        sViewsWithIds.put(R.id.edt_introduce, 26);
        sViewsWithIds.put(R.id.tv_pic_detail_sign, 27);
        sViewsWithIds.put(R.id.rv_pic_detail, 28);
        sViewsWithIds.put(R.id.ll_bottom, 29);
        sViewsWithIds.put(R.id.tvCun, 30);
        sViewsWithIds.put(R.id.tvFa, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FraGroupBuyProductPushBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 32 must exceed the highest slot, 31.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FraGroupBuyProductPushBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 means there are no observer slots, which matches the empty switch in
        // onFieldChange. The casts follow the parent's alphabetical order, not slot order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[26]
            , (com.galtalin.baselibrary.customview.ClearEditText) bindings[3]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[12]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[19]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag from the layout, leaving it free for app code.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x1 and schedules the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit stands for a full invalidation, since there is nothing else to track.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero only between an invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for any id and value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No case exists, so every id falls through to false and no field change requests a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind; afterwards hasPendingBindings returns false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
