/*
 * Builds the fra_total_assets binding from an inflated view tree and keeps the included title-bar
 * binding in step with it. mapBindings walks the tree into a 21-slot array, placing views with ids
 * by sViewsWithIds and the title include by sIncludes. The private constructor then hands those
 * slots to the superclass in its parameter order. The layout binds no expressions of its own, so
 * executeBindings only clears mDirtyFlags and runs the title's pending work. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each forward to title as well.
 */
package com.dorrivik.sysxuser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrivik.sysxuser.BR;
import com.dorrivik.sysxuser.R;

public class FraTotalAssetsBindingImpl extends FraTotalAssetsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 21 matches the count given to mapBindings: slot 0 is the root, 1 is rlTitle, 2
        // is the title binding, and 3 to 20 come from sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        // Inside the view in slot 1, the include_title_bar include has its binding stored in slot
        // 2, which the constructor casts to IncludeTitleBarBinding.
        sIncludes.setIncludes(1, 
            new String[] {"include_title_bar"},
            new int[] {2},
            new int[] {com.dorrivik.sysxuser.R.layout.include_title_bar});
        // Maps each view id to its slot; for example, R.id.cl_info lands in slot 3 and is passed
        // on as clInfo, the second view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_info, 3);
        sViewsWithIds.put(R.id.tv_money_sign, 4);
        sViewsWithIds.put(R.id.tv_money, 5);
        sViewsWithIds.put(R.id.cl_accumulate_income, 6);
        sViewsWithIds.put(R.id.tv_accumulate_income, 7);
        sViewsWithIds.put(R.id.tv_details, 8);
        sViewsWithIds.put(R.id.cv_commission, 9);
        sViewsWithIds.put(R.id.iv_1, 10);
        sViewsWithIds.put(R.id.tv_commission_1, 11);
        sViewsWithIds.put(R.id.tv_commission_2, 12);
        sViewsWithIds.put(R.id.tv_commission, 13);
        sViewsWithIds.put(R.id.cv_red_envelope, 14);
        sViewsWithIds.put(R.id.iv_2, 15);
        sViewsWithIds.put(R.id.tv_red_envelope_1, 16);
        sViewsWithIds.put(R.id.tv_red_envelope_3, 17);
        sViewsWithIds.put(R.id.tv_red_envelope_2, 18);
        sViewsWithIds.put(R.id.tv_red_envelope, 19);
        sViewsWithIds.put(R.id.tv_red_envelope_use, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FraTotalAssetsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array that mapBindings returns is built before the private constructor runs, so
        // every slot is filled when the superclass fields are assigned.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FraTotalAssetsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1, and its one tracked field is title, field 0 in onFieldChange. The
        // casts follow the superclass parameter order, not slot order: the first view argument is
        // slot 6, the CardView.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.dorrivik.sysxuser.databinding.IncludeTitleBarBinding) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root and rlTitle have no entries in sViewsWithIds, so mapBindings finds them by
        // their tags; each tag is cleared once the view is held here.
        this.mboundView0.setTag(null);
        this.rlTitle.setTag(null);
        // Links the title binding to this one as its container, so the two are driven together.
        setContainedBinding(this.title);
        // Tags the root with this binding, so a later lookup from the root view returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1 and drops the all-ones start value, so right after construction
                // the flags read 0x2; bit 0 is raised only by onChangeTitle.
                mDirtyFlags = 0x2L;
        }
        // The include's flags are reset as well, so a single call marks both levels for rebinding.
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested title binding counts as pending here even when this binding's
        // own flags are zero.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Stores nothing and returns true for any variableId and object.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed to title too, so the nested binding observes the same lifecycle as
        // this one.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.dorrivik.sysxuser.databinding.IncludeTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.dorrivik.sysxuser.databinding.IncludeTitleBarBinding Title, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) sets bit 0; for example, flags of 0x2 become
            // 0x3. Any other fieldId returns false and leaves the flags unchanged.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the work, so a change that arrives during
            // executeBindingsOn sets new bits for a later pass.
            mDirtyFlags = 0;
        }
        // Runs title's pending bindings now, as part of this pass, rather than in a separate one.
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Title
        flag 1 (0x2L): null
    flag mapping end*/
}
