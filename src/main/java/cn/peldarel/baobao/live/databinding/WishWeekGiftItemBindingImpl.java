/*
 * Draws one WishWeekGift: the gift picture by its id, an alpha for its lit state and a
 * received/needed count. setItem stores the gift, sets flag 0x1 and schedules a rebind, and
 * invalidateAll sets 0x2. executeBindings takes and clears the flags under the lock and redraws
 * all three values when either bit is set.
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
 * Gift picture (dimmed until lit up), received/needed count and the send button.
 */
public class WishWeekGiftItemBindingImpl extends WishWeekGiftItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // send has an id but no bound value, so it is found by id and placed in slot 3; the
        // picture and the text fill slots 1 and 2.
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.send, 3);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final cn.peldarel.devlib.widget.BBImageView giftImage;
    @NonNull
    private final android.widget.TextView progressText;

    public WishWeekGiftItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root LinearLayout, 1 giftImage, 2 progressText and 3 send.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private WishWeekGiftItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.giftImage = (cn.peldarel.devlib.widget.BBImageView) bindings[1];
        this.giftImage.setTag(null);
        this.progressText = (android.widget.TextView) bindings[2];
        this.progressText.setTag(null);
        setRootTag(root);
        // Sets 0x2 over the all-ones field start, so the first pass runs even if no gift has been
        // set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.item == variableId) {
            setItem((cn.peldarel.baobao.live.data.WishWeekGift) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable cn.peldarel.baobao.live.data.WishWeekGift item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            // Zeroing the flags under the lock means a setItem that arrives during the pass is not
            // lost, because it sets 0x1 again for a later pass.
            mDirtyFlags = 0;
        }
        cn.peldarel.baobao.live.data.WishWeekGift item = mItem;
        if ((dirtyFlags & 0x3L) != 0) {
            cn.peldarel.common.util.CommonBinderKt.setGiftById(giftImage, item != null ? item.getGiftId() : null);
            // A gift not lit up yet is shown dimmed.
            giftImage.setAlpha(item != null && item.getLightUp() == 1 ? 1f : 0.4f);
            // Concatenation runs left to right, so received 2 and needed 5 give "2/5", and a null
            // item shows no text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(progressText, item != null ? item.getReceGiftNum() + "/" + item.getGiftNum() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
