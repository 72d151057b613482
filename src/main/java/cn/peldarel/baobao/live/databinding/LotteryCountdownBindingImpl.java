/*
 * Wires up the countdown views but binds no data. setVariable passes the data id to
 * setActivityData, which keeps nothing, and executeBindings only clears the dirty bits. Callers
 * reach the views through the parent's fields.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.ActivityData;
import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;

public class LotteryCountdownBindingImpl extends LotteryCountdownBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The prefix and countdown views are found by id in slots 1 and 2; slot 0 is the root
        // layout, collected by its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.prefix, 1);
        sViewsWithIds.put(R.id.count_down, 2);
    }

    public LotteryCountdownBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludedLayouts, sViewsWithIds));
    }
    private LotteryCountdownBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes countDownText, slot 1 the prefix argument and slot 0 prefixLayout.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[0]
            );
        this.prefixLayout.setTag(null);
        setRootTag(root);
        // Leaves 0x2 in mDirtyFlags, so hasPendingBindings reports true until the first
        // executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for BR.data even though the value is not kept, and false for any other id.
        if (BR.data == variableId) {
            setActivityData((ActivityData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivityData(@Nullable ActivityData ActivityData) {
        // Nothing in this layout reads the variable.
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view depends on a variable, so a pass only resets the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
