/*
 * Binds one FateboxReward to a cell with an image and a remaining-count text. setReward, reached
 * directly or through setVariable with BR.data, stores the reward, sets dirty bit 0x1 and
 * schedules a rebind. executeBindings then reads the picture URL and the numLeft text and hands
 * them to the image loader and the text view. invalidateAll sets 0x2 so the first pass runs before
 * any reward is set.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.baobao.live.BR;

public class FateboxHighRewardItemBindingImpl extends FateboxHighRewardItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No ids or includes: root, image and count are all found by their binding tags into slots
        // 0 to 2.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final cn.peldarel.devlib.widget.BBImageView imageView;
    @NonNull
    private final android.widget.TextView numLeftView;

    public FateboxHighRewardItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FateboxHighRewardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (cn.peldarel.devlib.widget.BBImageView) bindings[1];
        this.imageView.setTag(null);
        this.numLeftView = (android.widget.TextView) bindings[2];
        this.numLeftView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, matched with 0x1 by the 0x3 mask in
                // executeBindings.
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
        if (BR.data == variableId) {
            setReward((cn.peldarel.adk.data.FateboxReward) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setReward(@Nullable cn.peldarel.adk.data.FateboxReward Reward) {
        this.mReward = Reward;
        // Marks the reward's views dirty; requestRebind schedules the pass rather than running it
        // now.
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
        // Read once so the URL and the count come from the same reward even if setReward runs
        // meanwhile.
        cn.peldarel.adk.data.FateboxReward Reward = mReward;
        java.lang.String mRewardPicUrl = null;
        java.lang.String mRewardNumLeft = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null reward passes a null URL to the image loader and blanks the count text.
                if (Reward != null) {
                    // read Reward.picUrl
                    mRewardPicUrl = Reward.getPicUrl();
                    // read Reward.numLeft()
                    mRewardNumLeft = Reward.numLeft();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are rewritten together whenever the reward or a full refresh is pending,
            // even if only one value changed.
            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.imageView, mRewardPicUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numLeftView, mRewardNumLeft);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
