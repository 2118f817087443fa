/*
 * Concrete binding for fra_publish_ai_appoint. Static tables place every view in a 39-slot array,
 * and the private constructor hands those slots, cast to their types, to the parent constructor.
 * The dirty-flag methods keep the included title bar's binding in step with this one. No variables
 * are stored, so a rebind clears the flags and runs only the title bar's bindings.
 */
package com.dorrivik.sysxuser.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.dorrivik.sysxuser.R;

public class FraPublishAiAppointBindingImpl extends FraPublishAiAppointBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Uses 39 slots: 0 is the root, 1 is the title container, 2 is the included title bar and
        // 3 to 38 are the views with ids. The include hangs off slot 1 and fills slot 2. The
        // number must equal the count given to mapBindings.
        sIncludes = new IncludedLayouts(39);
        sIncludes.setIncludes(1, 
            new String[] {"include_title_bar"},
            new int[] {2},
            new int[] {R.layout.include_title_bar});
        // Maps each view id to its slot. The root and the title container are missing because they
        // are found by their tags, not by ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_content, 3);
        sViewsWithIds.put(R.id.ll_address, 4);
        sViewsWithIds.put(R.id.iv_address_icon, 5);
        sViewsWithIds.put(R.id.tv_address_label, 6);
        sViewsWithIds.put(R.id.tv_address, 7);
        sViewsWithIds.put(R.id.iv_address_arrow, 8);
        sViewsWithIds.put(R.id.v_line_address, 9);
        sViewsWithIds.put(R.id.iv_floor_icon, 10);
        sViewsWithIds.put(R.id.tv_floor_label, 11);
        sViewsWithIds.put(R.id.rg_elevator, 12);
        sViewsWithIds.put(R.id.rb_has_elevator, 13);
        sViewsWithIds.put(R.id.rb_no_elevator, 14);
        sViewsWithIds.put(R.id.v_line_floor, 15);
        sViewsWithIds.put(R.id.iv_pack_icon, 16);
        sViewsWithIds.put(R.id.tv_pack_label, 17);
        sViewsWithIds.put(R.id.cl_pack, 18);
        sViewsWithIds.put(R.id.rg_pack, 19);
        sViewsWithIds.put(R.id.rb_packed, 20);
        sViewsWithIds.put(R.id.rb_need_pack, 21);
        sViewsWithIds.put(R.id.iv_pack_recommend, 22);
        sViewsWithIds.put(R.id.v_line_pack, 23);
        sViewsWithIds.put(R.id.ll_time, 24);
        sViewsWithIds.put(R.id.iv_time_icon, 25);
        sViewsWithIds.put(R.id.tv_time_label, 26);
        sViewsWithIds.put(R.id.tv_time, 27);
        sViewsWithIds.put(R.id.iv_time_arrow, 28);
        sViewsWithIds.put(R.id.tv_remark_tag_door, 29);
        sViewsWithIds.put(R.id.tv_remark_tag_phone, 30);
        sViewsWithIds.put(R.id.edt_remark, 31);
        sViewsWithIds.put(R.id.tv_agreement, 32);
        sViewsWithIds.put(R.id.cl_bottom, 33);
        sViewsWithIds.put(R.id.tv_price_label, 34);
        sViewsWithIds.put(R.id.ll_price_detail, 35);
        sViewsWithIds.put(R.id.tv_price_range, 36);
        sViewsWithIds.put(R.id.tv_subsidy_tag, 37);
        sViewsWithIds.put(R.id.tv_submit, 38);
    }
    /**
     * All bits start set, so the binding reads as pending until the first executeBindings. Bit 0x1
     * means the title bar changed and 0x2 means a full invalidation.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FraPublishAiAppointBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the slot array from the view tree under root, using the tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private FraPublishAiAppointBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's field order, not slot order. For example, the first
        // argument, clBottom, comes from slot 33 and the second, clPack, from slot 18. A new view
        // needs both an id entry above and an argument at the matching position. The 1 reserves
        // local field 0 for the title bar.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[33]
            , (FrameLayout) bindings[18]
            , (EditText) bindings[31]
            , (ImageView) bindings[8]
            , (ImageView) bindings[5]
            , (ImageView) bindings[10]
            , (ImageView) bindings[16]
            , (ImageView) bindings[22]
            , (ImageView) bindings[28]
            , (ImageView) bindings[25]
            , (ConstraintLayout) bindings[4]
            , (LinearLayout) bindings[35]
            , (ConstraintLayout) bindings[24]
            , (RadioButton) bindings[13]
            , (RadioButton) bindings[21]
            , (RadioButton) bindings[14]
            , (RadioButton) bindings[20]
            , (RadioGroup) bindings[12]
            , (RadioGroup) bindings[19]
            , (RelativeLayout) bindings[1]
            , (NestedScrollView) bindings[3]
            , (com.dorrivik.sysxuser.databinding.IncludeTitleBarBinding) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[32]
            , (TextView) bindings[11]
            , (TextView) bindings[17]
            , (TextView) bindings[34]
            , (TextView) bindings[36]
            , (CardView) bindings[29]
            , (CardView) bindings[30]
            , (TextView) bindings[38]
            , (TextView) bindings[37]
            , (TextView) bindings[27]
            , (TextView) bindings[26]
            , (View) bindings[9]
            , (View) bindings[15]
            , (View) bindings[23]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Drops the tags that located the root and title container once they are mapped.
        this.mboundView0.setTag(null);
        this.rlTitle.setTag(null);
        // Links the title bar as a child binding, whose changes arrive as local field 0.
        setContainedBinding(this.title);
        // Stores this binding on the root so a later bind on that view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing, because a full rebind covers any title-only change.
                // The title bar is then invalidated as well.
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
        // Read outside the lock. Pending work in the title bar also makes this binding pending.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included title bar the same lifecycle owner as this binding.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the only observed field. Other ids report no change.
                return onChangeTitle((com.dorrivik.sysxuser.databinding.IncludeTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.dorrivik.sysxuser.databinding.IncludeTitleBarBinding Title, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Field id 0 is the only one that marks bit 0x1. Returning true makes the
                        // base class schedule a rebind.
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
            // Clears the flags under the lock before running the title bar, so changes made
            // meanwhile mark the binding dirty again.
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
