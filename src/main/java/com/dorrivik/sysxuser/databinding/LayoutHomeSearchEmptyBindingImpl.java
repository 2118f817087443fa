/*
 * Binds layout_home_search_empty together with its included help bar, whose binding it owns as a
 * child. The constructor maps five slots and registers helpBar as a contained binding, so the
 * child's changes come back through onFieldChange; it then invalidates both. Later invalidation,
 * pending checks, the lifecycle owner and execution are all forwarded from this parent to the
 * child, so the help bar is refreshed in the same pass as its host.
 */
package com.dorrivik.sysxuser.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.dorrivik.sysxuser.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class LayoutHomeSearchEmptyBindingImpl extends LayoutHomeSearchEmptyBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = new IncludedLayouts(5);
    private static final SparseIntArray sViewsWithIds;

    static {
        // Declares one include under the root (index 0): the help bar layout goes in slot 1, so
        // mapBindings stores its binding there rather than a view.
        sIncludes.setIncludes(0, new String[] {"layout_home_search_help_bar"}, new int[] {1}, new int[] { R.layout.layout_home_search_help_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_empty, 2);
        sViewsWithIds.put(R.id.tv_empty_msg, 3);
        sViewsWithIds.put(R.id.flow_empty_suggest, 4);
    }

    // flag 0 (0x1L): included help bar changed; flag 1 (0x2L): full invalidation
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout mboundView0;

    public LayoutHomeSearchEmptyBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LayoutHomeSearchEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 1 reserves local field 0 for the help bar binding.
        super(bindingComponent, root, 1
                , (TagFlowLayout) bindings[4]
                , (LayoutHomeSearchHelpBarBinding) bindings[1]
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the child to this binding so that it is observed as local field 0.
        setContainedBinding(this.helpBar);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-invalidation bit; the child is invalidated too, so both rebind.
            mDirtyFlags = 0x2L;
        }
        helpBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent can still be pending while the help bar has unrun bindings.
        if (helpBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included layout follows the same lifecycle.
        helpBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHelpBar((LayoutHomeSearchHelpBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHelpBar(LayoutHomeSearchHelpBarBinding helpBarBinding, int fieldId) {
        switch (fieldId) {
            // 0 means any field of the included binding changed
            case 0: {
                    synchronized(this) {
                        // Marks the parent dirty so the next executeBindings runs the child again.
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings after the parent's flags are cleared.
        executeBindingsOn(helpBar);
    }
}
