/*
 * Binds a layout whose only view is the root, the recycler view, with no included layouts and no
 * views looked up by id. The two flag setters only store their values, and executeBindings clears
 * the dirty bits without writing to any view, so a pass just resets the pending state.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobao.live.BR;
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView;

public class LiveMultiPklistBindingImpl extends LiveMultiPklistBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // Bit flags marking which bound values have to be rebound
    private long mDirtyFlags = -1L;

    public LiveMultiPklistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One binding slot; with both tables null, mapBindings maps only the root, into slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LiveMultiPklistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange never has a field to handle.
        super(bindingComponent, root, 0
            , (CommonRecyclerView) bindings[0]
            );
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full invalidation bit; hasPendingBindings reports true until
                // executeBindings clears it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false; a value of the wrong type makes the cast throw.
        boolean variableSet = true;
        if (BR.secondFlag == variableId) {
            setSecondFlag((Boolean) variable);
        }
        else if (BR.firstFlag == variableId) {
            setFirstFlag((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setSecondFlag(@Nullable Boolean SecondFlag) {
        this.mSecondFlag = SecondFlag;
    }
    public void setFirstFlag(@Nullable Boolean FirstFlag) {
        this.mFirstFlag = FirstFlag;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
