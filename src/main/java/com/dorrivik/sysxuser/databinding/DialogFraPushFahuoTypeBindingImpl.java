/*
 * Concrete binding for R.layout.dialog_fra_push_fahuo_type. It maps twelve view ids to slots 1 to
 * 12, fills a 13-slot array with mapBindings, and casts each slot into the parent's fields. The
 * layout binds no variables, so the overridden methods only manage a dirty flag. The constructor
 * sets that flag, requestRebind schedules a pass, and executeBindings clears it. Reads and writes
 * of the flag are synchronized on this binding.
 */
package com.dorrivik.sysxuser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrivik.sysxuser.R;

public class DialogFraPushFahuoTypeBindingImpl extends DialogFraPushFahuoTypeBinding {

    /**
     * No included layouts exist, so this stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers match the casts in the private constructor. Slot 0 is the root, so 12 ids
        // plus the root give the size 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imDismiss, 1);
        sViewsWithIds.put(R.id.llYouji, 2);
        sViewsWithIds.put(R.id.im_youji, 3);
        sViewsWithIds.put(R.id.tvBaoyou, 4);
        sViewsWithIds.put(R.id.et_youfei, 5);
        sViewsWithIds.put(R.id.llZiTi, 6);
        sViewsWithIds.put(R.id.im_ziti, 7);
        sViewsWithIds.put(R.id.ll_zi_ti_info, 8);
        sViewsWithIds.put(R.id.et_name, 9);
        sViewsWithIds.put(R.id.et_phone, 10);
        sViewsWithIds.put(R.id.et_address, 11);
        sViewsWithIds.put(R.id.tvOk, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogFraPushFahuoTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs in the argument list of this(...) so the views are ready before the
        // parent constructor needs them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogFraPushFahuoTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the slot assigned in the static block. For example, etAddress comes from
        // bindings[11] because R.id.et_address was put at 11, and tvOk from bindings[12] for
        // R.id.tvOk.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            );
        // Slot 0 holds the layout root, which must be a LinearLayout or this cast throws.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks a pass as pending; hasPendingBindings stays true until executeBindings clears the
        // flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored and every id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change notification can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view property depends on data, so the pass consists only of clearing the flags.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
