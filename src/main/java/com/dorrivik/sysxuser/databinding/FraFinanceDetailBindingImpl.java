/*
 * Fills the views of the finance detail layout into its superclass fields. Each detail row there
 * is a ConstraintLayout with a label and a value text, after a header with an icon, a title and an
 * amount. The static table assigns 29 ids to slots 1 to 29, mapBindings fills a 30-slot array, and
 * the private constructor casts each slot to its view type. Slot 0 is the NestedScrollView root,
 * which goes straight to a superclass field instead of a local one. The dirty flag only signals
 * that a pass is pending, and executeBindings resets it without touching any view.
 */
package com.dorrivik.sysxuser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrivik.sysxuser.R;

public class FraFinanceDetailBindingImpl extends FraFinanceDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no includes, so mapBindings is given null for them.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Rows follow a fixed pattern of container, label and value; for example, cl_status,
        // tv_status_label and tv_status take slots 6, 7 and 8.
        sViewsWithIds.put(R.id.cl_header, 1);
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.tv_header_title, 3);
        sViewsWithIds.put(R.id.tv_header_amount, 4);
        sViewsWithIds.put(R.id.ll_rows, 5);
        sViewsWithIds.put(R.id.cl_status, 6);
        sViewsWithIds.put(R.id.tv_status_label, 7);
        sViewsWithIds.put(R.id.tv_status, 8);
        sViewsWithIds.put(R.id.cl_time1, 9);
        sViewsWithIds.put(R.id.tv_time_sign1, 10);
        sViewsWithIds.put(R.id.tv_time1, 11);
        sViewsWithIds.put(R.id.cl_time2, 12);
        sViewsWithIds.put(R.id.tv_time_sign2, 13);
        sViewsWithIds.put(R.id.tv_time2, 14);
        sViewsWithIds.put(R.id.cl_withdraw_amount, 15);
        sViewsWithIds.put(R.id.tv_withdraw_amount_label, 16);
        sViewsWithIds.put(R.id.tv_withdraw_amount, 17);
        sViewsWithIds.put(R.id.cl_service_fee, 18);
        sViewsWithIds.put(R.id.tv_service_fee_label, 19);
        sViewsWithIds.put(R.id.tv_service_fee, 20);
        sViewsWithIds.put(R.id.cl_withdraw_way, 21);
        sViewsWithIds.put(R.id.tv_withdraw_way_sign, 22);
        sViewsWithIds.put(R.id.tv_withdraw_way, 23);
        sViewsWithIds.put(R.id.cl_trade_no, 24);
        sViewsWithIds.put(R.id.tv_trade_no_label, 25);
        sViewsWithIds.put(R.id.tv_trade_no, 26);
        sViewsWithIds.put(R.id.cl_merchant_order_no, 27);
        sViewsWithIds.put(R.id.tv_merchant_order_no_label, 28);
        sViewsWithIds.put(R.id.tv_merchant_order_no, 29);
    }

    public FraFinanceDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 slots: the root plus the 29 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FraFinanceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order. cl_header
        // from slot 1 comes first, slot 27 second, and the root from slot 0 is passed in the
        // twelfth position as a NestedScrollView.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (com.galtalin.baselibrary.customview.CircleImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            );
        // The root is reached through svContent, since slot 0 was passed to the superclass; its
        // plain tag is cleared before setRootTag links this binding to it.
        this.svContent.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x1 and schedules a binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Stores nothing and reports every variable id as accepted.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no watched fields, so every change notification is declined.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole pass; no view is updated here.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
