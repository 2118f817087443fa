/*
 * Concrete binding for fra_publish_ai_analyzing. Two static tables tell the base class where each
 * view and the included title bar sit in a 14-slot array, and the private constructor casts those
 * slots into the fields. The dirty-flag methods keep the title bar's binding in step with this
 * one. Since setVariable stores nothing, a rebind only clears the flags and runs the title bar's
 * own bindings.
 */
package com.dorrivik.sysxuser.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.dorrivik.sysxuser.R;

public class FraPublishAiAnalyzingBindingImpl extends FraPublishAiAnalyzingBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Uses 14 slots: 0 is the root, 1 is the title container, 2 is the included title bar and
        // 3 to 13 are the views with ids. The include is registered under slot 1, its parent, and
        // its binding lands in slot 2. This count must match the one passed to mapBindings.
        sIncludes = new IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"include_title_bar"},
            new int[] {2},
            new int[] {R.layout.include_title_bar});
        // Maps each view id to its slot. The root and the title container have no entry because
        // they are located by their tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_image_container, 3);
        sViewsWithIds.put(R.id.iv_photo, 4);
        sViewsWithIds.put(R.id.ll_bottom_panel, 5);
        sViewsWithIds.put(R.id.fl_progress_track, 6);
        sViewsWithIds.put(R.id.v_progress_fill, 7);
        sViewsWithIds.put(R.id.iv_step_1, 8);
        sViewsWithIds.put(R.id.tv_step_1, 9);
        sViewsWithIds.put(R.id.iv_step_2, 10);
        sViewsWithIds.put(R.id.tv_step_2, 11);
        sViewsWithIds.put(R.id.iv_step_3, 12);
        sViewsWithIds.put(R.id.tv_step_3, 13);
    }
    /**
     * Starts with every bit set so the binding counts as pending until the first executeBindings.
     * Bit 0x1 marks a title bar change and 0x2 marks a full invalidation.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FraPublishAiAnalyzingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills the slot array that the private
        // constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FraPublishAiAnalyzingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed field, local id 0, which onFieldChange routes to the title
        // bar. The casts must agree with the slot numbers above; for example, slot 6 is read as
        // the CardView flProgressTrack.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[3]
            , (CardView) bindings[6]
            , (ImageView) bindings[4]
            , (ImageView) bindings[8]
            , (ImageView) bindings[10]
            , (ImageView) bindings[12]
            , (CardView) bindings[5]
            , (RelativeLayout) bindings[1]
            , (com.dorrivik.sysxuser.databinding.IncludeTitleBarBinding) bindings[2]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            , (View) bindings[7]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tags that were used to find these two views, now that they are mapped.
        this.mboundView0.setTag(null);
        this.rlTitle.setTag(null);
        // Registers the title bar as a child binding, which links its changes to local field 0.
        setContainedBinding(this.title);
        // Stores this binding on the root view so a later bind on that view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so a pending title-only bit is dropped because a full
                // rebind covers it. The title bar is invalidated next so both layers rebind
                // together.
                mDirtyFlags = 0x2L;
        }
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
        // Checked outside the lock. A pending title bar binding also counts as pending here.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included title bar observes the same lifecycle as this
        // binding.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field. Any other local id reports no change.
                return onChangeTitle((com.dorrivik.sysxuser.databinding.IncludeTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.dorrivik.sysxuser.databinding.IncludeTitleBarBinding Title, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only field id 0 sets the bit. Returning true tells the base class to
                        // schedule a rebind.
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
            // Clears the flags under the lock before binding, so a change that arrives during the
            // rebind marks the binding dirty again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(title);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

}
