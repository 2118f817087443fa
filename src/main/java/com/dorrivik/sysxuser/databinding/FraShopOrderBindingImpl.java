/*
 * Concrete binding for the fra_shop_order layout. A static table maps ten view ids, including a
 * SmartRefreshLayout, a RecyclerView and a no-data block, to slots 1 to 10. mapBindings fills an
 * eleven-slot array from the inflated tree, and the constructor casts those slots, in the parent
 * constructor's parameter order, into the parent's fields. No variables are declared, so a single
 * dirty flag is the only state: invalidateAll sets it and requests a rebind, hasPendingBindings
 * tests it, and executeBindings clears it without updating any view.
 */
package com.dorrivik.sysxuser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrivik.sysxuser.R;

public class FraShopOrderBindingImpl extends FraShopOrderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 1 because slot 0 holds the root LinearLayout.
        sViewsWithIds.put(R.id.ll_button, 1);
        sViewsWithIds.put(R.id.tvQuanbu, 2);
        sViewsWithIds.put(R.id.tvChuliZhong, 3);
        sViewsWithIds.put(R.id.tvYiguanbi, 4);
        sViewsWithIds.put(R.id.tvYituikuan, 5);
        // The smart id is mapped to slot 6, which the constructor casts to com.scwang
        // SmartRefreshLayout.
        sViewsWithIds.put(R.id.smart, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
        sViewsWithIds.put(R.id.ll_no_data, 8);
        sViewsWithIds.put(R.id.iv_no_data, 9);
        sViewsWithIds.put(R.id.tv_no_data, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FraShopOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover the ten table entries plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FraShopOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts run in the parent's parameter order, not slot order. The ImageView comes first
        // from slot 9 (iv_no_data), then the LinearLayouts from slots 1 and 8, and the TextViews
        // from slots 3, 10, 2, 4 and 5, so any changed table index must be updated here as well.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Comes after every field assignment, so the rebind it requests sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single bit over the all-ones start value; hasPendingBindings returns true
                // until executeBindings resets it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Every id is reported as accepted, yet nothing is kept, since no view reads a
            // variable.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered (local field count 0), so this always declines to trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag, ending the pending state; there are no expressions to write
            // into views.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
