/*
 * Concrete binding for the sort bar layout. The constructor puts ten id'd views into slots 1 to
 * 10, keeps slot 0 for the root LinearLayout, and passes the slots to the parent as fields. It
 * uses one dirty flag and no variables, so a rebind only clears the flag. When it is nested as
 * sortBar, the parent binding calls its invalidateAll and hasPendingBindings and runs its rebind.
 */
package com.dorrivik.sysxuser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrivik.sysxuser.R;

public class LayoutHomeSearchSortBarBindingImpl extends LayoutHomeSearchSortBarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow the layout's id order: default row 1 to 2, distance 3 to 4, price 5 to 8,
        // filter 9 to 10.
        sViewsWithIds.put(R.id.ll_sort_default, 1);
        sViewsWithIds.put(R.id.tv_sort_default, 2);
        sViewsWithIds.put(R.id.ll_sort_distance, 3);
        sViewsWithIds.put(R.id.tv_sort_distance, 4);
        sViewsWithIds.put(R.id.ll_sort_price, 5);
        sViewsWithIds.put(R.id.tv_sort_price, 6);
        sViewsWithIds.put(R.id.iv_price_up, 7);
        sViewsWithIds.put(R.id.iv_price_down, 8);
        sViewsWithIds.put(R.id.ll_sort_filter, 9);
        sViewsWithIds.put(R.id.iv_sort_filter, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutHomeSearchSortBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: root plus the ten ids above; no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutHomeSearchSortBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent parameters follow field order, so slots arrive out of order: ivPriceDown gets
        // slot 8 (R.id.iv_price_down) and ivPriceUp gets slot 7.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Slot 0 is the root LinearLayout.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view for later lookup from it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports every variable id as set, since none are declared and nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag completes the rebind; no view depends on data.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
