/*
 * Locates the id-bearing views of fra_feijiujiaju and passes them to the superclass fields; there
 * are no includes, variables or observed fields. The static table sends each id to a slot of a
 * 23-slot array, which mapBindings fills and the private constructor casts into place. One dirty
 * flag tracks whether a pass is pending: invalidateAll sets it, executeBindings only clears it,
 * and hasPendingBindings reports whether it is nonzero.
 */
package com.dorrivik.sysxuser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrivik.sysxuser.R;

public class FraFeijiujiajuBindingImpl extends FraFeijiujiajuBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts in this layout, so null is passed to mapBindings.
        sIncludes = null;
        // Example: ll_yi_xuan_ze maps to 8 and becomes llYiXuanZe, ry_yixuanze maps to 9 and
        // becomes ryYixuanZe's neighbour field ryYixuanze, and ry_xiangxi maps to 10 and becomes
        // ryXiangxi.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.imFinish, 2);
        sViewsWithIds.put(R.id.llSite, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_phone, 5);
        sViewsWithIds.put(R.id.tv_address, 6);
        sViewsWithIds.put(R.id.llFenlei, 7);
        sViewsWithIds.put(R.id.ll_yi_xuan_ze, 8);
        sViewsWithIds.put(R.id.ry_yixuanze, 9);
        sViewsWithIds.put(R.id.ry_xiangxi, 10);
        sViewsWithIds.put(R.id.llQuDao, 11);
        sViewsWithIds.put(R.id.tv_qudao, 12);
        sViewsWithIds.put(R.id.llXiaDan, 13);
        sViewsWithIds.put(R.id.tv_xia_dan, 14);
        sViewsWithIds.put(R.id.llTime, 15);
        sViewsWithIds.put(R.id.tv_time, 16);
        sViewsWithIds.put(R.id.ry_up_load, 17);
        sViewsWithIds.put(R.id.et_beizhu, 18);
        sViewsWithIds.put(R.id.cb_agree, 19);
        sViewsWithIds.put(R.id.tvShuoming, 20);
        sViewsWithIds.put(R.id.tvXunjia, 21);
        sViewsWithIds.put(R.id.tvXiadan, 22);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FraFeijiujiajuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the root in slot 0 plus the 22 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FraFeijiujiajuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields (count 0). Arguments follow field order, not slot order; for example,
        // the three recycler views are passed as slots 17, 10 and 9, for ryUpLoad, ryXiangxi and
        // ryYixuanze.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[19]
            , (android.widget.EditText) bindings[18]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag after lookup, before setRootTag attaches this binding to the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting flags with 0x1 and schedules a binding pass.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass has no view updates; resetting the flag is all that happens, so
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
