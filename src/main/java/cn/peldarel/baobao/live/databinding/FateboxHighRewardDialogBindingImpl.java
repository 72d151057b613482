/*
 * Binds a FateboxInfo to the reward dialog, where only the title depends on data: executeBindings
 * formats the title string resource with the info's reward total. setInfo, reached directly or
 * through setVariable with BR.data, stores the info, sets dirty bit 0x1 and schedules a rebind.
 * invalidateAll sets 0x2 so the first pass runs even with no info set.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;

public class FateboxHighRewardDialogBindingImpl extends FateboxHighRewardDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The close button, list and confirm button have ids and fill slots 2 to 4; slots 0 and 1
        // are the root and the title, found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_close, 2);
        sViewsWithIds.put(R.id.recyclerview, 3);
        sViewsWithIds.put(R.id.btn_confirm, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleView;

    public FateboxHighRewardDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover indexes 0 to 4 cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FateboxHighRewardDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.Button) bindings[4]
            , (cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The constructor calls this, so the title is formatted once even while the info
                // is still null.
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
        // The dialog takes its info under BR.data rather than an info-specific id.
        if (BR.data == variableId) {
            setInfo((cn.peldarel.adk.data.FateboxInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable cn.peldarel.adk.data.FateboxInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.adk.data.FateboxInfo Info = mInfo;
        java.lang.String mRewardTotalNumFormatTitleViewGetResourcesGetStringR_stringFateboxTotalReward = null;
        int mRewardTotalNum = 0;

        // Mask 0x3 covers the info bit 0x1 and the full-refresh bit 0x2.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null info the total stays 0, so the title still shows the resource text
                // formatted with 0.
                if (Info != null) {
                    // read Info.rewardTotalNum
                    mRewardTotalNum = Info.getRewardTotalNum();
                }


                // format R.string.fatebox_total_reward with Info.rewardTotalNum
                mRewardTotalNumFormatTitleViewGetResourcesGetStringR_stringFateboxTotalReward = java.lang.String.format(titleView.getResources().getString(R.string.fatebox_total_reward), mRewardTotalNum);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The title is rebuilt from the resource through the title view's resources on every
            // info change; with a total of 5, String.format passes 5 as the resource's first
            // argument using the default locale.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, mRewardTotalNumFormatTitleViewGetResourcesGetStringR_stringFateboxTotalReward);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
