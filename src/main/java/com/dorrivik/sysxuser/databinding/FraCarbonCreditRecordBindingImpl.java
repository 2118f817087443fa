/*
 * Creates the binding for fra_carbon_credit_record by resolving ten identified views in one tree
 * walk. sViewsWithIds gives each id a slot, mapBindings fills an eleven-entry array, and the
 * private constructor casts and forwards each view to the parent's fields. No variables are
 * declared, so the dirty flag only marks that a pass is scheduled, and executeBindings clears it
 * without writing to any view.
 */
package com.dorrivik.sysxuser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrivik.sysxuser.R;

public class FraCarbonCreditRecordBindingImpl extends FraCarbonCreditRecordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow the rows in the layout: each row takes three slots, for container, text and
        // image, and the ViewPager takes slot 10. Slot 0 is the root, so 11 entries are requested.
        sViewsWithIds.put(R.id.rlHuoqu, 1);
        sViewsWithIds.put(R.id.tv_huoqu, 2);
        sViewsWithIds.put(R.id.im_huoqu, 3);
        sViewsWithIds.put(R.id.rlXiaohao, 4);
        sViewsWithIds.put(R.id.tv_xiaohao, 5);
        sViewsWithIds.put(R.id.im_xiaohao, 6);
        sViewsWithIds.put(R.id.rlDuihuan, 7);
        sViewsWithIds.put(R.id.tv_duihuan, 8);
        sViewsWithIds.put(R.id.im_duihuan, 9);
        sViewsWithIds.put(R.id.view_page, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FraCarbonCreditRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The view array has to be ready before super() runs, so lookup happens here and is passed
        // to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FraCarbonCreditRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is the parent's parameter order: bindings[9], imDuihuan, comes first, and
        // bindings[10], the ViewPager, comes last. A type mismatch throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings has finished with the root's tag, so it is cleared. setRootTag then
        // associates this binding with root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding with a pending pass right after creation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, since nothing else can become dirty.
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
            // No variables exist, so the argument is dropped and true is returned for any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so the pass just resets the flag.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
