/*
 * Wires the dealer form's view tree, including an included title bar, into FraDealerBinding's
 * fields. It also keeps this binding and the nested title binding in step. The constructor maps
 * eighteen slots, one of which holds the title bar's own binding. It registers that binding as
 * contained and invalidates both. Invalidation, pending checks, lifecycle owner and execution are
 * all forwarded to the title binding. A change reported by the title sets bit 0x1 in the
 * lock-guarded dirty-flag word, while invalidateAll sets bit 0x2.
 */
package com.dorrivik.sysxuser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrivik.sysxuser.R;

public class FraDealerBindingImpl extends FraDealerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized at 18 to match the bindings array that mapBindings fills below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // For the view in slot 0 (the root), the include tag include_title_bar is resolved to a
        // binding of R.layout.include_title_bar. That binding is placed in slot 1 instead of a
        // plain view.
        sIncludes.setIncludes(0, 
            new String[] {"include_title_bar"},
            new int[] {1},
            new int[] {R.layout.include_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The view ids take slots 2 to 17. Together with the root at 0 and the include at 1, that
        // is 18 slots.
        sViewsWithIds.put(R.id.sl, 2);
        sViewsWithIds.put(R.id.iv_bg, 3);
        sViewsWithIds.put(R.id.ll_un_auth, 4);
        sViewsWithIds.put(R.id.ll_auth, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.tv_id_card, 7);
        sViewsWithIds.put(R.id.et_phone, 8);
        sViewsWithIds.put(R.id.et_shop_name, 9);
        sViewsWithIds.put(R.id.llAddress, 10);
        sViewsWithIds.put(R.id.tv_address, 11);
        sViewsWithIds.put(R.id.llPinglei, 12);
        sViewsWithIds.put(R.id.tv_pinlei, 13);
        sViewsWithIds.put(R.id.cb_agree, 14);
        sViewsWithIds.put(R.id.tvQianShu, 15);
        sViewsWithIds.put(R.id.tvSubmit, 16);
        sViewsWithIds.put(R.id.tv_slide_tips, 17);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FraDealerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FraDealerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 reserves local field 0 for the title binding, and onFieldChange
        // dispatches on that id. Slot 1 is cast to IncludeTitleBarBinding rather than a view type.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.dorrivik.sysxuser.databinding.IncludeTitleBarBinding) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the title binding as contained, so its changes are routed back through
        // onFieldChange with local field id 0.
        setContainedBinding(this.title);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-refresh bit 0x2 and drops any earlier 0x1 title-change bit, since
                // everything will be rebound anyway.
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated too, because clearing this word alone would leave the
        // title bar's own flags untouched.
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
        // Pending work in the title bar counts as pending here, even when this binding's own flag
        // word is zero.
        if (title.hasPendingBindings()) {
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
        // Forwards the owner, so live data in the title bar observes the same lifecycle as this
        // form.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title binding, is observed. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.dorrivik.sysxuser.databinding.IncludeTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.dorrivik.sysxuser.databinding.IncludeTitleBarBinding Title, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1 and returns true to request a rebind.
        // Changes to single fields of the title are ignored here.
        if (fieldId == com.dorrivik.sysxuser.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears both bits before running the nested binding, so a flag raised during the
            // title's execution is not lost by a later reset.
            mDirtyFlags = 0;
        }
        // Runs the title bar's pending bindings as part of this pass. Without it, its changes
        // would wait for a separate rebind of the nested binding.
        executeBindingsOn(title);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
