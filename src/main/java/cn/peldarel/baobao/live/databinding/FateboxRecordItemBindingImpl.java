/*
 * Binds one record row and nests a child binding for its rewards. The log's title and time go to
 * the two TextViews, and its reward list is handed to the included LayoutDrawedRewardsBinding,
 * whose own pass is run from here. invalidateAll, hasPendingBindings and setLifecycleOwner are all
 * forwarded to that child. The row and its rewards are therefore refreshed, reported as pending
 * and tied to a lifecycle as one unit.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;

/**
 * Binds BR.data (a FateboxlLog) into fatebox_record_item: title and time, and the log's reward
 * list into the included layout_drawed_rewards (slot 3). Dirty bits: 0x1 log, 0x2 invalidateAll.
 */
public class FateboxRecordItemBindingImpl extends FateboxRecordItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    static {
        // Four slots in all. setIncludes(0, ...) places the included layout inside the view at
        // slot 0, the root, and puts its binding at slot 3, after the two TextViews.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"layout_drawed_rewards"},
            new int[] {3},
            new int[] {R.layout.layout_drawed_rewards});
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @Nullable
    private final LayoutDrawedRewardsBinding rewardsBinding;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public FateboxRecordItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // sViewsWithIds is null: the TextViews are found by binding tag, and slot 3 receives the
        // child binding created for the include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FateboxRecordItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rewardsBinding = (LayoutDrawedRewardsBinding) bindings[3];
        // Registers the child with this binding, so the child's rebind requests are routed through
        // the row instead of being scheduled on their own.
        setContainedBinding(this.rewardsBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full refresh also redraws every reward slot.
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
        // The child is asked only after the lock is released. Work pending in the child alone
        // still makes the row report pending.
        return rewardsBinding.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.data == variableId) {
            // A non-null value that is not a FateboxlLog makes this cast throw ClassCastException.
            setLog((cn.peldarel.baobao.live.data.FateboxlLog) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setLog(@Nullable cn.peldarel.baobao.live.data.FateboxlLog log) {
        this.mLog = log;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the child on the same lifecycle owner as the row.
        rewardsBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.baobao.live.data.FateboxlLog log = mLog;
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, log != null ? log.getTitle() : null);
            TextViewBindingAdapter.setText(this.mboundView2, log != null ? log.getTimeStr() : null);
            // A null log hands null to setRewards. Only this binding's own dirty bits decide
            // whether the list is sent again.
            this.rewardsBinding.setRewards(log != null ? log.getRewardList() : null);
        }
        // This call sits outside the dirty check, so changes queued only in the child are flushed
        // too. It comes after setRewards, so a new list is drawn in this same pass.
        executeBindingsOn(rewardsBinding);
    }
}
