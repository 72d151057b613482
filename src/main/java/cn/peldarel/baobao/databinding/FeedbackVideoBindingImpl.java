/*
 * Wires a video layout that has no variables: mapBindings fills six slots, the root at 0 and five
 * views found by id at 1 to 5, and the constructor hands those to the base class in its own
 * parameter order. The single dirty bit set by invalidateAll is cleared by executeBindings without
 * touching any view.
 */
package cn.peldarel.baobao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FeedbackVideoBindingImpl extends FeedbackVideoBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each put maps a view id to a bindings slot; only the slot numbers matter, not the order
        // of the puts.
        sViewsWithIds.put(2131364400, 1);
        sViewsWithIds.put(2131362110, 2);
        sViewsWithIds.put(2131364409, 3);
        sViewsWithIds.put(2131362429, 4);
        sViewsWithIds.put(2131364406, 5);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FeedbackVideoBindingImpl(DataBindingComponent bindingComponent, View root) {
            this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FeedbackVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Slots are reordered here, for example the button comes from slot 2 and the content
            // layout from slot 1, so any change to the id table must keep these casts matched.
            super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[5]
            , (cn.peldarel.devlib.widget.BBImageView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding as the root view's tag so it can be found again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set initially means pending bindings are reported until the first executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
