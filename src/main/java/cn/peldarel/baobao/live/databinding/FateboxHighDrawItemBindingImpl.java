/*
 * Concrete binding for the reward item. It maps four views (root, picture and two text views) and,
 * on each pass, loads the reward's picture URL into the image and puts its name and numDesc() text
 * into the text views. setReward, or setVariable with BR.data, stores the reward, sets dirty bit
 * 0x1 and requests a rebind. executeBindings takes and clears the bits under a lock and pushes
 * values when either the reward bit or the full-invalidate bit 0x2 is set.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.FateboxReward;
import cn.peldarel.baobao.live.BR;

public class FateboxHighDrawItemBindingImpl extends FateboxHighDrawItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no includes and no id-only views, every mapped view is found through its binding
        // tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public FateboxHighDrawItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root at 0, picture at 1, the name text at 2 and the numDesc text at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FateboxHighDrawItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange has no case to handle.
        super(bindingComponent, root, 0
            , (cn.peldarel.devlib.widget.BBImageView) bindings[1]
            );
        this.picture.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask, so this forces every value to be pushed again.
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
        // The reward arrives under BR.data; any other id returns false.
        if (BR.data == variableId) {
            setReward((cn.peldarel.adk.data.FateboxReward) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setReward(@Nullable FateboxReward Reward) {
        this.mReward = Reward;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified under BR.data as well, the same id setVariable uses.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.adk.data.FateboxReward reward = mReward;
        java.lang.String rewardPicUrl = null;
        java.lang.String rewardName = null;
        java.lang.String rewardNumDesc = null;

        // 0x3 combines the reward bit (0x1) and the full-invalidate bit (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null reward all three values stay null and are still passed to the views
                // below.
                if (reward != null) {
                    // read reward.picUrl
                    rewardPicUrl = reward.getPicUrl();
                    // read reward.numDesc()
                    rewardNumDesc = reward.numDesc();
                    // read reward.name
                    rewardName = reward.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Image loading is handed to DataBindingImageUtil.loadImage with the picture URL.
            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.picture, rewardPicUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, rewardName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, rewardNumDesc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reward
        flag 1 (0x2L): null
    flag mapping end*/
}
