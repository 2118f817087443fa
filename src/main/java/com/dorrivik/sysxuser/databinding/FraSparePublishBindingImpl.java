/*
 * Fills the fields of FraSparePublishBinding from the fra_spare_publish view tree. mapBindings
 * fills a 16-slot array: slot 0 is the root RelativeLayout and slots 1 to 15 are the views listed
 * by id. The private constructor then casts each slot into its field. No variable, include or
 * observable is involved, so the dirty flag only tracks whether a rebind was requested, and
 * executeBindings just clears it.
 */
package com.dorrivik.sysxuser.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrivik.sysxuser.R;

public class FraSparePublishBindingImpl extends FraSparePublishBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings creates no nested bindings.
        sIncludes = null;
        // Each id found in the tree is stored at its slot; for example, tv_expanded lands at slot
        // 8 and is later passed on as tvExpanded.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_pic, 1);
        sViewsWithIds.put(R.id.et_describe, 2);
        sViewsWithIds.put(R.id.etOriginalPrice, 3);
        sViewsWithIds.put(R.id.etPrice, 4);
        sViewsWithIds.put(R.id.tvShuliang, 5);
        sViewsWithIds.put(R.id.tvFahuo, 6);
        sViewsWithIds.put(R.id.tvSite, 7);
        sViewsWithIds.put(R.id.tv_expanded, 8);
        sViewsWithIds.put(R.id.ll_detail, 9);
        sViewsWithIds.put(R.id.tvFenlei, 10);
        sViewsWithIds.put(R.id.tvCanshu, 11);
        sViewsWithIds.put(R.id.tvChengse, 12);
        sViewsWithIds.put(R.id.ll_bottom, 13);
        sViewsWithIds.put(R.id.tvCun, 14);
        sViewsWithIds.put(R.id.tvFa, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FraSparePublishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is one more than the highest slot, 15, which holds tvFa.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FraSparePublishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable slots, which matches onFieldChange never reporting a change.
        // Arguments follow the parent's field order, so llBottom takes slot 13 before llDetail
        // takes slot 9.
        super(bindingComponent, root, 0
            , (com.galtalin.baselibrary.customview.ClearEditText) bindings[2]
            , (com.galtalin.baselibrary.customview.ClearEditText) bindings[3]
            , (com.galtalin.baselibrary.customview.ClearEditText) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's binding tag, which mapBindings used to find slot 0.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind on that view can find it.
        setRootTag(root);
        // Sets flag 0 and schedules the first rebind.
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
            // Returns true from construction until executeBindings runs, because invalidateAll
            // sets flag 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag, because no view property depends on data here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
