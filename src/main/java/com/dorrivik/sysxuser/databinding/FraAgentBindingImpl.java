/*
 * Concrete binding for fra_agent that also owns the nested binding of an included title bar
 * layout. Static tables tell mapBindings where each view and the include go in a 19-slot array.
 * The private constructor casts the slots into the parent's fields and registers title as a
 * contained child. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all
 * reach into title as well, while mDirtyFlags, locked on this, tracks this binding itself.
 */
package com.dorrivik.sysxuser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrivik.sysxuser.BR;
import com.dorrivik.sysxuser.R;

public class FraAgentBindingImpl extends FraAgentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 19 slots. setIncludes(1, ...) records that the view in slot 1 holds an
        // include_title_bar include whose binding goes in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, 
            new String[] {"include_title_bar"},
            new int[] {2},
            new int[] {com.dorrivik.sysxuser.R.layout.include_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 to 2 have no id entry: 0 is the root, 1 is rlTitle and 2 is the include, so the
        // listed ids start at 3.
        sViewsWithIds.put(R.id.sl, 3);
        sViewsWithIds.put(R.id.ll_tips, 4);
        sViewsWithIds.put(R.id.tvAuth, 5);
        sViewsWithIds.put(R.id.ll_un_auth, 6);
        sViewsWithIds.put(R.id.llAuth, 7);
        sViewsWithIds.put(R.id.tvName, 8);
        sViewsWithIds.put(R.id.tvIdCard, 9);
        sViewsWithIds.put(R.id.etPhone, 10);
        sViewsWithIds.put(R.id.llQuyu, 11);
        sViewsWithIds.put(R.id.tvQuyu, 12);
        sViewsWithIds.put(R.id.llAgree, 13);
        sViewsWithIds.put(R.id.cbAgree, 14);
        sViewsWithIds.put(R.id.tvQianShu, 15);
        sViewsWithIds.put(R.id.tvSubmit, 16);
        sViewsWithIds.put(R.id.iv_bg, 17);
        sViewsWithIds.put(R.id.tv_slide_tips, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FraAgentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the highest index, 18, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FraAgentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observed slot, id 0, which onFieldChange maps to
        // title.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.dorrivik.sysxuser.databinding.IncludeTitleBarBinding) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // rlTitle is found without an id entry, so its mapping tag is cleared just like the
        // root's.
        this.rlTitle.setTag(null);
        // Links title to this binding so the child's rebind requests are routed through it.
        setContainedBinding(this.title);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is flag 1, the full-invalidation bit; bit 0 is left for reported title
                // changes.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so the next pass also rebinds the title bar.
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
        // A clean parent with a dirty title still reports pending work.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included layout on the same lifecycle owner as this binding.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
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
            // A BR._all change from title sets bit 0 and returns true to ask for a rebind; any
            // other field id is ignored.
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
            mDirtyFlags = 0;
        }
        // The child's own pending bindings run in this same pass, after the parent's flags are
        // cleared.
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Title
        flag 1 (0x2L): null
    flag mapping end*/
}
