/*
 * Puts one GuessGiftRecordItem into the row's views. setRecord, or setVariable with BR.item,
 * stores the record and sets dirty bit 0x1, and the constructor's invalidateAll sets 0x2, so the
 * first pass runs even without a record. executeBindings takes and clears the bits under the lock,
 * reads every record field once, and then writes all five views together, because any bit in mask
 * 0x3 refreshes everything. The gift picture is loaded by URL through DataBindingImageUtil.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.adk.data.GiftItemData;
import cn.peldarel.adk.emoji.widget.EmojiTextView;
import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.data.GuessGiftRecordItem;
import cn.peldarel.common.databinding.DataBindingImageUtil;
import cn.peldarel.devlib.widget.BBImageView;

/**
 * Binds a GuessGiftRecordItem: time, nickname, gift picture, result text and the icon its status
 * maps to (statusRes).
 */
public class GuessgiftRecordItemBindingImpl extends GuessgiftRecordItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views: every bound view is found through its binding
        // tag, so mapBindings gets nulls here.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public GuessgiftRecordItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the number of bound views: the root LinearLayout at index 0 and the five child
        // views at indices 1 to 5, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private GuessgiftRecordItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: the record is not observed, so a change inside an item shows only after
        // setRecord is called again.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (EmojiTextView) bindings[2]
            , (BBImageView) bindings[3]
            , (TextView) bindings[4]
            , (ImageView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tags mapBindings used to find the views; setRootTag then stores this binding
        // in the root's tag so DataBindingUtil can find it from the view.
        this.mboundView0.setTag(null);
        this.timeText.setTag(null);
        this.nickNameText.setTag(null);
        this.giftImage.setTag(null);
        this.resultText.setTag(null);
        this.statusImage.setTag(null);
        setRootTag(root);
        // Marks the binding fully dirty so the first executeBindings fills the views even if
        // setRecord is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit for a full refresh; it alone passes the 0x3 test in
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
        // Only the item id is handled; any other id returns false and leaves the row unchanged,
        // and a value of another type fails the cast with ClassCastException.
        if (BR.item == variableId) {
            setRecord((GuessGiftRecordItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecord(@Nullable GuessGiftRecordItem record) {
        this.mRecord = record;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that item changed; requestRebind schedules
        // executeBindings rather than running it now.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the flags inside the lock means a setRecord arriving during
            // this pass sets new bits for a later pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Reads the field once so the whole pass works on the same record even if setRecord runs
        // meanwhile.
        GuessGiftRecordItem record = mRecord;
        String strTime = null;
        String nickName = null;
        String giftPicUrl = null;
        String strResult = null;
        int statusRes = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            GiftItemData gift = null;
            // With a null record every value stays null and statusRes stays 0, so the texts are
            // emptied and the image loader gets a null URL.
            if (record != null) {
                strTime = record.getStrTime();
                nickName = record.getNickName();
                gift = record.getGift();
                strResult = record.getStrResult();
                statusRes = record.getStatusRes();
            }
            // A record without a gift still shows its time, name and result; only the picture URL
            // stays null.
            if (gift != null) {
                giftPicUrl = gift.getGPicUrl();
            }
        }
        // Uses the same mask as the read step: a new record (0x1) or a full invalidate (0x2)
        // rewrites all five views.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.timeText, strTime);
            TextViewBindingAdapter.setText(this.nickNameText, nickName);
            DataBindingImageUtil.loadImage(this.giftImage, giftPicUrl);
            TextViewBindingAdapter.setText(this.resultText, strResult);
            // A null record has no status: the icon is cleared rather than showing the default one.
            if (record != null) {
                this.statusImage.setImageResource(statusRes);
            } else {
                this.statusImage.setImageDrawable(null);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): record
        flag 1 (0x2L): null
    flag mapping end*/
}
