/*
 * Binds one rocket record row to a RocketRecordItem. The constructor finds four tagged views,
 * passes the reward image to the base class and keeps the root and two text views privately.
 * setData stores the item, sets bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings writes the reward image, description and time whenever either bit is set, using
 * nulls when the item is null.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobao.live.BR;

public class RocketRecordItemLayoutBindingImpl extends RocketRecordItemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because every located view carries a binding tag, so no id lookup is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public RocketRecordItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root in 0, the two text views in 1 and 2 and the reward image in 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RocketRecordItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.peldarel.devlib.widget.BBImageView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears each locating tag once its view has been found.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rewardImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit 0x2 lies inside the 0x3 mask, so the first pass writes all
                // three views.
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
        // Only the variable named data is accepted here; any other id returns false.
        if (BR.data == variableId) {
            setData((cn.peldarel.adk.data.RocketRecordItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The base class declares no setData, so a caller holding the base type sets the item through
     * setVariable with BR.data.
     */
    public void setData(@Nullable cn.peldarel.adk.data.RocketRecordItem Data) {
        this.mData = Data;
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
        // Copying and clearing under one lock means a setData made during this pass schedules a
        // fresh pass and is not dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataRewardImgUrl = null;
        cn.peldarel.adk.data.RocketRecordItem data = mData;
        java.lang.String dataRewardDesc = null;
        java.lang.String dataStrTime = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, the image URL, description and time all stay null, blanking
                // both texts and passing a null URL to the image loader.
                if (data != null) {
                    // read data.rewardImgUrl
                    dataRewardImgUrl = data.getRewardImgUrl();
                    // read data.strTime
                    dataStrTime = data.getStrTime();
                    // read data.rewardDesc()
                    dataRewardDesc = data.rewardDesc();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All three views are written together on any data change or full refresh.
            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.rewardImage, dataRewardImgUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataRewardDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataStrTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
