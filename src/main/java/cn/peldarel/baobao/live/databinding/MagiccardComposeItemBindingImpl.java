/*
 * Binds a MagicCardRecordItem onto a four-slot layout: a time text, a card image and a gift count
 * text under a ConstraintLayout root. setRecordItem sets bit 0x1, notifies listeners and requests
 * a rebind. executeBindings takes and clears the flags, reads the record's time, count and gift
 * picture URL, then writes the three views.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobao.live.BR;

public class MagiccardComposeItemBindingImpl extends MagiccardComposeItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null, so every view is found through the binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;

    public MagiccardComposeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, a text at 1, the image at 2 and a text at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MagiccardComposeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.peldarel.devlib.widget.BBImageView) bindings[2]
            );
        this.cardImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 belongs to no variable but is covered by mask 0x3, so a full invalidate
                // rewrites every view.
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
        // A value that is not a MagicCardRecordItem fails the cast with ClassCastException.
        if (BR.item == variableId) {
            setRecordItem((cn.peldarel.adk.data.MagicCardRecordItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRecordItem(@Nullable cn.peldarel.adk.data.MagicCardRecordItem RecordItem) {
        this.mRecordItem = RecordItem;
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
            // The flags are cleared inside the lock, so a concurrent setter's bit survives for the
            // next pass.
            mDirtyFlags = 0;
        }
        cn.peldarel.adk.data.MagicCardRecordItem recordItem = mRecordItem;
        java.lang.String recordItemGStrTime = null;
        int recordItemGiftNum = 0;
        java.lang.String stringValueOfRecordItemGiftNum = null;
        cn.peldarel.adk.data.GiftItemData recordItemGift = null;
        java.lang.String giftGPicUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



            // When recordItem is null, giftNum stays 0. The count text then shows "0", and the
            // time text and image URL become null.
            if (recordItem != null) {
                // read recordItem.strTime
                recordItemGStrTime = recordItem.getStrTime();
                // read recordItem.giftNum
                recordItemGiftNum = recordItem.getGiftNum();
                // read recordItem.gift
                recordItemGift = recordItem.gift();
            }
            // read Integer.toString(recordItem.giftNum)
            stringValueOfRecordItemGiftNum = java.lang.Integer.toString(recordItemGiftNum);


            // The gift is checked separately because it may be null even when the record is not;
            // in that case the image URL is null.
            if (recordItemGift != null) {
                // read recordItem.gift.GPicUrl
                giftGPicUrl = recordItemGift.getGPicUrl();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.cardImage, giftGPicUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, recordItemGStrTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringValueOfRecordItemGiftNum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recordItem
        flag 1 (0x2L): null
    flag mapping end*/
}
