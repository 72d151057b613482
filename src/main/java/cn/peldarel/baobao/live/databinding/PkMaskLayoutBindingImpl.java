/*
 * Finds the four view fields in an inflated hierarchy and runs the binding cycle for a layout with
 * no variables. The constructor maps views into slots, marks everything dirty and requests a
 * rebind. executeBindings then only takes and clears the dirty bits, since there are no
 * expressions to apply.
 */
package cn.peldarel.baobao.live.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import cn.peldarel.baobao.live.R;

public class PkMaskLayoutBindingImpl extends PkMaskLayoutBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the array mapBindings returns. Slot 0 is the root, so these
    // slot numbers must match the casts in the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mask_content, 1);
    sViewsWithIds.put(R.id.area_left, 2);
    sViewsWithIds.put(R.id.area_right, 3);
    sViewsWithIds.put(R.id.pk_donate, 4);
  }
  // views
  @NonNull
  private final android.support.constraint.ConstraintLayout rootLayout;

  public PkMaskLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the slot count: the root plus the four id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private PkMaskLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[3]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.FrameLayout) bindings[4]
        );
    this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
    // The root's tag is cleared, and setRootTag then attaches this binding to the root so it can
    // be found from the view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag. While it is set, hasPendingBindings reports true until
        // executeBindings clears it.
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
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        default:
            return false;
    }
  }



  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
