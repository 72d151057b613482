/*
 * Wires the lottery-result screen: a LinearLayout root, an included animation layout in binding
 * slot 1 and three views found by id in slots 2 to 4. The included binding is registered as a
 * contained child, and invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner
 * each act on it as well as on this binding. No view of this layout takes data itself, so a
 * binding pass here only clears flags and runs the child's pending bindings.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;
import cn.peldarel.baobao.live.data.DrawResultData;
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView;

public class LotteryResultLayoutBindingImpl extends LotteryResultLayoutBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // Slot 0, the root, contains the lottery_animation_layout include, whose binding lands in slot
    // 1.
    sIncludes.setIncludes(0, 
        new String[] {"lottery_animation_layout"},
        new int[] {1},
        new int[] {R.layout.lottery_animation_layout});
    sViewsWithIds = new SparseIntArray();
    // Id-mapped slots are rules 2, logs 3 and recyclerview 4; the constructor passes them to super
    // as 3, 4, 2 to match the superclass parameter order.
    sViewsWithIds.put(R.id.rules, 2);
    sViewsWithIds.put(R.id.logs, 3);
    sViewsWithIds.put(R.id.recyclerview, 4);
  }

  private final LinearLayout rootLayout;

  public LotteryResultLayoutBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private LotteryResultLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field: the animation binding, observed as id 0 in onFieldChange.
    super(bindingComponent, root, 1
        , (LotteryAnimationLayoutBinding) bindings[1]
        , (TextView) bindings[3]
        , (CommonRecyclerView) bindings[4]
        , (TextView) bindings[2]
        );
    setContainedBinding(this.animationLayout);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 2 marks a full rebind; the child is invalidated too, so it also rebinds fully.
        mDirtyFlags = 0x4L;
    }
    animationLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending if either this binding or the included one has work.
    if (animationLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BR.data == variableId) {
      setDrawResult((DrawResultData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setDrawResult(DrawResultData DrawResult) {
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeAnimationLayout((LotteryAnimationLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeAnimationLayout(LotteryAnimationLayoutBinding AnimationLayout, int fieldId) {
    // Only a whole-object change (BR._all) sets bit 0 and returns true; any specific field id
    // returns false.
    if (fieldId == BR._all) {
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
      // The flags are cleared without being read because no view here depends on them.
      mDirtyFlags = 0;
    }
        executeBindingsOn(animationLayout);
  }
  // bit 0: included animation layout changed, bit 2: full rebind requested
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /**
   * Forwards the lifecycle owner to the included layout's binding as well.
   */
  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.animationLayout.setLifecycleOwner(lifecycleOwner);
  }
}
