/*
 * Binds the doodle drawing layout, whose FrameLayout root holds a guide container and a canvas
 * frame. There are no variables, so rebinding only clears one dirty bit. The constructor maps
 * three slots and passes slots 2 and 1 to the superclass, in canvas-then-guide order.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

public class DoodleDrawViewBindingImpl extends DoodleDrawViewBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The guide takes slot 1 and canvas_view takes slot 2. The constructor's casts rely on
        // this pairing.
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.guide, 1);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.canvas_view, 2);
    }
    // views
    private final android.widget.FrameLayout mboundView0;

    /**
     * -1L keeps the binding dirty until invalidateAll sets it to 1L.
     */
    private long mDirtyFlags = -1L;

    public DoodleDrawViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DoodleDrawViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1L is the single dirty bit, because there are no variables to track.
                mDirtyFlags = 1L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Any variable id is reported as set and nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flags is all this pass does, and it leaves hasPendingBindings false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
