/*
 * Binds the lucky event dialog layout, whose root ConstraintLayout and view pager are its only
 * mapped views. The two variable setters only store their values. They set no dirty bit, send no
 * change notice and request no rebind, and executeBindings only clears the flags, so changing a
 * variable updates nothing on screen.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.core.ScrollControlViewPager;
import cn.peldarel.adk.data.DebrisGift;
import cn.peldarel.adk.data.TreasureConfig;
import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;

public class LuckyeventDialogBindingImpl extends LuckyeventDialogBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The view pager has an id but no expressions; it goes to index 1 of a 2-slot array, with
        // the root at index 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewpager, 1);
    }
    private long mDirtyFlags = -1L;
    // views
    private final ConstraintLayout mboundView0;

    public LuckyeventDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LuckyeventDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ScrollControlViewPager) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; the setters never add to it.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns true for BR.debrisGift and BR.treasureConfig even though storing them causes no
        // binding work; other ids return false.
        if (BR.debrisGift == variableId) {
            setDebrisGift((DebrisGift) variable);
        }
        else if (BR.treasureConfig == variableId) {
            setTreasureConfig((TreasureConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTreasureConfig(TreasureConfig treasureConfig) {
        this.mTreasureConfig = treasureConfig;
    }
    public void setDebrisGift(DebrisGift debrisGift) {
        this.mDebrisGift = debrisGift;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is read from the variables; clearing the flags is what makes hasPendingBindings
        // return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
