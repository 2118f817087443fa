/*
 * Binds the views of fra_fu_shopitem, whose root is a FrameLayout, to the fields declared by
 * FraFuShopitemBinding. mapBindings walks the root into a 16-slot array using the id table, and
 * the private constructor passes the slots to the parent in the parent's parameter order. The
 * dirty flag only records whether a rebind is owed: invalidateAll sets it, executeBindings clears
 * it and hasPendingBindings reads it. No variable or observed field ever touches it.
 */
package com.dorrivik.sysxuser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrivik.sysxuser.R;

public class FraFuShopitemBindingImpl extends FraFuShopitemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root FrameLayout, and the fifteen ids take slots 1 to 15. For example,
        // R.id.im_jia_shang gets 9, so bindings[9] becomes imJiaShang, the first view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.smart, 1);
        sViewsWithIds.put(R.id.ry_class, 2);
        sViewsWithIds.put(R.id.llMoren, 3);
        sViewsWithIds.put(R.id.tv_moren, 4);
        sViewsWithIds.put(R.id.llJuli, 5);
        sViewsWithIds.put(R.id.tv_juli, 6);
        sViewsWithIds.put(R.id.llJiage, 7);
        sViewsWithIds.put(R.id.tv_jiage, 8);
        sViewsWithIds.put(R.id.im_jia_shang, 9);
        sViewsWithIds.put(R.id.im_jia_xia, 10);
        sViewsWithIds.put(R.id.llButie, 11);
        sViewsWithIds.put(R.id.imShaixuan, 12);
        sViewsWithIds.put(R.id.ry_product, 13);
        sViewsWithIds.put(R.id.ll_no_data, 14);
        sViewsWithIds.put(R.id.llPush, 15);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FraFuShopitemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 16 is the root plus the fifteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FraFuShopitemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observables are registered, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's slot has been filled, so its tag is cleared.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the invalidate-all bit. It takes the
                // same lock as executeBindings, so a set and a clear cannot interleave.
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
        // No variables exist, so any id is reported as set and the value is dropped.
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
            // This clear is the whole rebind, since there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
