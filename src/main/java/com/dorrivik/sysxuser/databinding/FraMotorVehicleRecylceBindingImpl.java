/*
 * Builds the concrete binding for the fra_motor_vehicle_recylce layout. The static table
 * sViewsWithIds gives each view id a slot number. The public constructor asks mapBindings to walk
 * the root and fill a 45-slot array, and the private constructor casts each slot to its type and
 * hands them to the superclass in its parameter order. The binding has no variables or observable
 * fields, so the dirty-flag methods only track whether a rebind is pending: invalidateAll sets a
 * bit and schedules a rebind, and executeBindings clears it.
 */
package com.dorrivik.sysxuser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrivik.sysxuser.R;

public class FraMotorVehicleRecylceBindingImpl extends FraMotorVehicleRecylceBinding {

    /**
     * Null, so mapBindings resolves no included layouts and every slot holds a plain view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 is kept for the root view; the ids run through
        // 44, which is why the array size passed below is 45.
        sViewsWithIds = new android.util.SparseIntArray();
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
        sViewsWithIds.put(R.id.iv_door_3, 13);
        sViewsWithIds.put(R.id.tv_door_3, 14);
        sViewsWithIds.put(R.id.edt_remark, 15);
        sViewsWithIds.put(R.id.iv_info, 16);
        sViewsWithIds.put(R.id.tv_expand, 17);
        sViewsWithIds.put(R.id.ll_info, 18);
        sViewsWithIds.put(R.id.iv_brand, 19);
        sViewsWithIds.put(R.id.tv_brand_sign, 20);
        sViewsWithIds.put(R.id.edt_brand, 21);
        sViewsWithIds.put(R.id.cl_year, 22);
        sViewsWithIds.put(R.id.iv_year, 23);
        sViewsWithIds.put(R.id.tv_year_sign, 24);
        sViewsWithIds.put(R.id.tv_year, 25);
        sViewsWithIds.put(R.id.iv_year_back, 26);
        sViewsWithIds.put(R.id.v_year_line, 27);
        sViewsWithIds.put(R.id.iv_vehicle_front, 28);
        sViewsWithIds.put(R.id.iv_vehicle_front_delete, 29);
        sViewsWithIds.put(R.id.iv_vehicle_back, 30);
        sViewsWithIds.put(R.id.iv_vehicle_back_delete, 31);
        sViewsWithIds.put(R.id.iv_register_certificate, 32);
        sViewsWithIds.put(R.id.iv_register_certificate_delete, 33);
        sViewsWithIds.put(R.id.iv_idcard_front, 34);
        sViewsWithIds.put(R.id.iv_idcard_front_delete, 35);
        sViewsWithIds.put(R.id.iv_idcard_back, 36);
        sViewsWithIds.put(R.id.iv_idcard_back_delete, 37);
        sViewsWithIds.put(R.id.iv_car_image, 38);
        sViewsWithIds.put(R.id.iv_car_image_delete, 39);
        sViewsWithIds.put(R.id.iv_car_video, 40);
        sViewsWithIds.put(R.id.iv_car_video_delete, 41);
        sViewsWithIds.put(R.id.iv_play, 42);
        sViewsWithIds.put(R.id.cl_bottom, 43);
        sViewsWithIds.put(R.id.tv_submit, 44);
    }
    /**
     * Slot 0 of the mapped array, the ConstraintLayout at the root of the layout.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FraMotorVehicleRecylceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 45 is one root slot plus the 44 id slots registered in the static block; the count must
        // cover the highest slot, 44, or the casts below would index past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private FraMotorVehicleRecylceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observable field count; the casts follow the superclass parameter order,
        // not slot order, so the first argument is slot 43, registered for cl_bottom.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (com.galtalin.baselibrary.customview.ClearEditText) bindings[21]
            , (android.widget.EditText) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[19]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[38]
            , (android.widget.ImageView) bindings[39]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[40]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[36]
            , (android.widget.ImageView) bindings[37]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[34]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[42]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[32]
            , (android.widget.ImageView) bindings[33]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[27]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then records this binding on the root view,
        // which later lookups by view rely on.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first scheduled rebind runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, since the binding has no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; requestRebind schedules executeBindings rather than running it
        // here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored and any id returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count passed up is 0), so no change ever
        // requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so a rebind only resets the flags, which makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
