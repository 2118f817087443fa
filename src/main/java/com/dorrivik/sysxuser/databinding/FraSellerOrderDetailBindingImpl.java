/*
 * Concrete binding for the seller order detail layout. A static table maps 40 view ids to slots 1
 * to 40, mapBindings walks the inflated tree to fill a 41-slot array, and the private constructor
 * casts each slot into the parent's fields. The layout declares no variables or observables. The
 * only state kept here is a dirty flag: invalidateAll sets it and requests a rebind,
 * hasPendingBindings tests it, and executeBindings clears it without writing to any view.
 */
package com.dorrivik.sysxuser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrivik.sysxuser.R;

public class FraSellerOrderDetailBindingImpl extends FraSellerOrderDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers run in table order from 1; slot 0 is left for the root LinearLayout, which
        // mapBindings places there.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.imFinish, 2);
        sViewsWithIds.put(R.id.im_state, 3);
        sViewsWithIds.put(R.id.tv_state, 4);
        sViewsWithIds.put(R.id.tv_countdown, 5);
        sViewsWithIds.put(R.id.ll_kuaidi, 6);
        sViewsWithIds.put(R.id.ry_wuliu, 7);
        sViewsWithIds.put(R.id.ll_site, 8);
        sViewsWithIds.put(R.id.tv_name, 9);
        sViewsWithIds.put(R.id.tv_phone, 10);
        sViewsWithIds.put(R.id.tv_address, 11);
        sViewsWithIds.put(R.id.ll_zi_ti, 12);
        sViewsWithIds.put(R.id.tv_zi_ti_name, 13);
        sViewsWithIds.put(R.id.tv_zi_ti_phone, 14);
        sViewsWithIds.put(R.id.tv_zi_ti_address, 15);
        sViewsWithIds.put(R.id.llProduct, 16);
        sViewsWithIds.put(R.id.ri_product_icon, 17);
        sViewsWithIds.put(R.id.tv_product_title, 18);
        sViewsWithIds.put(R.id.tv_product_price, 19);
        sViewsWithIds.put(R.id.tv_num, 20);
        sViewsWithIds.put(R.id.tv_post_fee, 21);
        sViewsWithIds.put(R.id.ll_coupon, 22);
        sViewsWithIds.put(R.id.tv_coupon_money, 23);
        sViewsWithIds.put(R.id.tv_order_money, 24);
        sViewsWithIds.put(R.id.ll_pre_pay_price, 25);
        sViewsWithIds.put(R.id.tv_pre_pay_price, 26);
        sViewsWithIds.put(R.id.tv_pay_price, 27);
        sViewsWithIds.put(R.id.tvBianhao, 28);
        sViewsWithIds.put(R.id.tv_chuangjian_time, 29);
        sViewsWithIds.put(R.id.ll_shouhou, 30);
        sViewsWithIds.put(R.id.tv_shouhouleixing, 31);
        sViewsWithIds.put(R.id.tv_shouhoumiaoshu, 32);
        sViewsWithIds.put(R.id.ry_image, 33);
        sViewsWithIds.put(R.id.tv_lianxidianhua, 34);
        sViewsWithIds.put(R.id.tv_kuaidiggongsi, 35);
        sViewsWithIds.put(R.id.tv_kuaididanhao, 36);
        sViewsWithIds.put(R.id.ll_button, 37);
        // The three button ids take slots in reverse: tvButton3 is 38 and tvButton1 is 40. The
        // constructor passes them as 40, 39, 38 so that they land in tvButton1, tvButton2 and
        // tvButton3.
        sViewsWithIds.put(R.id.tvButton3, 38);
        sViewsWithIds.put(R.id.tvButton2, 39);
        sViewsWithIds.put(R.id.tvButton1, 40);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FraSellerOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length of 41 is the 40 table slots plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private FraSellerOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order. For example, imFinish takes
        // slot 2 and imState slot 3, then llButton jumps to 37, so any cast index must be kept in
        // step with the table above.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the root's plain tag; setRootTag then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, after every field and the root tag are set, so the requested rebind sees a
        // complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with one bit; any non-zero value counts as
                // pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock invalidateAll and executeBindings use, so it
            // never sees a half-written long.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and keeps nothing, since no expression in this binding reads a
        // variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so there is no watched field whose change could
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag ends the pending state; with no expressions to evaluate, no view
            // is written.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
