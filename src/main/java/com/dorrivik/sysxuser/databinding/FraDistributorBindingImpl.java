/*
 * Provides the concrete binding for fra_distributor. Besides mapping views into slots, it owns the
 * child binding for the included title bar and passes each lifecycle step on to it. That child is
 * registered as the single observed local field, id 0, so a full change inside it sets bit 0x1.
 * invalidateAll sets 0x2, invalidates the child and schedules a rebind. executeBindings clears the
 * flags and then runs the child's pending bindings. hasPendingBindings is true while either this
 * binding or the child still has work.
 */
package com.dorrivik.sysxuser.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrivik.sysxuser.R;

public class FraDistributorBindingImpl extends FraDistributorBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 28 is the bindings array size. setIncludes(1, ...) states that the view in slot 1 contains
    // the include tagged include_title_bar, whose binding goes into slot 2 using
    // R.layout.include_title_bar.
    sIncludes = new ViewDataBinding.IncludedLayouts(28);
    sIncludes.setIncludes(1, 
      new String[] {"include_title_bar"},
      new int[] {2},
      new int[] {R.layout.include_title_bar});
    // Named views take slots 3 to 27. Slots 0, 1 and 2 are already used by the root, rlTitle and
    // the title binding.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.sl, 3);
    sViewsWithIds.put(R.id.iv_avatar, 4);
    sViewsWithIds.put(R.id.tv_nickname, 5);
    sViewsWithIds.put(R.id.tv_join_days, 6);
    sViewsWithIds.put(R.id.btn_referral, 7);
    sViewsWithIds.put(R.id.ll_data, 8);
    sViewsWithIds.put(R.id.ll_promo_detail, 9);
    sViewsWithIds.put(R.id.tv_recommend_count, 10);
    sViewsWithIds.put(R.id.tv_invite_success_count, 11);
    sViewsWithIds.put(R.id.cv_manage, 12);
    sViewsWithIds.put(R.id.tv_manage, 13);
    sViewsWithIds.put(R.id.rl_content, 14);
    sViewsWithIds.put(R.id.ll_total_asset, 15);
    sViewsWithIds.put(R.id.tv_content_1, 16);
    sViewsWithIds.put(R.id.tv_total_earnings, 17);
    sViewsWithIds.put(R.id.tv_content_2, 18);
    sViewsWithIds.put(R.id.tv_month_earnings, 19);
    sViewsWithIds.put(R.id.tv_banner_notice, 20);
    sViewsWithIds.put(R.id.tv_append, 21);
    sViewsWithIds.put(R.id.ll_income_detail, 22);
    sViewsWithIds.put(R.id.ll_customer_list, 23);
    sViewsWithIds.put(R.id.ll_chart, 24);
    sViewsWithIds.put(R.id.ll_stats_title, 25);
    sViewsWithIds.put(R.id.ll_period, 26);
    sViewsWithIds.put(R.id.bar_chart, 27);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public FraDistributorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 28 slots cover indices 0 to 27; the highest is bar_chart at 27.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }
  private FraDistributorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 1 local field, which is the title binding, watched as field 0. Slot 2 holds that
    // binding object rather than a view, so it is cast to IncludeTitleBarBinding.
    super(bindingComponent, root, 1
      , (com.dorrivik.sysxuser.view.DistributorBarChartView) bindings[27]
      , (android.widget.LinearLayout) bindings[7]
      , (androidx.cardview.widget.CardView) bindings[12]
      , (com.galtalin.baselibrary.customview.CircleImageView) bindings[4]
      , (android.widget.LinearLayout) bindings[24]
      , (android.widget.LinearLayout) bindings[23]
      , (android.widget.LinearLayout) bindings[8]
      , (android.widget.LinearLayout) bindings[22]
      , (android.widget.LinearLayout) bindings[26]
      , (android.widget.LinearLayout) bindings[9]
      , (android.widget.LinearLayout) bindings[25]
      , (android.widget.LinearLayout) bindings[15]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
      , (android.widget.RelativeLayout) bindings[1]
      , (androidx.core.widget.NestedScrollView) bindings[3]
      , (com.dorrivik.sysxuser.databinding.IncludeTitleBarBinding) bindings[2]
      , (android.widget.TextView) bindings[21]
      , (android.widget.TextView) bindings[20]
      , (android.widget.TextView) bindings[16]
      , (android.widget.TextView) bindings[18]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[13]
      , (android.widget.TextView) bindings[19]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[17]
      );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // rlTitle in slot 1 is the parent of the include, and its tag is cleared in the same way as
    // the root's.
    this.rlTitle.setTag(null);
    // Registers title as a contained binding of this one, so the two are rebound together instead
    // of separately.
    setContainedBinding(this.title);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2L marks this binding's own invalidation, separate from bit 0x1, which is used for
        // title changes. Assigning it clears a pending 0x1, but executeBindings processes the
        // title on every pass anyway.
        mDirtyFlags = 0x2L;
    }
    // Without this call the child would keep its old state when the parent is invalidated.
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
    // The child's pending work is not recorded in mDirtyFlags, so the child is asked separately.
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
    // Gives the child the same lifecycle owner so that it follows the same lifecycle as this
    // binding.
    title.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId 0 is the title binding, the only field counted in the constructor.
    switch (localFieldId) {
      case 0 :
        return onChangeTitle((com.dorrivik.sysxuser.databinding.IncludeTitleBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitle(IncludeTitleBarBinding Title, int fieldId) {
    // field id 0 stands for a change of all properties
    if (fieldId == 0) {
      synchronized(this) {
              // ORs the bit in so that a pending 0x2 is kept. Returning true asks for a rebind.
              mDirtyFlags |= 0x1L;
          }
      return true;
    }
    // A change to one specific property of the title does not mark this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Flags are cleared under the lock before the child runs, so a change arriving during the
        // child's pass sets a new bit instead of being lost.
        mDirtyFlags = 0;
    }
    // Runs the title binding's own pending updates as part of this pass.
    executeBindingsOn(title);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
