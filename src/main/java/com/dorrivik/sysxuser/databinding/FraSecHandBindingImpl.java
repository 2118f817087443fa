/*
 * Fills in the fra_sec_hand binding. The static mapping gives each of fifteen view ids a slot from
 * 1 to 15. The public constructor has mapBindings walk the hierarchy into a sixteen-slot array.
 * The private constructor casts each slot to its view type and passes it up in the superclass's
 * alphabetical parameter order. After tagging the root, it marks one rebind pending, and
 * executeBindings clears that without touching any view.
 */
package com.dorrivik.sysxuser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrivik.sysxuser.R;

public class FraSecHandBindingImpl extends FraSecHandBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow the views' order in the layout: the banner is 1, the notice views are 2 to
        // 5, the refresh layout and its two lists are 7 to 9, and the selection panel views are 10
        // to 14.
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.card_second_hand_notice, 2);
        sViewsWithIds.put(R.id.ll_notice_header, 3);
        sViewsWithIds.put(R.id.tv_notice_expand, 4);
        sViewsWithIds.put(R.id.ll_notice_content, 5);
        sViewsWithIds.put(R.id.tv_tip, 6);
        sViewsWithIds.put(R.id.smart, 7);
        sViewsWithIds.put(R.id.rv_left, 8);
        sViewsWithIds.put(R.id.rv_right, 9);
        sViewsWithIds.put(R.id.ll_select_view, 10);
        sViewsWithIds.put(R.id.rv_select_tabs, 11);
        sViewsWithIds.put(R.id.rv_select_list, 12);
        sViewsWithIds.put(R.id.card_select_feedback, 13);
        sViewsWithIds.put(R.id.fl_select_back, 14);
        sViewsWithIds.put(R.id.cl_bottom, 15);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FraSecHandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: slot 0 for the root plus the fifteen ids mapped above. A slot number of
        // 16 or more would not fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FraSecHandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and parameter order differ. The second CardView parameter takes slot 13, the
        // FrameLayout takes slot 14, and the ConstraintLayout takes slot 15, so each cast must
        // match the view type at its slot.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // The root is always slot 0 of the mapped array, and it is the LinearLayout whose layout
        // tag is cleared next.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later bind on the same view returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with 1 under the lock that the flag readers
                // also hold.
                mDirtyFlags = 0x1L;
        }
        // Called after releasing the lock, and it schedules executeBindings rather than running it
        // in this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, so the all-ones start value and 1 both report
            // true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, so any id is accepted and no value is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the pending state, since no view here depends on binding expressions.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
