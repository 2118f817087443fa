/*
 * Binds a layout with 36 slots: the FrameLayout root, 33 views mapped by id, a RelativeLayout in
 * slot 34 that hosts an included title bar, and that include's binding in slot 35. The title
 * binding is watched as local field 0. Bit 0x1 marks a change it reports and bit 0x2 marks a full
 * invalidation. Invalidation, the pending check, the lifecycle owner and execution are all passed
 * on to the title binding, and no expressions are evaluated here.
 */
package com.dorrivik.sysxuser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrivik.sysxuser.R;

public class FraUserHomeBindingImpl extends FraUserHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(36);
        // The include lives inside slot 34 and its binding takes slot 35. Slot 34 has no entry in
        // sViewsWithIds, so it is not looked up by id.
        sIncludes.setIncludes(34, 
            new String[] {"include_title_bar"},
            new int[] {35},
            new int[] {R.layout.include_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids take slots 1 to 33. For example, R.id.vi_pager is slot 33 and is later cast to
        // ViewPager, and R.id.vi_zhanwei is slot 3, cast to a plain View.
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.ll_visible, 2);
        sViewsWithIds.put(R.id.vi_zhanwei, 3);
        sViewsWithIds.put(R.id.ri_head, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_laiguo, 6);
        sViewsWithIds.put(R.id.tvBianji, 7);
        sViewsWithIds.put(R.id.tvShare, 8);
        sViewsWithIds.put(R.id.tvFensi, 9);
        sViewsWithIds.put(R.id.tvGuanzhu, 10);
        sViewsWithIds.put(R.id.ri_icon, 11);
        sViewsWithIds.put(R.id.im_ping_tai, 12);
        sViewsWithIds.put(R.id.tv_pingtai, 13);
        sViewsWithIds.put(R.id.im_shiming, 14);
        sViewsWithIds.put(R.id.tv_shiming, 15);
        sViewsWithIds.put(R.id.rb_star, 16);
        sViewsWithIds.put(R.id.tv_star, 17);
        sViewsWithIds.put(R.id.tv_sex, 18);
        sViewsWithIds.put(R.id.tv80, 19);
        sViewsWithIds.put(R.id.tv_site, 20);
        sViewsWithIds.put(R.id.tv_jiaru, 21);
        sViewsWithIds.put(R.id.tv_remark, 22);
        sViewsWithIds.put(R.id.tv_info, 23);
        sViewsWithIds.put(R.id.rlBaoBei, 24);
        sViewsWithIds.put(R.id.tv_bao_bei, 25);
        sViewsWithIds.put(R.id.im_bao_bei, 26);
        sViewsWithIds.put(R.id.rlPingjia, 27);
        sViewsWithIds.put(R.id.tv_pingjia, 28);
        sViewsWithIds.put(R.id.im_pingjia, 29);
        sViewsWithIds.put(R.id.rlDongtai, 30);
        sViewsWithIds.put(R.id.tv_dongtai, 31);
        sViewsWithIds.put(R.id.im_dong_tai, 32);
        sViewsWithIds.put(R.id.vi_pager, 33);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FraUserHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 slots: the root, 33 mapped ids, the include host and the include binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private FraUserHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 for the title binding. The casts follow the base constructor's
        // parameter order, not slot order: bindings[1] (AppBarLayout) comes first and bindings[3]
        // (View) comes last, while bindings[34] and bindings[35] fall in between.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RatingBar) bindings[16]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[34]
            , (com.dorrivik.sysxuser.databinding.IncludeTitleBarBinding) bindings[35]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (androidx.viewpager.widget.ViewPager) bindings[33]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // After mapping, the tags are reset only on the root and the include host. The 33
        // id-mapped views keep their tags.
        this.rlTitle.setTag(null);
        // Makes title changes arrive in onFieldChange as field 0, matching the local field count
        // of 1.
        setContainedBinding(this.title);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means everything must rebind. The title is invalidated too, so the
                // header refreshes in the same pass.
                mDirtyFlags = 0x2L;
        }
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
        // A pending title bar keeps this binding pending even when its own flags are 0.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bar gets the same lifecycle owner, so observation in both bindings starts
        // and stops together.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the title binding. No other local field exists, so every other id
                // returns false.
                return onChangeTitle((com.dorrivik.sysxuser.databinding.IncludeTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.dorrivik.sysxuser.databinding.IncludeTitleBarBinding Title, int fieldId) {
        // Only a whole-binding change (BR._all) marks bit 0x1; a change to a single field of the
        // title is ignored here.
        if (fieldId == com.dorrivik.sysxuser.BR._all) {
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
            mDirtyFlags = 0;
        }
        // Clearing first means a change reported while the title rebinds sets a fresh bit instead
        // of being lost.
        executeBindingsOn(title);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
