/*
 * Binds one record row from a RecordItem using a two-bit dirty word: 0x1 for a new record and 0x2
 * for a full invalidate. setRecord stores the record, sets its bit, notifies BR.record and
 * requests a rebind. executeBindings then snapshots and clears the flags and reads the title, time
 * and count from the record. It looks up the gift picture through the GiftManager singleton by the
 * record's gift id and writes all four views together.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.adk.data.GiftItemData;
import cn.peldarel.adk.data.RecordItem;
import cn.peldarel.baobao.gift.GiftManager;
import cn.peldarel.baobao.live.BR;
import cn.peldarel.common.databinding.DataBindingImageUtil;
import cn.peldarel.devlib.widget.BBImageView;

/**
 * Binds a RecordItem: title and time texts, the picture of its gift and the gift count.
 */
public class MeetRecordBindingImpl extends MeetRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null, so no view is picked up by id; every slot is filled from the layout's tagged
        // views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public MeetRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: index 0 is the root LinearLayout, and indexes 1 to 4 are the title, time,
        // gift image and count views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MeetRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (BBImageView) bindings[3]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.timeText.setTag(null);
        this.giftImage.setTag(null);
        this.giftNumText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Keeps only the invalidate bit, replacing the all-ones starting value. The 0x3
                // mask still matches it, so the first pass binds even before any record is set.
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
        // A value under BR.record that is not a RecordItem fails the cast here.
        if (BR.record == variableId) {
            setRecord((RecordItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecord(@Nullable RecordItem record) {
        this.mRecord = record;
        synchronized(this) {
            // Marked under the lock that executeBindings uses to take the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.record);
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
        RecordItem record = mRecord;
        String title = null;
        String timeStr = null;
        String giftPicUrl = null;
        String giftNum = null;

        // Either bit triggers a full recompute. With a null record, all four values stay null and
        // are still passed to the views below rather than skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            GiftItemData gift = null;
            if (record != null) {
                title = record.getTitle();
                timeStr = record.getTimeStr();
                giftNum = record.getGiftNum();
                // the gift list may not hold this id yet; the picture then stays empty
                gift = GiftManager.getInstance().getGiftById(record.getGiftId());
            }
            // Without a matching gift, giftPicUrl stays null, and that null is what loadImage
            // receives.
            if (gift != null) {
                giftPicUrl = gift.getGPicUrl();
            }
        }
        // Uses the same mask as the block above, so values are applied only on a pass where they
        // were just recomputed; null texts and a null URL are written as well.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.timeText, timeStr);
            DataBindingImageUtil.loadImage(this.giftImage, giftPicUrl);
            TextViewBindingAdapter.setText(this.giftNumText, giftNum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): record
        flag 1 (0x2L): null
    flag mapping end*/
}
