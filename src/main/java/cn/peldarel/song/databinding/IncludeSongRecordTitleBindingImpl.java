/*
 * Wires an inflated title layout into its binding fields without binding any expression.
 * mapBindings finds the four views by id through sViewsWithIds. The constructor hands those views
 * to the base class and keeps the root. executeBindings only clears the dirty flags, so no view is
 * changed after inflation.
 */
package cn.peldarel.song.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.song.BR;
import cn.peldarel.song.R;
import cn.peldarel.song.activity.record.StateViewModel;

public class IncludeSongRecordTitleBindingImpl extends IncludeSongRecordTitleBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding expression to their slots in the bindings array. These
     * are indices 1 to 4, and the root takes index 0.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.back1, 2);
        sViewsWithIds.put(R.id.search, 3);
        sViewsWithIds.put(R.id.title_view, 4);
    }
    private final LinearLayout mboundView0;

    public IncludeSongRecordTitleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root layout plus the four id-mapped views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IncludeSongRecordTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[4]
            );
        // Slot 0 is the root LinearLayout. It is kept here because the base class has no field for
        // it, and its tag is cleared like the other views.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full invalidation sets bit 0x4. executeBindings reads no bits, so this only
                // triggers a pass that resets the flags.
                mDirtyFlags = 0x4L;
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
        // The layout variable id BR.searchEnabled maps to setSearchEnabled, while BR.viewModel
        // maps to setStateViewModel, whose name differs from the id.
        if (BR.searchEnabled == variableId) {
            // Unboxing the Object to boolean throws if a null or non-Boolean value is passed under
            // this id.
            setSearchEnabled((boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setStateViewModel((StateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchEnabled(boolean SearchEnabled) {
    }
    @Override
    public void setStateViewModel(StateViewModel StateViewModel) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions, the pass only zeroes the flags, and hasPendingBindings then
            // reports false until the next invalidation.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
