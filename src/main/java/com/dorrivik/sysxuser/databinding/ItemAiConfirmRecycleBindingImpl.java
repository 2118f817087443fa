/*
 * Builds the binding for item_ai_confirm_recycle by walking the inflated tree once. The walk
 * collects the root LinearLayout and eighteen identified children into an array, and the
 * constructor forwards them, cast to their widget types, to the parent's constructor. No view in
 * this class is bound to data, so the binding keeps only a one-bit dirty state. The constructor
 * marks it dirty and requests a rebind, and executeBindings later clears it without writing to any
 * view.
 */
package com.dorrivik.sysxuser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrivik.sysxuser.R;

public class ItemAiConfirmRecycleBindingImpl extends ItemAiConfirmRecycleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns slots 1 to 18 to the identified views, leaving slot 0 for the root. That is why
        // mapBindings below is asked for 19 entries. An id missing from this table leaves its slot
        // null and would break the matching cast below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_item_title, 1);
        sViewsWithIds.put(R.id.iv_delete, 2);
        sViewsWithIds.put(R.id.ll_category, 3);
        sViewsWithIds.put(R.id.tv_category_label, 4);
        sViewsWithIds.put(R.id.tv_category, 5);
        sViewsWithIds.put(R.id.iv_category_arrow, 6);
        sViewsWithIds.put(R.id.cl_weight, 7);
        sViewsWithIds.put(R.id.rg_weight, 8);
        sViewsWithIds.put(R.id.rb_1, 9);
        sViewsWithIds.put(R.id.rb_2, 10);
        sViewsWithIds.put(R.id.rb_3, 11);
        sViewsWithIds.put(R.id.rb_4, 12);
        sViewsWithIds.put(R.id.cl_quantity, 13);
        sViewsWithIds.put(R.id.iv_add, 14);
        sViewsWithIds.put(R.id.tv_count, 15);
        sViewsWithIds.put(R.id.iv_reduce, 16);
        sViewsWithIds.put(R.id.ll_ai_price, 17);
        sViewsWithIds.put(R.id.tv_item_price, 18);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemAiConfirmRecycleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemAiConfirmRecycleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks the slot registered for that id. For example, clQuantity is the first
        // argument but reads bindings[13], because cl_quantity was put at 13, and tvItemTitle, the
        // last argument, reads bindings[1]. Passing 0 local fields means no observable object is
        // tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioGroup) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[1]
            );
        // The root is kept as a private field because no public field exposes it; callers reach it
        // through getRoot.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after the lookup, and setRootTag then attaches this binding to the
        // root so the runtime can find it from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags is all ones after field initialisation. This call lowers it to 1 and queues
        // a rebind, so one executeBindings pass follows construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is only read or changed under this binding's monitor, which keeps
        // hasPendingBindings consistent with a rebind in progress.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, whether it is the initial all-ones value or the
            // 1 set by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any id is accepted, nothing is stored and the result is
        // always true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag and returns, since no view depends on data here.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
