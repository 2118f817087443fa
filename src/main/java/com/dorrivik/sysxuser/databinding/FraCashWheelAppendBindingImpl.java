/*
 * Maps an inflated view tree onto the fifteen fields of its parent class. The static table gives
 * each view id a slot from 1 to 15, and mapBindings collects a sixteen-slot array with the root
 * RelativeLayout in slot 0. The private constructor casts the slots into the super call, stores
 * and tags the root, and requests a first pass. The layout has no variables or observed fields, so
 * the binding pass does nothing but zero the dirty flag that hasPendingBindings checks.
 */
package com.dorrivik.sysxuser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrivik.sysxuser.R;

public class FraCashWheelAppendBindingImpl extends FraCashWheelAppendBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow this table, not field order: toolbar is slot 1 but is the sixth
        // argument to super.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_rule, 3);
        sViewsWithIds.put(R.id.tv_detail, 4);
        sViewsWithIds.put(R.id.tv_total_money1, 5);
        sViewsWithIds.put(R.id.tv_total_money2, 6);
        sViewsWithIds.put(R.id.progress_current, 7);
        sViewsWithIds.put(R.id.tv_current_money, 8);
        sViewsWithIds.put(R.id.tv_current_progress, 9);
        sViewsWithIds.put(R.id.tv_remaining_money, 10);
        sViewsWithIds.put(R.id.ll_countdown, 11);
        sViewsWithIds.put(R.id.tv_remaining_time, 12);
        sViewsWithIds.put(R.id.tv_invite, 13);
        sViewsWithIds.put(R.id.container_view, 14);
        sViewsWithIds.put(R.id.container_view_2, 15);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FraCashWheelAppendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: fifteen ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FraCashWheelAppendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, which is alphabetical by
        // field, so containerView takes slot 14 and tvTotalMoney2 takes slot 6.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (com.dorrivik.sysxuser.ui.widget.CircularWheelProgressView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (com.dorrivik.sysxuser.ui.widget.RollingMoneyView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root loses the tag that mapBindings looked for and, through setRootTag, gains a
        // reference to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1, overwriting the all-ones start value, and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guarded by this object's lock, as are the read in hasPendingBindings and the reset in
        // executeBindings.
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
        // No variables are declared, so the value is ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Once zeroed, hasPendingBindings reports false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
