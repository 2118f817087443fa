/*
 * Completes the goods-detail binding. At construction it maps the inflated hierarchy into a
 * 40-slot array and passes those slots to the parent constructor in field order. The only nested
 * binding is the title bar included inside the view at slot 1, so invalidation, pending checks,
 * the lifecycle owner and rebinding are each forwarded to it. mDirtyFlags is the shared state,
 * read and written only under synchronized(this): invalidateAll and title changes set bits,
 * hasPendingBindings reads them, and executeBindings clears them before running the title's
 * bindings.
 */
package com.dorrivik.sysxuser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrivik.sysxuser.R;

public class FraGoodsDetailBindingImpl extends FraGoodsDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size, 40, must equal the count passed to mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(40);
        // The view at slot 1 (rlTitle) holds an include of include_title_bar, whose binding is
        // stored at slot 2; that is why bindings[2] is later cast to IncludeTitleBarBinding.
        sIncludes.setIncludes(1, 
            new String[] {"include_title_bar"},
            new int[] {2},
            new int[] {com.dorrivik.sysxuser.R.layout.include_title_bar});
        // mapBindings finds each view by id and stores it at the mapped slot. For example,
        // R.id.cl_count maps to 4, so bindings[4] becomes clCount, the first view argument. Slots
        // 0 to 2 are absent here (0 is the root; 1 and 2 come from the include entry), so ids 3 to
        // 39 plus those three make 40.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_scrap_second_hand, 3);
        sViewsWithIds.put(R.id.cl_count, 4);
        sViewsWithIds.put(R.id.iv_door_count, 5);
        sViewsWithIds.put(R.id.tv_door_count, 6);
        sViewsWithIds.put(R.id.tv_count, 7);
        sViewsWithIds.put(R.id.cl_weight, 8);
        sViewsWithIds.put(R.id.iv_door_3, 9);
        sViewsWithIds.put(R.id.tv_door_3, 10);
        sViewsWithIds.put(R.id.tv_weight, 11);
        sViewsWithIds.put(R.id.cl_pic, 12);
        sViewsWithIds.put(R.id.iv_door_4, 13);
        sViewsWithIds.put(R.id.tv_door_4, 14);
        sViewsWithIds.put(R.id.rv_pic, 15);
        sViewsWithIds.put(R.id.iv_door_5, 16);
        sViewsWithIds.put(R.id.tv_door_5, 17);
        sViewsWithIds.put(R.id.edt_remark, 18);
        sViewsWithIds.put(R.id.ll_vehicles, 19);
        sViewsWithIds.put(R.id.iv_info, 20);
        sViewsWithIds.put(R.id.ll_info, 21);
        sViewsWithIds.put(R.id.iv_brand, 22);
        sViewsWithIds.put(R.id.tv_brand_sign, 23);
        sViewsWithIds.put(R.id.edt_brand, 24);
        sViewsWithIds.put(R.id.cl_year, 25);
        sViewsWithIds.put(R.id.iv_year, 26);
        sViewsWithIds.put(R.id.tv_year_sign, 27);
        sViewsWithIds.put(R.id.tv_year, 28);
        sViewsWithIds.put(R.id.v_year_line, 29);
        sViewsWithIds.put(R.id.iv_vehicle_front, 30);
        sViewsWithIds.put(R.id.iv_vehicle_back, 31);
        sViewsWithIds.put(R.id.iv_certificate, 32);
        sViewsWithIds.put(R.id.iv_idcard_front, 33);
        sViewsWithIds.put(R.id.iv_idcard_back, 34);
        sViewsWithIds.put(R.id.iv_car_image, 35);
        sViewsWithIds.put(R.id.iv_car_video, 36);
        sViewsWithIds.put(R.id.iv_play, 37);
        sViewsWithIds.put(R.id.rv_electric_bicycle, 38);
        sViewsWithIds.put(R.id.rv_other, 39);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FraGoodsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 40 must exceed the highest slot, 39, or the array would be too short for the
        // mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private FraGoodsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 1 reserves observer slot 0, which onFieldChange treats as the title binding. The
        // casts follow the parent's alphabetical parameter order, not slot order, so adding a view
        // means editing this list, the id map and the parent constructor in step.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (com.galtalin.baselibrary.customview.ClearEditText) bindings[24]
            , (android.widget.EditText) bindings[18]
            , (android.widget.ImageView) bindings[22]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[35]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[36]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[32]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[5]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[34]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[33]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[37]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[31]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[30]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.dorrivik.sysxuser.databinding.IncludeTitleBarBinding) bindings[2]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.view.View) bindings[29]
            );
        // Slot 0 holds the layout root; the parent class has no field for it.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tags the root and the include parent carried from the layout, leaving
        // View.setTag free for app code on them.
        this.rootLayout.setTag(null);
        this.rlTitle.setTag(null);
        // Makes this object the title's container, so a rebind requested by the title goes through
        // this binding.
        setContainedBinding(this.title);
        // Stores this binding on root so that a later lookup or bind of the same view finds it.
        setRootTag(root);
        // Runs after every field is set; it replaces the all-ones initial value of mDirtyFlags
        // with 0x2 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 marks a full invalidation, while bit 0x1 is kept for title changes in
            // onChangeTitle, so the two causes stay apart.
            mDirtyFlags = 0x2L;
        }
        // Marks the nested binding too, so it is rebound along with this one.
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
        // Checked outside this object's lock because the title keeps its own flags.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for any id and value.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the title binding shares the same lifecycle owner.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observer slot (the count is 1); any other id returns false, so no
        // rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.dorrivik.sysxuser.databinding.IncludeTitleBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true, which leads ViewDataBinding to request a
     * rebind; any other fieldId from the title returns false.
     */
    private boolean onChangeTitle(com.dorrivik.sysxuser.databinding.IncludeTitleBarBinding Title, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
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
            // The flags are cleared under the lock before the work, so a change arriving during
            // executeBindingsOn sets fresh bits and is not lost.
            mDirtyFlags = 0;
        }
        // Nothing else is bound here; the only work is running the title's pending bindings.
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
