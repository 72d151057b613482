/*
 * Concrete binding for the single-reward card. It maps three views (root, picture and one text
 * view), and each pass loads the reward's picture URL and shows its numDesc() text. The dialog
 * binding calls setReward with the first list entry and then runs executeBindingsOn for this
 * binding, so the card is updated within the dialog's own pass. Dirty bit 0x1 marks a new reward
 * and 0x2 a full invalidate; executeBindings clears both under a lock before reading the reward.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.FateboxReward;
import cn.peldarel.baobao.live.BR;

public class FateboxHighDrawOneBindingImpl extends FateboxHighDrawOneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FateboxHighDrawOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root at 0, picture at 1 and the numDesc text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FateboxHighDrawOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.peldarel.devlib.widget.BBImageView) bindings[1]
            );
        this.picture.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask, so the next pass rewrites both views.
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

    @Override
    public void setReward(@Nullable FateboxReward Reward) {
        this.mReward = Reward;
        synchronized(this) {
            // OR keeps a pending full-invalidate bit set along with the reward bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        java.lang.String rewardNumDesc = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null reward, which the dialog passes for a null or empty list, leaves both
                // values null; they are still passed to the views.
                if (reward != null) {
                    // read reward.picUrl
                    rewardPicUrl = reward.getPicUrl();
                    // read reward.numDesc()
                    rewardNumDesc = reward.numDesc();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Image loading is handed to DataBindingImageUtil.loadImage; the text goes into the
            // only text view.
            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.picture, rewardPicUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, rewardNumDesc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reward
        flag 1 (0x2L): null
    flag mapping end*/
}
