/*
 * Shows one RewardItem in a row. setItem stores the item, sets dirty bit 0x1 and schedules a
 * rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears both bits under the
 * lock and, if either was set, writes the gift image, the height text and the root's selected
 * state from the current item. A null item gives a null gift id, null text and an unselected row.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobao.live.BR;

/**
 * Gift picture and height of the reward; the row is selected while the reward is.
 */
public class RocketRewardItemLayoutBindingImpl extends RocketRewardItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no id map. The three views are found through the binding tags the layout gives
        // to views with expressions, which fill slots 0 to 2.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final cn.peldarel.devlib.widget.BBImageView giftImage;
    @NonNull
    private final android.widget.TextView heightText;

    public RocketRewardItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root LinearLayout, the gift image and the height text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RocketRewardItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.giftImage = (cn.peldarel.devlib.widget.BBImageView) bindings[1];
        // Clears the binding tag that mapBindings used, leaving the view's tag free for other use.
        this.giftImage.setTag(null);
        this.heightText = (android.widget.TextView) bindings[2];
        this.heightText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full refresh that does not depend on the item. Bit 0x1
                // stands for the item, and the mask 0x3 in executeBindings covers both.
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
        // setVariable(BR.item, r) goes to setItem and returns true. Any other id returns false and
        // changes nothing.
        if (BR.item == variableId) {
            setItem((cn.peldarel.adk.data.RewardItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable cn.peldarel.adk.data.RewardItem item) {
        this.mItem = item;
        synchronized(this) {
            // The OR keeps a pending 0x2 from invalidateAll. After construction and one setItem
            // before the next frame, the flags are 0x3 and a single pass handles both.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that the item changed before the rebind is scheduled.
        notifyPropertyChanged(BR.item);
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
        // Reads the field once, so all three views in this pass use the same item.
        cn.peldarel.adk.data.RewardItem item = mItem;
        // Example: after only invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so the views are
        // written. After a pass has cleared them the flags are 0 and nothing is written.
        if ((dirtyFlags & 0x3L) != 0) {
            cn.peldarel.common.util.CommonBinderKt.setGiftById(giftImage, item != null ? item.getGiftId() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(heightText, item != null ? item.height() : null);
            // The row counts as selected only when an item exists and reports itself selected; a
            // null item leaves it unselected.
            mboundView0.setSelected(item != null && item.isSelected());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
