/*
 * Concrete binding for the two-card layout. It has no expressions of its own and passes its
 * lifecycle on to the two included LuckyeventRewardItemBinding children. invalidateAll,
 * hasPendingBindings and executeBindings each act on this binding and then on both children, so a
 * pass on the parent also refreshes the cards.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds no view expressions; the two included reward cards bind their own data.
 */
public class LuckyeventRewardViewBindingImpl extends LuckyeventRewardViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    static {
        // Three slots: the root at 0 and one for each include.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Both includes hang off the root at index 0, use the same luckyevent_reward_item layout
        // and land in slots 1 and 2, which become firstReward and secondReward.
        sIncludes.setIncludes(0,
            new String[] {"luckyevent_reward_item", "luckyevent_reward_item"},
            new int[] {1, 2},
            new int[] {cn.peldarel.baobao.live.R.layout.luckyevent_reward_item, cn.peldarel.baobao.live.R.layout.luckyevent_reward_item});
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public LuckyeventRewardViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 3 matches the IncludedLayouts size: the root plus two child bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LuckyeventRewardViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LuckyeventRewardItemBinding) bindings[1]
            , (LuckyeventRewardItemBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers each child with this binding as its container, so a child's rebind request
        // goes through this parent.
        setContainedBinding(this.firstReward);
        setContainedBinding(this.secondReward);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The children are invalidated too, so a full refresh of this view also rebinds both cards
        // with their current data.
        firstReward.invalidateAll();
        secondReward.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding or either card still has work to do.
        return firstReward.hasPendingBindings() || secondReward.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables of its own; card data is set on firstReward and secondReward directly.
        return false;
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
        // Runs each card's pending bindings inside this pass, first then second, so both cards
        // update together with the parent.
        executeBindingsOn(firstReward);
        executeBindingsOn(secondReward);
    }
}
