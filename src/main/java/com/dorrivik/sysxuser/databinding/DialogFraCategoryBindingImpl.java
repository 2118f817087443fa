/*
 * Concrete binding for R.layout.dialog_fra_category. A static table gives each view id a slot,
 * mapBindings walks the inflated tree to fill an 18-slot array, and the private constructor casts
 * each slot into the matching parent field. The layout has no variables or expressions, so the
 * dirty-flag methods only track whether a binding pass is pending. invalidateAll sets a bit and
 * requests a rebind, executeBindings clears the bits, and hasPendingBindings reads them. All of
 * these access mDirtyFlags while synchronized on the binding itself.
 */
package com.dorrivik.sysxuser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrivik.sysxuser.R;

public class DialogFraCategoryBindingImpl extends DialogFraCategoryBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings has nothing to descend
     * into.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root, so numbering starts at 1. Those 17 ids plus the root
        // give the array size 18 passed to mapBindings below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.ll_location, 2);
        sViewsWithIds.put(R.id.tv_site, 3);
        sViewsWithIds.put(R.id.tv_location_reset, 4);
        sViewsWithIds.put(R.id.v_location_divider, 5);
        sViewsWithIds.put(R.id.etSearch, 6);
        sViewsWithIds.put(R.id.tv_search, 7);
        sViewsWithIds.put(R.id.ll_recommend_cities, 8);
        sViewsWithIds.put(R.id.rv_recommend_cities, 9);
        sViewsWithIds.put(R.id.v_list_top_divider, 10);
        sViewsWithIds.put(R.id.smart, 11);
        sViewsWithIds.put(R.id.ryClass, 12);
        sViewsWithIds.put(R.id.llNoData, 13);
        sViewsWithIds.put(R.id.ivNoData, 14);
        sViewsWithIds.put(R.id.tvNoData, 15);
        sViewsWithIds.put(R.id.tv_cancel, 16);
        sViewsWithIds.put(R.id.tv_confirm, 17);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogFraCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The views have to be found before the parent constructor runs, because it takes them as
        // arguments; delegating through this(...) is what lets mapBindings run first.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DialogFraCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable object is watched. Each cast reads the slot
        // set in the static block: etSearch takes bindings[6] because R.id.etSearch was put at 6.
        // Changing a slot number there without changing it here hands the wrong view to a field.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[5]
            );
        // The layout root must be a LinearLayout; any other root type makes this cast throw
        // ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag used while mapping views; setRootTag then stores this binding on
        // the root so it can be found from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so a new binding reports pending bindings until
        // executeBindings has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough with no variables; any nonzero value means a pass is
                // pending.
                mDirtyFlags = 0x1L;
        }
        // The pass is scheduled rather than run inside this call, so executeBindings happens
        // later.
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
        // The layout declares no variables, so both arguments are ignored and the result is true
        // for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, the pass only resets the flags, which makes
        // hasPendingBindings return false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
