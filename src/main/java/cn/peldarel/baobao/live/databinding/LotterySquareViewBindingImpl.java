/*
 * Binds a layout whose root is the ViewPager itself, using one binding slot. It keeps the same
 * dirty-flag protocol as the other bindings, but executeBindings updates no view and only clears
 * the flags; setVariable accepts BR.data and hands the value to setActivity.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.peldarel.adk.data.ActivityData;
import cn.peldarel.baobao.live.BR;

public class LotterySquareViewBindingImpl extends LotterySquareViewBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public LotterySquareViewBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // One slot, since the root ViewPager is the only view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private LotterySquareViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ViewPager) bindings[0]
        );
    this.viewPager.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 marks a full rebind.
        mDirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BR.data == variableId) {
      // A value of a type other than ActivityData throws ClassCastException.
      setActivity((ActivityData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setActivity(ActivityData Activity) {
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields exist, so this always returns false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags ends the pending state that hasPendingBindings reports.
      mDirtyFlags = 0;
    }
  }
  // bit 1: full rebind requested
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
