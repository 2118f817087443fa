/*
 * Builds the FraShopSearchBinding for fra_shop_search, wiring three included layouts as child
 * bindings and keeping them in step with this one. Static tables tell mapBindings which slot each
 * id-bearing view and each include takes in a twelve-slot array. The private constructor casts
 * those slots into the superclass fields, clears the tags of views found by tag, and registers
 * landing, result and empty as contained bindings. Invalidation, pending checks, the lifecycle
 * owner and execution are each forwarded to the three children after this binding's own
 * mDirtyFlags is handled, so one rebind pass covers the whole screen.
 */
package com.dorrivik.sysxuser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrivik.sysxuser.R;

public class FraShopSearchBindingImpl extends FraShopSearchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots are used: 0 for the root, 1 to 4 and 6 for views with ids, 5, 7 and 10 for
        // containers found by tag, and 8, 9 and 11 for the included bindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // The include inside slot 7, the NestedScrollView kept as mboundView7, becomes the landing
        // binding in slot 8.
        sIncludes.setIncludes(7, 
            new String[] {"layout_home_search_landing"},
            new int[] {8},
            new int[] {R.layout.layout_home_search_landing});
        // The include inside the FrameLayout in slot 5 becomes the result binding in slot 9.
        sIncludes.setIncludes(5, 
            new String[] {"layout_home_search_result"},
            new int[] {9},
            new int[] {R.layout.layout_home_search_result});
        // The include inside slot 10, which is scrollEmpty, becomes the empty binding in slot 11.
        sIncludes.setIncludes(10, 
            new String[] {"layout_home_search_empty"},
            new int[] {11},
            new int[] {R.layout.layout_home_search_empty});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.et_keyword, 3);
        sViewsWithIds.put(R.id.tv_search, 4);
        sViewsWithIds.put(R.id.smart_landing, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView7;

    public FraShopSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FraShopSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 gives ids 0, 1 and 2, which onFieldChange maps to landing, result
        // and empty.
        super(bindingComponent, root, 3
            , (com.dorrivik.sysxuser.databinding.LayoutHomeSearchEmptyBinding) bindings[11]
            , (com.galtalin.baselibrary.customview.ClearEditText) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.dorrivik.sysxuser.databinding.LayoutHomeSearchLandingBinding) bindings[8]
            , (com.dorrivik.sysxuser.databinding.LayoutHomeSearchResultBinding) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView7 = (androidx.core.widget.NestedScrollView) bindings[7];
        // Slots 0, 5, 7 and 10 have no entry in sViewsWithIds and were found by their binding
        // tags, so each tag is cleared once the view is held.
        this.mboundView0.setTag(null);
        this.mboundView5.setTag(null);
        this.mboundView7.setTag(null);
        this.scrollEmpty.setTag(null);
        // Registering each child as contained links its rebind requests to this binding, whose
        // executeBindings then runs them.
        setContainedBinding(this.landing);
        setContainedBinding(this.result);
        setContainedBinding(this.empty);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit above the three child bits 0x1, 0x2 and 0x4, and it marks a full
                // rebind.
                mDirtyFlags = 0x8L;
        }
        // Children are invalidated before requestRebind so that the pass it schedules also rebinds
        // them.
        landing.invalidateAll();
        result.invalidateAll();
        empty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with this binding's own flags at zero, a child with pending work makes the whole
        // screen report pending bindings.
        if (landing.hasPendingBindings()) {
            return true;
        }
        if (result.hasPendingBindings()) {
            return true;
        }
        if (empty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets lifecycle-aware values in the included layouts follow the
        // same owner as this binding.
        landing.setLifecycleOwner(lifecycleOwner);
        result.setLifecycleOwner(lifecycleOwner);
        empty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow the order of the three nested bindings; any other id returns false and marks
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeLanding((com.dorrivik.sysxuser.databinding.LayoutHomeSearchLandingBinding) object, fieldId);
            case 1 :
                return onChangeResult((com.dorrivik.sysxuser.databinding.LayoutHomeSearchResultBinding) object, fieldId);
            case 2 :
                return onChangeEmpty((com.dorrivik.sysxuser.databinding.LayoutHomeSearchEmptyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLanding(com.dorrivik.sysxuser.databinding.LayoutHomeSearchLandingBinding Landing, int fieldId) {
        // Only a change of the whole child (BR._all) sets its bit. For example, a landing change
        // turns flags 0 into 0x1, after which hasPendingBindings returns true; any narrower
        // fieldId returns false.
        if (fieldId == com.dorrivik.sysxuser.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResult(com.dorrivik.sysxuser.databinding.LayoutHomeSearchResultBinding Result, int fieldId) {
        if (fieldId == com.dorrivik.sysxuser.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmpty(com.dorrivik.sysxuser.databinding.LayoutHomeSearchEmptyBinding Empty, int fieldId) {
        if (fieldId == com.dorrivik.sysxuser.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change raised while they rebind sets
            // a fresh bit and is not wiped.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings in the order landing, result,
        // empty.
        executeBindingsOn(landing);
        executeBindingsOn(result);
        executeBindingsOn(empty);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
