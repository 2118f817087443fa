/*
 * Wires the fra_my_promote layout, which embeds two child layouts: include_title_bar inside the
 * title RelativeLayout and merge_refresh_no_data inside a FrameLayout. mapBindings fills twelve
 * slots, including one for each child binding. The constructor registers both children with
 * setContainedBinding, and invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to title and refresh. mDirtyFlags keeps three bits: 0x1 for title,
 * 0x2 for refresh, and 0x4 for a full invalidate. onFieldChange sets the first two when a child
 * reports a whole-object change.
 */
package com.dorrivik.sysxuser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrivik.sysxuser.R;

public class FraMyPromoteBindingImpl extends FraMyPromoteBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve entries match the slot array. setIncludes(1, …, {2}, …) means the container in
        // slot 1 holds include_title_bar, whose binding goes into slot 2. Likewise, slot 10 holds
        // merge_refresh_no_data, whose binding goes into slot 11.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"include_title_bar"},
            new int[] {2},
            new int[] {R.layout.include_title_bar});
        sIncludes.setIncludes(10, 
            new String[] {"merge_refresh_no_data"},
            new int[] {11},
            new int[] {R.layout.merge_refresh_no_data});
        // Plain id-bearing views take slots 3 to 9. Slots 0, 1, 2, 10 and 11 are left for the
        // root, the containers and the child bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_bg, 3);
        sViewsWithIds.put(R.id.ll_sign1, 4);
        sViewsWithIds.put(R.id.tv_invite, 5);
        sViewsWithIds.put(R.id.tv_invite_sign, 6);
        sViewsWithIds.put(R.id.tv_fission, 7);
        sViewsWithIds.put(R.id.v_line, 8);
        sViewsWithIds.put(R.id.ll_record, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView10;

    public FraMyPromoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FraMyPromoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 covers title as field 0 and refresh as field 1. bindings[2] and
        // bindings[11] are child binding objects, not views, which is why they are cast to the
        // binding classes.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (com.dorrivik.sysxuser.databinding.MergeRefreshNoDataBinding) bindings[11]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.dorrivik.sysxuser.databinding.IncludeTitleBarBinding) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView10 = (android.widget.FrameLayout) bindings[10];
        this.mboundView0.setTag(null);
        // Clears the tags of the root and both include containers, since those views were reached
        // through the include setup rather than an id entry.
        this.rlTitle.setTag(null);
        this.mboundView10.setTag(null);
        // Links each child binding to this one, so that child rebind requests are routed through
        // this parent.
        setContainedBinding(this.title);
        setContainedBinding(this.refresh);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit, so the individual title and refresh bits are
                // left clear. Each child is then invalidated on its own.
                mDirtyFlags = 0x4L;
        }
        title.invalidateAll();
        refresh.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here, even when this binding's own flags
        // are 0.
        if (title.hasPendingBindings()) {
            return true;
        }
        if (refresh.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Stores nothing and reports success for every id.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down, so each child observes with the same lifecycle as the
        // parent.
        title.setLifecycleOwner(lifecycleOwner);
        refresh.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 routes to title and field 1 routes to refresh. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.dorrivik.sysxuser.databinding.IncludeTitleBarBinding) object, fieldId);
            case 1 :
                return onChangeRefresh((com.dorrivik.sysxuser.databinding.MergeRefreshNoDataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.dorrivik.sysxuser.databinding.IncludeTitleBarBinding Title, int fieldId) {
        // Only a whole-object change (BR._all) marks title dirty, by setting bit 0x1. Changes to
        // single properties are ignored.
        if (fieldId == com.dorrivik.sysxuser.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRefresh(com.dorrivik.sysxuser.databinding.MergeRefreshNoDataBinding Refresh, int fieldId) {
        // Same rule for refresh, which uses bit 0x2.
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
            // Flags are cleared under the lock before the children run, so a change arriving
            // during the child passes sets fresh bits instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings in turn: title first, then refresh.
        executeBindingsOn(title);
        executeBindingsOn(refresh);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
