/*
 * Backs the help bar binding: the constructor finds the root CardView and the two tagged buttons
 * in a three-slot array and stores them, after which only a dirty-flag word changes. With no
 * variables or observed fields, executeBindings just clears the flags, so it never updates the
 * buttons.
 */
package com.dorrivik.sysxuser.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.dorrivik.sysxuser.R;

public class LayoutHomeSearchHelpBarBindingImpl extends LayoutHomeSearchHelpBarBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * btn_contact_service maps to slot 1 and btn_feedback to slot 2; slot 0 is the CardView root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_contact_service, 1);
        sViewsWithIds.put(R.id.btn_feedback, 2);
    }

    // every flag starts dirty
    private long mDirtyFlags = -1L;

    @NonNull
    private final CardView mboundView0;

    public LayoutHomeSearchHelpBarBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LayoutHomeSearchHelpBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.mboundView0 = (CardView) bindings[0];
        // Clears the root tag so that setRootTag can store this binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);

        // The flags go from -1 to 0x1, and a rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
