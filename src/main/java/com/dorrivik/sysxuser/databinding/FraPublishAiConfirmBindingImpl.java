/*
 * Concrete binding for fra_publish_ai_confirm that finds all tracked views in one walk of the
 * tree, hands them to the parent constructor and keeps the nested title-bar binding in step with
 * itself. Two static tables give every view a fixed slot in an array, and the private constructor
 * casts each slot to the parent's field types. The layout carries no variables or expressions, so
 * a rebind only clears dirty bits and runs the title binding's pending work. mDirtyFlags is read
 * and written under synchronized(this), and every change to it is followed by a request to rebind.
 */
package com.dorrivik.sysxuser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrivik.sysxuser.R;

public class FraPublishAiConfirmBindingImpl extends FraPublishAiConfirmBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty-one slots in all: 0 is the root, 1 the title container, 2 the included title-bar
        // binding, and 3 to 20 the views with ids. Slot 1 holds one include_title_bar layout whose
        // binding is stored at slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(1, 
            new String[] {"include_title_bar"},
            new int[] {2},
            new int[] {R.layout.include_title_bar});
        // Each value is a position in the bindings array given to the private constructor;
        // changing one here needs the matching cast there changed too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_content, 3);
        sViewsWithIds.put(R.id.fl_photo, 4);
        sViewsWithIds.put(R.id.iv_photo, 5);
        sViewsWithIds.put(R.id.ll_photo_placeholder, 6);
        sViewsWithIds.put(R.id.iv_ai_badge, 7);
        sViewsWithIds.put(R.id.tv_retake, 8);
        sViewsWithIds.put(R.id.cv_ai_tip, 9);
        sViewsWithIds.put(R.id.tv_ai_tip, 10);
        sViewsWithIds.put(R.id.ll_ai_summary, 11);
        sViewsWithIds.put(R.id.tv_ai_summary, 12);
        sViewsWithIds.put(R.id.rv_items, 13);
        sViewsWithIds.put(R.id.cl_bottom, 14);
        sViewsWithIds.put(R.id.tv_price_label, 15);
        sViewsWithIds.put(R.id.ll_price_detail, 16);
        sViewsWithIds.put(R.id.iv_price_detail_arrow, 17);
        sViewsWithIds.put(R.id.tv_price_range, 18);
        sViewsWithIds.put(R.id.tv_subsidy_tag, 19);
        sViewsWithIds.put(R.id.tv_submit, 20);
    }
    /**
     * Root view of the layout, kept here because the parent class has no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FraPublishAiConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and fills an array of length 21 from the two
        // tables before the private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FraPublishAiConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are positional: bindings[14] becomes clBottom, bindings[9] cvAiTip,
        // bindings[2] title, and so on in the parent's parameter order. The count of 1 reserves
        // observed slot 0 for the title binding.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.dorrivik.sysxuser.databinding.IncludeTitleBarBinding) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // rlTitle has no entry in sViewsWithIds, so it is matched by its tag during mapping; the
        // tags on it and on the root are nulled once matched.
        this.mboundView0.setTag(null);
        this.rlTitle.setTag(null);
        // Registers title as a child, so its changes reach onFieldChange through slot 0.
        setContainedBinding(this.title);
        // Marks the root with this binding, so a later bind on the same view can reuse it instead
        // of mapping again.
        setRootTag(root);
        // Schedules the first pass; without it the title binding would get no initial bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 1 (0x2), a full rebind not tied to any variable. Assigning rather
                // than ORing drops a pending title bit, which a full pass covers anyway.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated separately because its pending state is not part of
        // mDirtyFlags.
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit of this binding is set; only this read holds the lock, and the
            // child is asked afterwards.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing; every id and value, including null, gets true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the title binding observes the same lifecycle as this one.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the title binding, is the only observed field; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.dorrivik.sysxuser.databinding.IncludeTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.dorrivik.sysxuser.databinding.IncludeTitleBarBinding Title, int fieldId) {
        // field id 0 stands for "all fields changed"
        if (fieldId == 0) {
            // Sets bit 0 (0x1) and returns true so the base class schedules a rebind; other field
            // ids return false and change nothing.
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
            // All bits are cleared before the child runs, since this layout has no expressions of
            // its own to evaluate.
            mDirtyFlags = 0;
        }
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
