/*
 * Concrete binding for fra_order_detail. It declares the include_title_bar layout as a nested
 * binding and maps 33 view ids. mapBindings then fills 35 slots, and the constructor reorders them
 * into FraOrderDetailBinding's alphabetical parameter list. The nested title binding is registered
 * as observed local field 0 and contained in this binding. That is why invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to it. Two dirty bits are
 * used: 0x1 is set when the title binding reports a change to all its properties, and 0x2 is set
 * by invalidateAll. No expressions exist, so a binding pass clears both bits and then runs the
 * title binding's pending work.
 */
package com.dorrivik.sysxuser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrivik.sysxuser.R;

public class FraOrderDetailBindingImpl extends FraOrderDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for all 35 slots. setIncludes says the view in slot 0 (the root) holds an include
        // tagged include_title_bar, whose binding goes into slot 1 and is inflated from
        // R.layout.include_title_bar.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_bar"},
            new int[] {1},
            new int[] {R.layout.include_title_bar});
        // Slot numbers follow these puts: the 33 ids take slots 2 to 34, after the root at 0 and
        // the included title at 1. For example, tv_status is 2 and rv_operate is 34.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_status, 2);
        sViewsWithIds.put(R.id.tv_describe, 3);
        sViewsWithIds.put(R.id.step_view, 4);
        sViewsWithIds.put(R.id.ll_tips, 5);
        sViewsWithIds.put(R.id.ll_recycler, 6);
        sViewsWithIds.put(R.id.tv_recycler, 7);
        sViewsWithIds.put(R.id.tv_view_qualifications, 8);
        sViewsWithIds.put(R.id.tv_quotation_price, 9);
        sViewsWithIds.put(R.id.ll_deal_price, 10);
        sViewsWithIds.put(R.id.tv_deal_price, 11);
        sViewsWithIds.put(R.id.tv_view_price, 12);
        sViewsWithIds.put(R.id.ll_subsidy, 13);
        sViewsWithIds.put(R.id.tv_subsidy_sign, 14);
        sViewsWithIds.put(R.id.tv_subsidy, 15);
        sViewsWithIds.put(R.id.tv_name, 16);
        sViewsWithIds.put(R.id.tv_phone, 17);
        sViewsWithIds.put(R.id.tv_address, 18);
        sViewsWithIds.put(R.id.ll_goods_detail, 19);
        sViewsWithIds.put(R.id.tv_count, 20);
        sViewsWithIds.put(R.id.ll_quantity, 21);
        sViewsWithIds.put(R.id.tv_quantity, 22);
        sViewsWithIds.put(R.id.ll_weight, 23);
        sViewsWithIds.put(R.id.tv_weight, 24);
        sViewsWithIds.put(R.id.tv_floor, 25);
        sViewsWithIds.put(R.id.tv_pack, 26);
        sViewsWithIds.put(R.id.tv_order_no, 27);
        sViewsWithIds.put(R.id.tv_copy, 28);
        sViewsWithIds.put(R.id.ll_order_info, 29);
        sViewsWithIds.put(R.id.tv_create_time, 30);
        sViewsWithIds.put(R.id.tv_update_time, 31);
        sViewsWithIds.put(R.id.tv_expand, 32);
        sViewsWithIds.put(R.id.tv_more, 33);
        sViewsWithIds.put(R.id.rv_operate, 34);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FraOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 = root (1) + included title binding (1) + 33 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FraOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, which is the title binding. Each argument
        // is taken from the slot of its id, so llDealPrice gets bindings[10] because ll_deal_price
        // was mapped to 10. title gets bindings[1], which is a binding object rather than a View.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (com.dorrivik.sysxuser.view.OrderStepView) bindings[4]
            , (com.dorrivik.sysxuser.databinding.IncludeTitleBarBinding) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[24]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of the title binding, so a rebind requested by the
        // title is routed through this binding and runs in its executeBindings.
        setContainedBinding(this.title);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly 0x2, the invalidate-all bit. Any pending 0x1 from a title change is
                // dropped, since a full rebind covers it.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the title as well, so the included layout's bindings rerun too.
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
        // Pending work in the included title counts as pending here, even when this binding's own
        // flags are zero.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables are declared here, so every id is accepted, nothing is stored, and true
            // is returned.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the title binding, so both observe under one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title binding registered by the constructor's count of 1. Any other
        // id returns false, which requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.dorrivik.sysxuser.databinding.IncludeTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.dorrivik.sysxuser.databinding.IncludeTitleBarBinding Title, int fieldId) {
        // Only a change to all of the title's properties (BR._all) sets bit 0x1 and returns true
        // to request a rebind. A notice about a single field returns false.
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
            // Clears both bits first, then runs the title's bindings through executeBindingsOn.
            // That is the only work done, because this layout has no expressions of its own.
            mDirtyFlags = 0;
        }
        executeBindingsOn(title);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
