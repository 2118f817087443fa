/*
 * Concrete binding for fra_product_detail. The static table gives thirty-eight view ids slots 1 to
 * 38, and mapBindings collects those views into a 39-entry array. The private constructor then
 * reorders the slots into the parent's parameter order, keeping the root LinearLayout from slot 0
 * for itself. The layout declares no variables or observed fields, so one dirty bit is the whole
 * binding state: invalidateAll sets it and schedules a pass, executeBindings clears it, and
 * hasPendingBindings tests it under the same lock.
 */
package com.dorrivik.sysxuser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrivik.sysxuser.R;

public class FraProductDetailBindingImpl extends FraProductDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.imFinish, 2);
        sViewsWithIds.put(R.id.banner, 3);
        sViewsWithIds.put(R.id.im_yi_shouqing, 4);
        sViewsWithIds.put(R.id.tv_butie, 5);
        sViewsWithIds.put(R.id.tv_butiejia, 6);
        sViewsWithIds.put(R.id.tv_original_price, 7);
        sViewsWithIds.put(R.id.tv_ku_cun, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.tv_quanxin, 10);
        sViewsWithIds.put(R.id.tv_shipai, 11);
        sViewsWithIds.put(R.id.tv_category, 12);
        sViewsWithIds.put(R.id.tv_site, 13);
        sViewsWithIds.put(R.id.tv_look, 14);
        sViewsWithIds.put(R.id.tv_beizhu, 15);
        sViewsWithIds.put(R.id.tvZhiNan, 16);
        sViewsWithIds.put(R.id.ll_product_detail, 17);
        sViewsWithIds.put(R.id.ry_xinghao, 18);
        sViewsWithIds.put(R.id.llUser, 19);
        sViewsWithIds.put(R.id.ri_shop, 20);
        sViewsWithIds.put(R.id.tv_shop_name, 21);
        sViewsWithIds.put(R.id.tv_laiguo, 22);
        sViewsWithIds.put(R.id.tvGuanzhu, 23);
        sViewsWithIds.put(R.id.tv_shi_mine, 24);
        sViewsWithIds.put(R.id.rb_star, 25);
        sViewsWithIds.put(R.id.tv_fenshu, 26);
        sViewsWithIds.put(R.id.tv_pingjia, 27);
        sViewsWithIds.put(R.id.tv_product_pingjia, 28);
        sViewsWithIds.put(R.id.tvGengDuo, 29);
        sViewsWithIds.put(R.id.ry_pingjia, 30);
        sViewsWithIds.put(R.id.llFenXiang, 31);
        sViewsWithIds.put(R.id.llShoucang, 32);
        sViewsWithIds.put(R.id.im_shoucang, 33);
        sViewsWithIds.put(R.id.cv_phone, 34);
        sViewsWithIds.put(R.id.tv_yishouchu, 35);
        sViewsWithIds.put(R.id.ll_pay, 36);
        sViewsWithIds.put(R.id.tvXunjia, 37);
        // Slots run in table order, from toolbar at 1 to tvPay at 38. A new entry needs the next
        // free slot, a larger size in the constructor, and a cast at the matching parameter
        // position.
        sViewsWithIds.put(R.id.tvPay, 38);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FraProductDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 39 is the root slot 0 plus the thirty-eight ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private FraProductDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, not slot order. For example,
        // banner, the first argument, is read from slot 3, cvPhone from slot 34, toolbar from slot
        // 1, and tvZhiNan, the last argument, from slot 16.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[34]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RatingBar) bindings[25]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag, then setRootTag attaches this binding to the root view so
        // it can be found from it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after all thirty-nine slots are consumed, so the first scheduled pass sees a
        // complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. It replaces the all-ones value the field starts with.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check and the writes in the other methods share one lock, so a flag set on
            // another thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // fra_product_detail declares no variables, so the value is discarded whatever the id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so nothing here asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag only, because no binding expression writes to any of the views.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
