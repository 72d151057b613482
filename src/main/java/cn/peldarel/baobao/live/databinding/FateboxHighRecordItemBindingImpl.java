/*
 * Binds one FateboxlLog record to a row showing a title, a time and an included rewards layout.
 * setLog stores the log and schedules a rebind; executeBindings reads the log's reward list, title
 * and time and hands the list to the included binding. The included binding is kept in step with
 * this one: invalidateAll, hasPendingBindings and setLifecycleOwner all forward to it, and each
 * pass ends by running its pending work.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;

public class FateboxHighRecordItemBindingImpl extends FateboxHighRecordItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // One include: the layout_drawed_rewards layout inside the root at slot 0 fills binding
        // slot 3, giving a four-slot array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_drawed_rewards"},
            new int[] {3},
            new int[] { R.layout.layout_drawed_rewards});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final cn.peldarel.baobao.live.databinding.LayoutDrawedRewardsBinding rewardsBinding;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.TextView timeView;

    public FateboxHighRecordItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FateboxHighRecordItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rewardsBinding = (cn.peldarel.baobao.live.databinding.LayoutDrawedRewardsBinding) bindings[3];
        // Registers the included binding as contained in this one, so its rebind requests are
        // routed through this binding.
        setContainedBinding(this.rewardsBinding);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.timeView = (android.widget.TextView) bindings[2];
        this.timeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; executeBindings tests it together with the log bit
                // 0x1 through the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        // A full refresh of this row must reach the included views too.
        rewardsBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because this binding runs
        // it at the end of executeBindings.
        if (rewardsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The row takes its log under BR.data, so callers binding it through setVariable must use
        // that id.
        if (BR.data == variableId) {
            setLog((cn.peldarel.baobao.live.data.FateboxlLog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLog(@Nullable cn.peldarel.baobao.live.data.FateboxlLog Log) {
        this.mLog = Log;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so both follow one lifecycle.
        rewardsBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, since setLog writes the same word.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.baobao.live.data.FateboxlLog Log = mLog;
        java.util.List<cn.peldarel.adk.data.FateboxReward> mRewardList = null;
        java.lang.String mTitle = null;
        java.lang.String mTimeStr = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null log leaves list, title and time null, which blanks both texts and passes
                // null to setRewards.
                if (Log != null) {
                    // read Log.rewardList
                    mRewardList = Log.getRewardList();
                    // read Log.title
                    mTitle = Log.getTitle();
                    // read Log.timeStr
                    mTimeStr = Log.getTimeStr();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The list is handed over before the included binding is executed below, so it binds
            // the new list in this same pass.
            this.rewardsBinding.setRewards(mRewardList);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, mTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, mTimeStr);
        }
        // Runs the included binding's pending work whether or not this binding's own flags were
        // set, so changes requested on it alone are applied too.
        executeBindingsOn(rewardsBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
