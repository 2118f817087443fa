/*
 * Concrete binding for the search landing layout, whose root is a LinearLayout. The constructor
 * collects ten id'd views into slots and passes them to the parent as its fields. It then marks
 * itself dirty with a single flag bit and requests a rebind. No variables or observed fields
 * exist, so each rebind only clears the flag. The views mix standard widgets with TagFlowLayout
 * and RecyclerView instances.
 */
package com.dorrivik.sysxuser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrivik.sysxuser.R;

public class LayoutHomeSearchLandingBindingImpl extends LayoutHomeSearchLandingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the ids' order in the layout; slot 0 is reserved for the root, so
        // ids fill slots 1 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.section_recent, 1);
        sViewsWithIds.put(R.id.iv_clear_history, 2);
        sViewsWithIds.put(R.id.tv_recent_empty, 3);
        sViewsWithIds.put(R.id.flow_recent, 4);
        sViewsWithIds.put(R.id.flow_guess, 5);
        sViewsWithIds.put(R.id.section_hot_rank, 6);
        sViewsWithIds.put(R.id.tv_hot_section_title, 7);
        sViewsWithIds.put(R.id.rv_hot_rank, 8);
        sViewsWithIds.put(R.id.tv_recommend_title, 9);
        sViewsWithIds.put(R.id.rv_hot_recommend, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutHomeSearchLandingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: root plus ten id'd views; no included bindings, hence the null sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutHomeSearchLandingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order: the first two are the TagFlowLayout slots
        // 5 (flow_guess) and then 4 (flow_recent), and the two RecyclerViews are slots 8 and 10.
        // Reordering the slot map without updating these casts would hand the wrong view to a
        // field or fail the cast.
        super(bindingComponent, root, 0
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[5]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            );
        // Slot 0 is the root LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root so that it can be looked up from that view.
        setRootTag(root);
        // Forces one pending rebind after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag used by this binding.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means any flag bit is still set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports every variable id as accepted; nothing is kept because the layout has none.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The rebind only clears the flag; no expression updates any view.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
