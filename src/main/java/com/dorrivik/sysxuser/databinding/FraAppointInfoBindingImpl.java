/*
 * Connects the fra_appoint_info views to the fields of its abstract parent and tracks whether a
 * rebind is pending. The constructor has mapBindings fill a 45-slot array from the root, casts
 * each slot to the parent's parameter type in the parent's order, tags the root, then calls
 * invalidateAll. invalidateAll sets the dirty flag and asks the runtime to schedule a rebind.
 * executeBindings evaluates nothing and only resets the flag. All reads and writes of mDirtyFlags
 * happen under the instance lock, so hasPendingBindings sees a consistent value while another
 * thread invalidates or executes.
 */
package com.dorrivik.sysxuser.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrivik.sysxuser.R;

public class FraAppointInfoBindingImpl extends FraAppointInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns each view id a slot from 1 to 44, leaving slot 0 for the root. For example,
        // tv_door_5 is given 32, so bindings[32] becomes tvDoor5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_address, 1);
        sViewsWithIds.put(R.id.iv_door_1, 2);
        sViewsWithIds.put(R.id.tv_door_1, 3);
        sViewsWithIds.put(R.id.tv_address, 4);
        sViewsWithIds.put(R.id.iv_back_1, 5);
        sViewsWithIds.put(R.id.v_line_1, 6);
        sViewsWithIds.put(R.id.ll_time, 7);
        sViewsWithIds.put(R.id.iv_door_2, 8);
        sViewsWithIds.put(R.id.tv_door_2, 9);
        sViewsWithIds.put(R.id.tv_time, 10);
        sViewsWithIds.put(R.id.iv_back_2, 11);
        sViewsWithIds.put(R.id.v_line_2, 12);
        sViewsWithIds.put(R.id.iv_floor_icon, 13);
        sViewsWithIds.put(R.id.tv_floor_label, 14);
        sViewsWithIds.put(R.id.rg_elevator, 15);
        sViewsWithIds.put(R.id.rb_has_elevator, 16);
        sViewsWithIds.put(R.id.rb_no_elevator, 17);
        sViewsWithIds.put(R.id.v_line_floor, 18);
        sViewsWithIds.put(R.id.iv_pack_icon, 19);
        sViewsWithIds.put(R.id.tv_pack_label, 20);
        sViewsWithIds.put(R.id.cl_pack, 21);
        sViewsWithIds.put(R.id.rg_pack, 22);
        sViewsWithIds.put(R.id.rb_packed, 23);
        sViewsWithIds.put(R.id.rb_need_pack, 24);
        sViewsWithIds.put(R.id.iv_pack_recommend, 25);
        sViewsWithIds.put(R.id.v_line_pack, 26);
        sViewsWithIds.put(R.id.iv_door_3, 27);
        sViewsWithIds.put(R.id.tv_door_3, 28);
        sViewsWithIds.put(R.id.iv_take_photo, 29);
        sViewsWithIds.put(R.id.rv_pic, 30);
        sViewsWithIds.put(R.id.iv_door_5, 31);
        sViewsWithIds.put(R.id.tv_door_5, 32);
        sViewsWithIds.put(R.id.edt_remark, 33);
        sViewsWithIds.put(R.id.cl_goods_section, 34);
        sViewsWithIds.put(R.id.iv_goods, 35);
        sViewsWithIds.put(R.id.tv_expand, 36);
        sViewsWithIds.put(R.id.rv_goods, 37);
        sViewsWithIds.put(R.id.tv_tip, 38);
        sViewsWithIds.put(R.id.cl_bottom, 39);
        sViewsWithIds.put(R.id.tv_price_label, 40);
        sViewsWithIds.put(R.id.ll_price_detail, 41);
        sViewsWithIds.put(R.id.tv_price_range, 42);
        sViewsWithIds.put(R.id.tv_subsidy_tag, 43);
        sViewsWithIds.put(R.id.tv_submit, 44);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FraAppointInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 45 is the root slot plus the 44 id slots, and it must stay at least one more than the
        // largest slot above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private FraAppointInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the parent's parameters rather than the slot numbers. The
        // first argument is slot 39 (cl_bottom, becoming clBottom), and the second is slot 34
        // (clGoodsSection).
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.EditText) bindings[33]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[24]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.RadioGroup) bindings[15]
            , (android.widget.RadioGroup) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[38]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[26]
            );
        // Slot 0 holds the root itself, which is never exposed as a public field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the layout tag on the root stops it from being read later as an unbound layout
        // marker.
        this.mboundView0.setTag(null);
        // Storing this binding as the root tag lets a later bind on the same view return this
        // instance.
        setRootTag(root);
        // Marks the binding dirty so the runtime schedules an initial executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is set, because this layout has no variables or observables needing
                // separate bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still pending. After executeBindings clears the
            // flag, this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and this always reports no
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound here, so executing only resets the flag that invalidateAll set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
