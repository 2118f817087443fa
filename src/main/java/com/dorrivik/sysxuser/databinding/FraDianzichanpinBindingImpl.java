/*
 * Provides the concrete binding for fra_dianzichanpin. It walks the inflated tree once, gathers
 * the views into an array indexed by the slot numbers in sViewsWithIds, and passes them to the
 * parent constructor by slot. The layout binds no variables and observes no fields, so the
 * dirty-flag cycle does nothing beyond flag handling. invalidateAll sets a bit and schedules a
 * rebind, executeBindings clears the flags, and hasPendingBindings reports whether any bit is
 * still set.
 */
package com.dorrivik.sysxuser.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrivik.sysxuser.R;

public class FraDianzichanpinBindingImpl extends FraDianzichanpinBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // This layout has no include tags, so no included-layout table is needed.
    sIncludes = null;
    // Maps each view id to its index in the bindings array. Slot 0 is kept for the root, and the
    // 28 ids fill slots 1 to 28.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imBg, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.imFinish, 3);
    sViewsWithIds.put(R.id.llSite, 4);
    sViewsWithIds.put(R.id.tvName, 5);
    sViewsWithIds.put(R.id.tvPhone, 6);
    sViewsWithIds.put(R.id.tvAddress, 7);
    sViewsWithIds.put(R.id.llLeixing, 8);
    sViewsWithIds.put(R.id.tvLeixing, 9);
    sViewsWithIds.put(R.id.llPinPai, 10);
    sViewsWithIds.put(R.id.tvPinPai, 11);
    sViewsWithIds.put(R.id.etXinghao, 12);
    sViewsWithIds.put(R.id.llChengse, 13);
    sViewsWithIds.put(R.id.tvChengse, 14);
    sViewsWithIds.put(R.id.llQuDao, 15);
    sViewsWithIds.put(R.id.tvQudao, 16);
    sViewsWithIds.put(R.id.llXiaDan, 17);
    sViewsWithIds.put(R.id.tvXiaDan, 18);
    sViewsWithIds.put(R.id.llTime, 19);
    sViewsWithIds.put(R.id.tvTime, 20);
    sViewsWithIds.put(R.id.ryUpLoad, 21);
    sViewsWithIds.put(R.id.etBeizhu, 22);
    sViewsWithIds.put(R.id.ll_agree, 23);
    sViewsWithIds.put(R.id.cbAgree, 24);
    sViewsWithIds.put(R.id.tvShuoming, 25);
    sViewsWithIds.put(R.id.ll_bottom, 26);
    sViewsWithIds.put(R.id.tvXunjia, 27);
    sViewsWithIds.put(R.id.tvXiadan, 28);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FraDianzichanpinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Passes 29 as the array size: the root in slot 0 plus slots 1 through 28. The size must be
    // larger than the highest index in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
  }
  private FraDianzichanpinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 local fields, because nothing is observed. Each argument is taken from its mapped
    // slot; for example, cbAgree comes from bindings[24] because R.id.cbAgree was put at 24.
    super(bindingComponent, root, 0
      , (android.widget.CheckBox) bindings[24]
      , (android.widget.EditText) bindings[22]
      , (android.widget.EditText) bindings[12]
      , (android.widget.ImageView) bindings[1]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.LinearLayout) bindings[23]
      , (android.widget.LinearLayout) bindings[26]
      , (android.widget.LinearLayout) bindings[13]
      , (android.widget.LinearLayout) bindings[8]
      , (android.widget.LinearLayout) bindings[10]
      , (android.widget.LinearLayout) bindings[15]
      , (android.widget.LinearLayout) bindings[4]
      , (android.widget.LinearLayout) bindings[19]
      , (android.widget.LinearLayout) bindings[17]
      , (androidx.recyclerview.widget.RecyclerView) bindings[21]
      , (androidx.appcompat.widget.Toolbar) bindings[2]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[14]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[16]
      , (android.widget.TextView) bindings[25]
      , (android.widget.TextView) bindings[20]
      , (android.widget.TextView) bindings[18]
      , (android.widget.TextView) bindings[28]
      , (android.widget.TextView) bindings[27]
      );
    // Slot 0 always holds the root view, which is a ConstraintLayout in this layout.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root view's tag now that the view is held in mboundView0.
    this.mboundView0.setTag(null);
    // Stores this binding on the root view, so a later lookup of the binding for that view finds
    // this instance.
    setRootTag(root);
    // Marks the binding dirty and schedules the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1L is the only flag this binding uses, so it is assigned rather than ORed in.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // This is also true straight after construction, because mDirtyFlags starts with every bit
        // set.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Stores nothing; the result is true for any variableId.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, no change notification can trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // There are no expressions to evaluate, so executing only resets the dirty state under the
    // same lock that the other methods use.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
