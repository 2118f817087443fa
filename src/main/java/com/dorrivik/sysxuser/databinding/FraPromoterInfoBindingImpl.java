/*
 * Concrete binding for fra_promoter_info that locates its views, passes them to the abstract
 * parent and manages rebinding. mapBindings fills a 40-slot array guided by two static tables:
 * slot 0 is the root SmartRefreshLayout, slot 1 the title container, slot 2 the included title
 * binding, and slots 3 to 39 come from view ids. invalidateAll and onChangeTitle set bits in
 * mDirtyFlags, hasPendingBindings reads them, and executeBindings clears them before running the
 * title binding. Invalidation, pending checks, the lifecycle owner and execution are each passed
 * on to title.
 */
package com.dorrivik.sysxuser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrivik.sysxuser.BR;
import com.dorrivik.sysxuser.R;

public class FraPromoterInfoBindingImpl extends FraPromoterInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 40 must equal the array length given to mapBindings. setIncludes records that the
        // view in slot 1 holds one include_title_bar include, whose binding is placed in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(40);
        sIncludes.setIncludes(1, 
            new String[] {"include_title_bar"},
            new int[] {2},
            new int[] {R.layout.include_title_bar});
        // Maps each view id to a slot from 3 to 39. These numbers are exactly the indices the
        // private constructor casts, so renumbering one entry requires changing the matching cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imBg, 3);
        sViewsWithIds.put(R.id.iv_head, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_invite_code, 6);
        sViewsWithIds.put(R.id.tv_copy, 7);
        sViewsWithIds.put(R.id.iv_material_down, 8);
        sViewsWithIds.put(R.id.ll_tgl, 9);
        sViewsWithIds.put(R.id.tv_tgl, 10);
        sViewsWithIds.put(R.id.ll_tgtd, 11);
        sViewsWithIds.put(R.id.tv_tgtd, 12);
        sViewsWithIds.put(R.id.tv_share, 13);
        sViewsWithIds.put(R.id.banner, 14);
        sViewsWithIds.put(R.id.ll_info, 15);
        sViewsWithIds.put(R.id.tv_info_1, 16);
        sViewsWithIds.put(R.id.cv_accumulate_income, 17);
        sViewsWithIds.put(R.id.tv_accumulate_income, 18);
        sViewsWithIds.put(R.id.tv_money, 19);
        sViewsWithIds.put(R.id.tv_withdraw, 20);
        sViewsWithIds.put(R.id.ll_income, 21);
        sViewsWithIds.put(R.id.ll_tx_record, 22);
        sViewsWithIds.put(R.id.ll_tg_record, 23);
        sViewsWithIds.put(R.id.ll_join_group, 24);
        sViewsWithIds.put(R.id.ll_my_group, 25);
        sViewsWithIds.put(R.id.cv_promoter_benefit, 26);
        sViewsWithIds.put(R.id.ll_benefit_invite, 27);
        sViewsWithIds.put(R.id.tv_invite_1, 28);
        sViewsWithIds.put(R.id.tv_invite_2, 29);
        sViewsWithIds.put(R.id.tv_invite_3, 30);
        sViewsWithIds.put(R.id.ll_benefit_invite_2, 31);
        sViewsWithIds.put(R.id.tv_invite_4, 32);
        sViewsWithIds.put(R.id.tv_invite_5, 33);
        sViewsWithIds.put(R.id.tv_invite_6, 34);
        sViewsWithIds.put(R.id.ll_benefit_exchange, 35);
        sViewsWithIds.put(R.id.tv_go_exchange_benefit, 36);
        sViewsWithIds.put(R.id.v_bg, 37);
        sViewsWithIds.put(R.id.ll_sign, 38);
        sViewsWithIds.put(R.id.rv, 39);
    }

    public FraPromoterInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once, guided by both tables, and returns the array that
        // the private constructor reads from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private FraPromoterInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, namely the title binding at id 0. Slots
        // are cast in the parent's parameter order; for example, slot 0 becomes smart, slot 14
        // becomes banner and slot 37 becomes vBg.
        super(bindingComponent, root, 1
            , (com.youth.banner.Banner) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[26]
            , (android.widget.ImageView) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (com.dorrivik.sysxuser.databinding.IncludeTitleBarBinding) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[37]
            );
        // Slots 0 and 1 have no entry in sViewsWithIds, so mapBindings finds them through their
        // tags. Because the root is the smart field, both tags are cleared through fields.
        this.rlTitle.setTag(null);
        this.smart.setTag(null);
        // Registers title as a child binding, so a rebind it requests is routed through this
        // binding.
        setContainedBinding(this.title);
        // Tags the root with this binding so the binding can later be retrieved from the view.
        setRootTag(root);
        // Called last because it uses title and schedules the first binding pass, both of which
        // need every field set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 sits above the title bit and marks everything dirty; it stays set until
                // executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        title.invalidateAll();
        // Title is invalidated first, so the scheduled pass sees pending work in both bindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first; a non-zero value, such as 0x2 after invalidateAll,
            // answers true without asking title.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With clear own flags, work can still be pending in the included title binding, so it is
        // consulted too.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is kept; every id returns true and the value is discarded.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included title binding observes with the same lifecycle owner.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Field 0, the title binding, is the only observed slot; any other id returns false, which
        // requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.dorrivik.sysxuser.databinding.IncludeTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.dorrivik.sysxuser.databinding.IncludeTitleBarBinding Title, int fieldId) {
        // Only the _all notification sets bit 0 and returns true; any other field id changes
        // nothing and returns false.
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
            // Clearing before the work runs means a change signalled during the title pass sets a
            // bit again instead of being lost.
            mDirtyFlags = 0;
        }
        // No view value is set here; the pass only lets the title binding execute its own pending
        // bindings.
        executeBindingsOn(title);
    }
    // dirty flag: bit 0 marks a change of the included title binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
