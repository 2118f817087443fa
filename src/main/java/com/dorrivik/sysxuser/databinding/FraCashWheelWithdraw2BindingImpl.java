/*
 * Implements the second withdraw layout binding: it locates all eighteen named views in one pass
 * and keeps a dirty flag for pending rebinds. The constructor fills a nineteen-slot array, hands
 * its entries to the parent in parameter order, tags the root and calls invalidateAll. No
 * variables or observable fields exist, so executeBindings only clears the flag that
 * hasPendingBindings reads.
 */
package com.dorrivik.sysxuser.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrivik.sysxuser.R;

@SuppressWarnings("unchecked")
public class FraCashWheelWithdraw2BindingImpl extends FraCashWheelWithdraw2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_title, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.rl_title, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.tv_rule, 5);
        sViewsWithIds.put(R.id.tv_detail, 6);
        sViewsWithIds.put(R.id.tv_banner_line1, 7);
        sViewsWithIds.put(R.id.tv_banner_line2, 8);
        sViewsWithIds.put(R.id.cv_info, 9);
        sViewsWithIds.put(R.id.tv_account_sign, 10);
        sViewsWithIds.put(R.id.tv_account, 11);
        sViewsWithIds.put(R.id.tv_way_sign, 12);
        sViewsWithIds.put(R.id.tv_way, 13);
        sViewsWithIds.put(R.id.rv_withdraw_step, 14);
        sViewsWithIds.put(R.id.v_wheel_progress, 15);
        sViewsWithIds.put(R.id.tv_invite_friend, 16);
        sViewsWithIds.put(R.id.container_view, 17);
        sViewsWithIds.put(R.id.fl_popup, 18);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public FraCashWheelWithdraw2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the outermost view plus the eighteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FraCashWheelWithdraw2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 matches onFieldChange observing nothing. Arguments follow the parent's parameter
        // order, so slots come out of order: containerView is first but reads slot 17, and
        // tvAccount reads 11 before tvAccountSign reads 10, since R.id.tv_account was put at 11
        // and R.id.tv_account_sign at 10. Changing the map without these indexes passes the wrong
        // view or fails a cast.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (com.dorrivik.sysxuser.ui.widget.CircularWheelProgressView) bindings[15]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so the library can find it from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the all-ones start value to bit 0; any nonzero value counts as a pending
                // rebind.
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
        // No variable is kept: the value is dropped and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // After this reset hasPendingBindings returns false until invalidateAll sets bit 0 again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
