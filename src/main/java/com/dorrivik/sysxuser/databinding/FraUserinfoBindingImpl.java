/*
 * Finds the views of a NestedScrollView-rooted layout by id and keeps one dirty bit. The
 * constructor maps 20 slots, passes the typed views up, links the root to this binding and
 * schedules a pass. No variables or observable fields exist, so executing bindings only resets the
 * flag.
 */
package com.dorrivik.sysxuser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrivik.sysxuser.R;

public class FraUserinfoBindingImpl extends FraUserinfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root NestedScrollView and the 19 ids take slots 1 to 19. For example,
        // R.id.ri_icon is slot 2, so bindings[2] is cast to RoundedImageView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llTouxiang, 1);
        sViewsWithIds.put(R.id.ri_icon, 2);
        sViewsWithIds.put(R.id.llNicheng, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.llNan, 5);
        sViewsWithIds.put(R.id.im_nan, 6);
        sViewsWithIds.put(R.id.tv_nan, 7);
        sViewsWithIds.put(R.id.llNv, 8);
        sViewsWithIds.put(R.id.im_nv, 9);
        sViewsWithIds.put(R.id.tv_nv, 10);
        sViewsWithIds.put(R.id.llNianling, 11);
        sViewsWithIds.put(R.id.tv_age, 12);
        sViewsWithIds.put(R.id.imNianling, 13);
        sViewsWithIds.put(R.id.llDiQu, 14);
        sViewsWithIds.put(R.id.tv_site, 15);
        sViewsWithIds.put(R.id.imWeizhi, 16);
        sViewsWithIds.put(R.id.llJianjie, 17);
        sViewsWithIds.put(R.id.tv_jianjie, 18);
        sViewsWithIds.put(R.id.imJianjie, 19);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FraUserinfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: the root plus 19 mapped ids. sIncludes is null because nothing is included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FraUserinfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0. The arguments follow the base class's alphabetical order:
        // bindings[19] (the imJianjie image) comes first and bindings[15] (the site text) comes
        // last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // The root's tag is reset before setRootTag makes it point back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used here. Any nonzero value makes hasPendingBindings return
                // true.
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
            // Accepts any variable id without storing it, so it always returns true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so a pass just clears the flag.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
