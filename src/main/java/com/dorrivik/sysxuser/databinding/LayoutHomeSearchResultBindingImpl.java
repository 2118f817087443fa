/*
 * Concrete binding for the search result layout, which contains two included layouts as nested
 * bindings. The constructor maps views and includes into slots, links the nested bindings to this
 * one, and marks everything dirty. A change reported by either nested binding sets its own flag
 * bit. Invalidation, pending checks, lifecycle owner and rebinds are all passed on to both
 * children, so the three bindings stay in step.
 */
package com.dorrivik.sysxuser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrivik.sysxuser.R;

public class LayoutHomeSearchResultBindingImpl extends LayoutHomeSearchResultBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots in all; setIncludes declares that the root, slot 0, holds
        // layout_home_search_sort_bar in slot 1 and layout_home_search_help_bar in slot 5, matched
        // by position across the three arrays.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_home_search_sort_bar", "layout_home_search_help_bar"},
            new int[] {1, 5},
            new int[] {R.layout.layout_home_search_sort_bar, R.layout.layout_home_search_help_bar});
        // The remaining ids take slots 2 to 4, filling the gaps between the two include slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.smart_result, 2);
        sViewsWithIds.put(R.id.rv_result, 3);
        sViewsWithIds.put(R.id.ll_result_empty, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutHomeSearchResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills slots 0 to 5, creating the nested bindings for slots 1 and 5 from the
        // include table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutHomeSearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: id 0 is sortBar (slot 1) and id 1 is helpBar (slot 5), matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.dorrivik.sysxuser.databinding.LayoutHomeSearchHelpBarBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (com.dorrivik.sysxuser.databinding.LayoutHomeSearchSortBarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links each nested binding to this one so that its rebind requests are handled through
        // this binding.
        setContainedBinding(this.sortBar);
        setContainedBinding(this.helpBar);
        setRootTag(root);
        // Must run after the nested bindings are assigned, since invalidateAll calls into them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the whole-layout flag; 0x1 and 0x2 are kept for changes from sortBar and
                // helpBar.
                mDirtyFlags = 0x4L;
        }
        // Children are invalidated too, so one invalidateAll refreshes all three bindings.
        sortBar.invalidateAll();
        helpBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first; a nested binding with pending work also makes this binding
        // pending.
        if (sortBar.hasPendingBindings()) {
            return true;
        }
        if (helpBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables exist, so every id is accepted and nothing is stored.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed down so both nested bindings observe the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        sortBar.setLifecycleOwner(lifecycleOwner);
        helpBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the order given by the constructor's field count: 0 is sortBar, 1
        // is helpBar; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSortBar((com.dorrivik.sysxuser.databinding.LayoutHomeSearchSortBarBinding) object, fieldId);
            case 1 :
                return onChangeHelpBar((com.dorrivik.sysxuser.databinding.LayoutHomeSearchHelpBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSortBar(com.dorrivik.sysxuser.databinding.LayoutHomeSearchSortBarBinding SortBar, int fieldId) {
        // Only a whole-object change (BR._all) counts; for example, sortBar reports _all, the
        // flags become 0x1, and hasPendingBindings returns true until the next rebind.
        if (fieldId == com.dorrivik.sysxuser.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHelpBar(com.dorrivik.sysxuser.databinding.LayoutHomeSearchHelpBarBinding HelpBar, int fieldId) {
        // Same rule as the sort bar, but sets bit 0x2.
        if (fieldId == com.dorrivik.sysxuser.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the children run, so a change reported
            // during the children's rebind sets a fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs the nested bindings' pending work as part of this binding's pass, sort bar first.
        executeBindingsOn(sortBar);
        executeBindingsOn(helpBar);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
