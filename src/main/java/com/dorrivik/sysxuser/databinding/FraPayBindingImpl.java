/*
 * Concrete binding for fra_pay. The static table assigns slots 1 to 18 to the layout's ids,
 * mapBindings fills a 19-entry array from the view tree, and the private constructor reorders
 * those slots into the parent's parameter order. The root LinearLayout sits in slot 0 and is kept
 * privately. With no variables in the layout, a single dirty bit drives the lifecycle:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * tests it under the same lock.
 */
package com.dorrivik.sysxuser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrivik.sysxuser.R;

public class FraPayBindingImpl extends FraPayBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_countdown, 1);
        sViewsWithIds.put(R.id.tv_original_price1, 2);
        sViewsWithIds.put(R.id.tv_need_pay_sign, 3);
        sViewsWithIds.put(R.id.ll_coupon, 4);
        sViewsWithIds.put(R.id.tv_original_price2, 5);
        sViewsWithIds.put(R.id.tv_coupon_price1, 6);
        sViewsWithIds.put(R.id.tv_coupon_price2, 7);
        sViewsWithIds.put(R.id.ll_choose_coupon, 8);
        sViewsWithIds.put(R.id.tv_auth_sign, 9);
        sViewsWithIds.put(R.id.ll_wechat, 10);
        sViewsWithIds.put(R.id.im_wechat, 11);
        sViewsWithIds.put(R.id.ll_alipay, 12);
        sViewsWithIds.put(R.id.im_alipay, 13);
        sViewsWithIds.put(R.id.vi_line, 14);
        sViewsWithIds.put(R.id.ll_yue, 15);
        sViewsWithIds.put(R.id.im_yue, 16);
        sViewsWithIds.put(R.id.tv_cancel, 17);
        // Slots follow the order of the table, not the order of the fields, so adding an id here
        // means raising the array size in the constructor and placing the new cast at the matching
        // parameter position.
        sViewsWithIds.put(R.id.tv_pay, 18);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FraPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 19 is the root slot 0 plus the eighteen ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FraPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, the first
        // argument, imAlipay, comes from slot 13 (im_alipay), the second, imWechat, from slot 11,
        // and the last, viLine, from slot 14.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag links the root view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first execution only after all fields are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value with the single bit this layout uses.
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
            // No variable ids exist for fra_pay, so the argument is ignored whatever its id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to zero is the only work, because the layout has no binding expressions.
            // The next hasPendingBindings call then returns false.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
