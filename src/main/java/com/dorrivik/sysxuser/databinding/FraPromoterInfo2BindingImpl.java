/*
 * Concrete binding for fra_promoter_info2 that locates the views, hands them to the abstract
 * parent and manages rebinding. Two static tables tell mapBindings where each view goes in a
 * 27-slot array: slot 0 is the root, slot 1 the title container, slot 2 the included title
 * binding, and slots 3 to 26 come from view ids. invalidateAll and onChangeTitle set bits in
 * mDirtyFlags, hasPendingBindings reads them, and executeBindings clears them and then runs the
 * title binding's own pending work.
 */
package com.dorrivik.sysxuser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrivik.sysxuser.BR;
import com.dorrivik.sysxuser.R;

public class FraPromoterInfo2BindingImpl extends FraPromoterInfo2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 27 must equal the array length given to mapBindings. setIncludes records that the
        // view in slot 1 holds one include_title_bar include, whose binding goes into slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(1, 
            new String[] {"include_title_bar"},
            new int[] {2},
            new int[] {R.layout.include_title_bar});
        // Maps each view id to its slot. These slot numbers are the indices the private
        // constructor reads, so changing one means changing the cast that reads it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.smart, 3);
        sViewsWithIds.put(R.id.iv_head, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.ll_invite_code, 6);
        sViewsWithIds.put(R.id.tv_invite_code, 7);
        sViewsWithIds.put(R.id.tv_copy, 8);
        sViewsWithIds.put(R.id.tv_tutorial, 9);
        sViewsWithIds.put(R.id.ll_total_revenue, 10);
        sViewsWithIds.put(R.id.tv_total_revenue, 11);
        sViewsWithIds.put(R.id.ll_withdraw, 12);
        sViewsWithIds.put(R.id.tv_withdrawable, 13);
        sViewsWithIds.put(R.id.tv_withdraw_label, 14);
        sViewsWithIds.put(R.id.card_withdraw, 15);
        sViewsWithIds.put(R.id.ll_invite_count, 16);
        sViewsWithIds.put(R.id.tv_invite_count, 17);
        sViewsWithIds.put(R.id.card_commission, 18);
        sViewsWithIds.put(R.id.tv_commission_no_income, 19);
        sViewsWithIds.put(R.id.tv_commission_total, 20);
        sViewsWithIds.put(R.id.card_invite_friends, 21);
        sViewsWithIds.put(R.id.ll_commission_detail, 22);
        sViewsWithIds.put(R.id.rv_commission, 23);
        sViewsWithIds.put(R.id.fl_commission_toggle, 24);
        sViewsWithIds.put(R.id.iv_commission_arrow, 25);
        sViewsWithIds.put(R.id.rv_task, 26);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public FraPromoterInfo2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once, guided by both tables, and returns the filled
        // array that the private constructor casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FraPromoterInfo2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: the title binding, watched as field 0 in
        // onFieldChange. Each slot is cast to the parameter type in the parent's order; for
        // example, slot 18 becomes cardCommission and slot 1 becomes rlTitle.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (com.dorrivik.sysxuser.databinding.IncludeTitleBarBinding) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            );
        // Slot 0 is the root RelativeLayout, kept in its own field because no parent field refers
        // to it.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The root and rlTitle have no entry in sViewsWithIds, so mapBindings finds them through
        // their tags. The tags are cleared once the views have been located.
        this.rootLayout.setTag(null);
        this.rlTitle.setTag(null);
        // Registers title as a child binding, so a rebind that title requests is routed through
        // this binding.
        setContainedBinding(this.title);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Runs last, after every field is set, because it touches title and schedules the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit above the title bit and marks everything dirty, so
                // hasPendingBindings reports true until the next executeBindings.
                mDirtyFlags = 0x2L;
        }
        title.invalidateAll();
        // Title is invalidated before requestRebind, so the scheduled pass finds both bindings
        // dirty.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // If this binding's own flags are clear, the included title binding can still hold work,
        // so it is asked as well.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored: every id returns true and the value is dropped.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included title binding observes with the same lifecycle owner as this
        // one.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Slot 0 is the only observed field; any other id returns false, and false means no rebind
        // is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.dorrivik.sysxuser.databinding.IncludeTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.dorrivik.sysxuser.databinding.IncludeTitleBarBinding Title, int fieldId) {
        // Only a notification carrying the _all id sets bit 0 and returns true; any other field id
        // leaves the flags unchanged.
        if (fieldId == BR._all) {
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
            // Flags are cleared before the work runs, so a change signalled during
            // executeBindingsOn(title) sets a bit again and is not lost.
            mDirtyFlags = 0;
        }
        // This binding sets no view values itself; the pass only lets the title binding execute
        // its pending bindings.
        executeBindingsOn(title);
    }
    // dirty flag: bit 0 marks a change of the included title binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
