/*
 * Binds a nullable list of FateboxReward values to three included fatebox_draw_reward_item rows in
 * a LinearLayout, showing row n only when the list has more than n-1 entries. setRewards records
 * the list, raises dirty bit 0x1 and asks for a rebind; invalidateAll raises 0x2 and invalidates
 * every row binding. executeBindings takes the size once, turns it into three visibility values
 * and three optional rewards, hands them to the rows and then lets each row bind its own views.
 * Rewards beyond the third are not displayed.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;

public class LayoutDrawedRewardsBindingImpl extends LayoutDrawedRewardsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the LinearLayout container and slots 1, 2 and 3 hold the three copies of the
        // same included reward-item layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"fatebox_draw_reward_item", "fatebox_draw_reward_item", "fatebox_draw_reward_item"},
            new int[] {1, 2, 3},
            new int[] {R.layout.fatebox_draw_reward_item, R.layout.fatebox_draw_reward_item,
                R.layout.fatebox_draw_reward_item});
        // The layout has no id-only views; every bound view is the root or an include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout container;
    /**
     * firstItem, secondItem and thirdItem display list indexes 0, 1 and 2.
     */
    @NonNull
    private final cn.peldarel.baobao.live.databinding.FateboxDrawRewardItemBinding firstItem;
    @NonNull
    private final cn.peldarel.baobao.live.databinding.FateboxDrawRewardItemBinding secondItem;
    @NonNull
    private final cn.peldarel.baobao.live.databinding.FateboxDrawRewardItemBinding thirdItem;

    public LayoutDrawedRewardsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The four-slot array from mapBindings is indexed as set out in the static block, and the
        // private constructor casts each entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutDrawedRewardsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero local fields, onFieldChange has no observable to watch.
        super(bindingComponent, root, 0
            );
        this.firstItem = (cn.peldarel.baobao.live.databinding.FateboxDrawRewardItemBinding) bindings[1];
        // Makes this binding the row's container, so a rebind asked for by the row goes through
        // this binding.
        setContainedBinding(this.firstItem);
        this.container = (LinearLayout) bindings[0];
        // Drops the tag mapBindings relied on to locate the container.
        this.container.setTag(null);
        this.secondItem = (cn.peldarel.baobao.live.databinding.FateboxDrawRewardItemBinding) bindings[2];
        setContainedBinding(this.secondItem);
        this.thirdItem = (cn.peldarel.baobao.live.databinding.FateboxDrawRewardItemBinding) bindings[3];
        setContainedBinding(this.thirdItem);
        // Attaches this binding to the root so it can be fetched from the view later.
        setRootTag(root);
        // Overwrites the all-ones starting flags with 0x2 and schedules the first bind, so all
        // rows start GONE when no rewards are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full rebind; it satisfies the same 0x3 mask a rewards change
                // does.
                mDirtyFlags = 0x2L;
        }
        // Row bindings are invalidated too, so their views are redrawn in the next pass.
        firstItem.invalidateAll();
        secondItem.invalidateAll();
        thirdItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock matches the one the setters take. Pending work in any row binding also
            // counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (firstItem.hasPendingBindings()) {
            return true;
        }
        if (secondItem.hasPendingBindings()) {
            return true;
        }
        if (thirdItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.rewards is handled. Other ids return false with no change, and a non-List value
        // throws ClassCastException at the cast.
        if (BR.rewards == variableId) {
            setRewards((java.util.List<cn.peldarel.adk.data.FateboxReward>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRewards(@Nullable java.util.List<cn.peldarel.adk.data.FateboxReward> Rewards) {
        // The lock guards only the dirty bit; the field store happens outside it.
        this.mRewards = Rewards;
        synchronized(this) {
            // ORing keeps a pending 0x2 while adding 0x1 for the rewards change.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on BR.rewards are notified before the rebind is requested. Several calls
        // before the pass runs just merge their bits.
        notifyPropertyChanged(BR.rewards);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each row binding is given the same lifecycle owner as this one.
        firstItem.setLifecycleOwner(lifecycleOwner);
        secondItem.setLifecycleOwner(lifecycleOwner);
        thirdItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and reset atomically, so any setter call made while binding runs
        // leaves bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<cn.peldarel.adk.data.FateboxReward> rewards = mRewards;
        java.lang.Integer androidxDatabindingViewDataBindingSafeUnboxRewardsSize = null;
        java.lang.Integer rewardsSize = null;
        cn.peldarel.adk.data.FateboxReward rewardsGetThirdItem = null;
        cn.peldarel.adk.data.FateboxReward rewardsGetFirstItem = null;
        cn.peldarel.adk.data.FateboxReward rewardsGetSecondItem = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxRewardsSizeGreaterThan2 = false;
        int gone = 0;
        int rewardsSizeInt0 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxRewardsSizeGreaterThan1 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxRewardsSizeGreaterThan0 = false;
        int gone1 = 0;
        int gone2 = 0;

        // Entered on a rewards change (0x1) or a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                // When rewards is null, rewardsSize stays null and safeUnbox maps it to 0, which
                // makes every comparison below false.
                if (rewards != null) {
                    // read rewards.size()
                    rewardsSize = rewards.size();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(rewardsSize!=null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(rewards.size())
                    androidxDatabindingViewDataBindingSafeUnboxRewardsSize = androidx.databinding.ViewDataBinding.safeUnbox(rewardsSize);
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(rewards.size()) > 2
                androidxDatabindingViewDataBindingSafeUnboxRewardsSizeGreaterThan2 = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxRewardsSize) > 2;
                // read androidx.databinding.ViewDataBinding.safeUnbox(rewards.size()) > 1
                androidxDatabindingViewDataBindingSafeUnboxRewardsSizeGreaterThan1 = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxRewardsSize) > 1;
                // read androidx.databinding.ViewDataBinding.safeUnbox(rewards.size()) > 0
                rewardsSizeInt0 = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxRewardsSize);
                // Example: 3 rewards give >2, >1 and >0 all true.
                androidxDatabindingViewDataBindingSafeUnboxRewardsSizeGreaterThan0 = rewardsSizeInt0 > 0;
            }
            if((dirtyFlags & 0x3L) != 0) {
                // 0x8 is set here on the true branch and later permits reading index 2.
                if(androidxDatabindingViewDataBindingSafeUnboxRewardsSizeGreaterThan2) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // 0x2000 set here on the true branch later permits reading index 1.
                if(androidxDatabindingViewDataBindingSafeUnboxRewardsSizeGreaterThan1) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // 0x200 set here on the true branch later permits reading index 0.
                if(androidxDatabindingViewDataBindingSafeUnboxRewardsSizeGreaterThan0) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(rewards.size()) > 2 ? View.VISIBLE : View.GONE
                gone2 = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxRewardsSizeGreaterThan2) ? android.view.View.VISIBLE : android.view.View.GONE;
                // read androidx.databinding.ViewDataBinding.safeUnbox(rewards.size()) > 1 ? View.VISIBLE : View.GONE
                gone1 = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxRewardsSizeGreaterThan1) ? android.view.View.VISIBLE : android.view.View.GONE;
                // read androidx.databinding.ViewDataBinding.safeUnbox(rewards.size()) > 0 ? View.VISIBLE : View.GONE
                gone = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxRewardsSizeGreaterThan0) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Reads run only behind their size flag, so an index is fetched only if it exists. With 1
        // reward, only get(0) runs.
        if ((dirtyFlags & 0x2000L) != 0) {

                if (rewards != null) {
                    // read rewards.get(1)
                    rewardsGetSecondItem = rewards.get(1);
                }
        }
        if ((dirtyFlags & 0x200L) != 0) {

                if (rewards != null) {
                    // read rewards.get(0)
                    rewardsGetFirstItem = rewards.get(0);
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

                if (rewards != null) {
                    // read rewards.get(2)
                    rewardsGetThirdItem = rewards.get(2);
                }
        }
        // Clears each row's reward when its index is past the end, so a GONE row is also passed
        // null.
        if ((dirtyFlags & 0x3L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(rewards.size()) > 2 ? rewards.get(2) : null
                rewardsGetThirdItem = (androidxDatabindingViewDataBindingSafeUnboxRewardsSizeGreaterThan2) ? (rewardsGetThirdItem) : (null);
                // read androidx.databinding.ViewDataBinding.safeUnbox(rewards.size()) > 0 ? rewards.get(0) : null
                rewardsGetFirstItem = (androidxDatabindingViewDataBindingSafeUnboxRewardsSizeGreaterThan0) ? (rewardsGetFirstItem) : (null);
                // read androidx.databinding.ViewDataBinding.safeUnbox(rewards.size()) > 1 ? rewards.get(1) : null
                rewardsGetSecondItem = (androidxDatabindingViewDataBindingSafeUnboxRewardsSizeGreaterThan1) ? (rewardsGetSecondItem) : (null);
        }
        // Example: 3 rewards make all rows VISIBLE with indexes 0 to 2; an empty or null list
        // makes all three GONE with null rewards.
        if ((dirtyFlags & 0x3L) != 0) {

            this.firstItem.setReward(rewardsGetFirstItem);
            this.firstItem.getRoot().setVisibility(gone);
            this.secondItem.setReward(rewardsGetSecondItem);
            this.secondItem.getRoot().setVisibility(gone1);
            this.thirdItem.setReward(rewardsGetThirdItem);
            this.thirdItem.getRoot().setVisibility(gone2);
        }
        // Flushes each row binding immediately, so the rewards passed above reach the row views in
        // the same pass, even when this binding had no dirty bits.
        executeBindingsOn(firstItem);
        executeBindingsOn(secondItem);
        executeBindingsOn(thirdItem);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
