/*
 * Binds one magic card record row from a MagicCardRecordItem. mapBindings fills a six-slot array;
 * the base type gets the gift image, the nickname text and the portrait, while the time and count
 * TextViews stay private here. setRecordItem or setVariable stores the item, sets flag 0 and
 * requests a rebind. executeBindings then reads the user, gift count, gift and time text and
 * writes them into the five views. The dirty flags and the item are the state shared between the
 * setters and the bind pass.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import cn.peldarel.baobao.live.BR;

public class MagiccardRecordItemBindingImpl extends MagiccardRecordItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is matched by id here; all six slots come from mapBindings' tag scan.
        sViewsWithIds = null;
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView5;

    public MagiccardRecordItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MagiccardRecordItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are: 0 root, 1 user portrait, 2 nickname, 3 time text, 4 gift image, 5 gift count.
        super(bindingComponent, root, 0
            , (cn.peldarel.devlib.widget.BBImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (cn.peldarel.devlib.widget.BBImageView) bindings[1]
            );
        this.giftImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.nickNameText.setTag(null);
        this.userPortrait.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1, which the bind pass treats like a new item because it tests the
                // mask 0x3.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.v == variableId) {
            setRecordItem((cn.peldarel.adk.data.MagicCardRecordItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRecordItem(cn.peldarel.adk.data.MagicCardRecordItem RecordItem) {
        this.mRecordItem = RecordItem;
        synchronized(this) {
            // ORs in flag 0, so a full bind already pending under flag 1 is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers that the property under BR.v changed, then schedules a bind instead
        // of binding at once.
        notifyPropertyChanged(BR.v);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock, so a setter that runs during the bind sets
        // fresh flags and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String recordItemUserPortraitUrl = null;
        java.lang.String recordItemUserNickName = null;
        int recordItemGiftNum = 0;
        java.lang.String recordItemGiftGPicUrl = null;
        cn.peldarel.adk.data.MagicCardRecordItem RecordItem = mRecordItem;
        java.lang.String recordItemStrTime = null;
        int javaLangIntegerToStringRecordItemGiftNum = 0;
        cn.peldarel.adk.data.UserBase recordItemUser = null;
        java.lang.String javaLangIntegerToString = null;
        cn.peldarel.adk.data.GiftItemData recordItemGift = null;

        // 0x3 covers both flags, so a new item and a full invalidate both re-read every value.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, all values keep their defaults: null strings and a gift count
                // of 0.
                if (RecordItem != null) {
                    // read RecordItem.user
                    recordItemUser = RecordItem.getUser();
                    // read RecordItem.giftNum
                    recordItemGiftNum = RecordItem.getGiftNum();
                    // read RecordItem.gift()
                    recordItemGift = RecordItem.gift();
                    // read RecordItem.getStrTime()
                    recordItemStrTime = RecordItem.getStrTime();
                }


                // A null user leaves the portrait URL and the nickname null.
                if (recordItemUser != null) {
                    // read RecordItem.user.portraitUrl
                    recordItemUserPortraitUrl = recordItemUser.getPortraitUrl();
                    // read RecordItem.user.nickName
                    recordItemUserNickName = recordItemUser.getNickName();
                }
                // read Integer.toString(RecordItem.giftNum)
                javaLangIntegerToStringRecordItemGiftNum = recordItemGiftNum;
                // The count is always formatted, so a null item shows "0" and a count of 12 shows
                // "12".
                javaLangIntegerToString = java.lang.Integer.toString(javaLangIntegerToStringRecordItemGiftNum);


                // Without a gift, the gift picture URL stays null.
                if (recordItemGift != null) {
                    // read RecordItem.gift().gPicUrl
                    recordItemGiftGPicUrl = recordItemGift.getGPicUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Null values are passed on as they are: the two pictures go to loadImage and the
            // three texts to TextViewBindingAdapter.setText.
            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.giftImage, recordItemGiftGPicUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, recordItemStrTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, javaLangIntegerToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameText, recordItemUserNickName);
            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.userPortrait, recordItemUserPortraitUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): RecordItem
        flag 1 (0x2L): null
    flag mapping end*/
}
