/*
 * Concrete binding for fra_add_invoice_head: a static table gives each view id a slot, mapBindings
 * fills an 18-slot array from the inflated tree, and the private constructor casts the slots into
 * the parent's fields. No variables or observables are bound, so the only state is mDirtyFlags,
 * guarded by synchronizing on this. invalidateAll sets it and schedules a rebind, and
 * executeBindings just clears it.
 */
package com.dorrivik.sysxuser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrivik.sysxuser.R;

public class FraAddInvoiceHeadBindingImpl extends FraAddInvoiceHeadBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root, so ids take slots 1 to 17; together with the root that
        // makes the 18 slots requested below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvPutong, 1);
        sViewsWithIds.put(R.id.tvZengzhishui, 2);
        sViewsWithIds.put(R.id.llLeixing, 3);
        sViewsWithIds.put(R.id.tvGeren, 4);
        sViewsWithIds.put(R.id.tvDanwei, 5);
        sViewsWithIds.put(R.id.viLine, 6);
        sViewsWithIds.put(R.id.etTaitou, 7);
        sViewsWithIds.put(R.id.llDanwei, 8);
        sViewsWithIds.put(R.id.etShuihao, 9);
        sViewsWithIds.put(R.id.etDizhi, 10);
        sViewsWithIds.put(R.id.etDianhua, 11);
        sViewsWithIds.put(R.id.etKaihu, 12);
        sViewsWithIds.put(R.id.etZhanghao, 13);
        sViewsWithIds.put(R.id.etEmail, 14);
        sViewsWithIds.put(R.id.onoff, 15);
        sViewsWithIds.put(R.id.tvSubmit, 16);
        sViewsWithIds.put(R.id.tvDelate, 17);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FraAddInvoiceHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FraAddInvoiceHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. Argument order must match the parent
        // constructor: for example, slot 11, filled for R.id.etDianhua, goes first as etDianhua.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // The root's mapping tag is cleared, and setRootTag then attaches this binding to the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs once at construction so the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Accepts any id and always reports true, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observables, no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
