/*
 * Turns a RedInfoItem, which holds a red packet entry and an optional grab result, into the text,
 * colors, images and visibility of the red_info_item row. The constructor maps 21 slots, hands
 * twelve typed views to the base class, keeps eight more text views privately, clears their
 * binding tags and requests a first pass. setItem stores the item, sets dirty bit 0x1 and requests
 * a rebind. executeBindings snapshots and clears the flags, derives every value from the item in
 * one block, then writes all bound views together. Whether a result exists, and whether its status
 * is 1 or 0, decides which group of views is shown.
 */
package cn.peldarel.baobao.live.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.adk.data.RedResult;
import cn.peldarel.adk.data.User;
import cn.peldarel.adk.data.UserBase;
import cn.peldarel.adk.data.UserFollow;
import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;
import cn.peldarel.baobao.live.data.RedInfoItem;
import cn.peldarel.baobao.live.data.RedItem;
import cn.peldarel.common.databinding.DataBindingImageUtil;

public class RedInfoItemBindingImpl extends RedInfoItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These four ids fill slots 17 to 20, and executeBindings never writes them, so btnSign,
        // giftIcon, closeIcon and infoLayout are reached only through the base fields. Every slot
        // from 1 to 16 comes from a binding tag.
        sViewsWithIds.put(R.id.info, 17);
        sViewsWithIds.put(R.id.btn_sign, 18);
        sViewsWithIds.put(R.id.gift, 19);
        sViewsWithIds.put(R.id.close, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Text views that are bound but not exposed; only executeBindings changes their text, color or
     * visibility.
     */
    @NonNull
    private final TextView gotTip;
    @NonNull
    private final TextView gotDesc;
    @NonNull
    private final TextView missedTip;
    @NonNull
    private final TextView valueText;
    @NonNull
    private final TextView numberText;
    @NonNull
    private final TextView nickNameText;
    @NonNull
    private final TextView tagText;
    @NonNull
    private final TextView meetGiftText;

    public RedInfoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private RedInfoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (cn.peldarel.devlib.widget.BBImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (cn.peldarel.devlib.widget.BBImageView) bindings[3]
            );
        // Clears the binding tags on all sixteen tagged views and the root once they are mapped.
        this.icon.setTag(null);
        this.followIcon.setTag(null);
        this.resultTitle.setTag(null);
        this.hintText.setTag(null);
        this.countDown.setTag(null);
        this.countDownTip.setTag(null);
        this.resultIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.gotTip = (android.widget.TextView) bindings[10];
        this.gotTip.setTag(null);
        this.gotDesc = (android.widget.TextView) bindings[11];
        this.gotDesc.setTag(null);
        this.missedTip = (android.widget.TextView) bindings[13];
        this.missedTip.setTag(null);
        this.valueText = (android.widget.TextView) bindings[14];
        this.valueText.setTag(null);
        this.numberText = (android.widget.TextView) bindings[2];
        this.numberText.setTag(null);
        this.nickNameText = (android.widget.TextView) bindings[5];
        this.nickNameText.setTag(null);
        this.tagText = (android.widget.TextView) bindings[6];
        this.tagText.setTag(null);
        this.meetGiftText = (android.widget.TextView) bindings[9];
        this.meetGiftText.setTag(null);
        this.portrait.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so a row shows the empty-item defaults even before setItem is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending bits; 0x2 alone passes the 0x3 mask, so the
                // next pass redoes every view.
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
        if (BR.v == variableId) {
            setItem((cn.peldarel.baobao.live.data.RedInfoItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable cn.peldarel.baobao.live.data.RedInfoItem Item) {
        this.item = Item;
        synchronized(this) {
            // The bit is set under the lock shared with executeBindings, so a change that arrives
            // mid-pass remains for the following pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.v);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the base gets a local field count of 0), so this
        // always returns false and triggers nothing.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock and then working on the copy lets setItem run during a pass
            // without losing its bit.
            mDirtyFlags = 0;
        }
        RedInfoItem item = this.item;
        java.lang.String userNickName = null;
        java.lang.String userPortraitUrl = null;
        int colorWhiteColorRedGrab = 0;
        int colorRedGrabResultNeqNull = 0;
        Drawable AppCompatResourcesGetDrawableIconContextIconIconHbkIconHb = null;
        int viewVISIBLEViewGONEUserUserFollowHasFollowViewVISIBLEViewGONE = 0;
        int resultVisibility = 0;
        int amountVisibility = 0;
        int gotVisibility = 0;
        int missedVisibility = 0;
        java.lang.String actionText = null;
        java.lang.String itemResultCharSequenceResStringRedGotTipItemResultCoinNum = null;
        java.lang.String itemResultCharSequenceResStringMeetGiftNumItemResultCoinNum = null;
        java.lang.String itemItemCharSequenceResStringRedNumItemItemRedUserNum = null;
        java.lang.String itemItemCharSequenceResStringRedValueItemItemRedCoinNum = null;
        java.lang.String itemItemCharSequenceResStringRedCountTipItemItemMinutesItemItemSeconds = null;
        java.lang.String itemItemCharSequenceResStringRedCountDownItemItemMinutesItemItemSeconds = null;

        // Values are derived only when bit 0x1 or 0x2 is set; otherwise the defaults above remain
        // and the write block below is skipped too.
        if ((dirtyFlags & 0x3L) != 0) {
            RedResult itemResult = null;
            RedItem itemItem = null;
            // A null item leaves both result and entry null, so every numeric input below stays 0
            // and every string input stays null.
            if (item != null) {
                // read item.result
                itemResult = item.getResult();
                // read item.item
                itemItem = item.getItem();
            }

            int itemResultStatus = 0;
            int itemResultCoinNum = 0;
            // Without a result, status and coin count default to 0.
            if (itemResult != null) {
                // read item.result.status
                itemResultStatus = itemResult.getStatus();
                // read item.result.coinNum
                itemResultCoinNum = itemResult.getCoinNum();
            }
            // These two flags split the row into a before-result and an after-result state. With
            // no result, the icon is icon_hb, nickname and tag are white, the value and number
            // texts show, and the result title, result icon and hint are GONE (8). With a result,
            // each of these flips, using icon_hbk, red_grab and VISIBLE (0).
            boolean resultNeqNull = itemResult != null;
            boolean resultEqNull = itemResult == null;

            // the higher dirty bits are recorded but never read back
            if (resultNeqNull) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (resultEqNull) {
                        dirtyFlags |= 0x8L | 0x80L | 0x800L | 0x2000L;
                }
                else {
                        dirtyFlags |= 0x4L | 0x40L | 0x400L | 0x1000L;
                }
            }

            int itemItemRedUserNum = 0;
            int itemItemRedCoinNum = 0;
            int itemItemSeconds = 0;
            int itemItemMinutes = 0;
            User itemUser = null;
            // The user count, coin value, minutes and seconds feed the format strings below; a
            // missing entry formats them all as 0.
            if (itemItem != null) {
                // read item.item.redUserNum
                itemItemRedUserNum = itemItem.getRedUserNum();
                // read item.item.redCoinNum
                itemItemRedCoinNum = itemItem.getRedCoinNum();
                // read item.item.seconds
                itemItemSeconds = itemItem.getSeconds();
                // read item.item.user
                itemUser = itemItem.getUser();
                // read item.item.minutes
                itemItemMinutes = itemItem.getMinutes();
            }

            // Example: a result with status 1 and coinNum 50 shows gotTip, gotDesc and
            // meetGiftText, formatted with 50, and hintText reads red_donate. A result with status
            // 0 shows missedTip instead, and hintText reads i_know_short. A status such as 2 shows
            // neither tip but still shows the hint with i_know_short.
            boolean statusGot = itemResultStatus == 1;
            boolean statusZero = itemResultStatus == 0;
            // The negation of statusGot, so any status other than 1, including the 0 default from
            // a missing result, counts as not got.
            boolean statusNotGot = itemResultStatus != 1;

            // read @string/red_got_tip
            itemResultCharSequenceResStringRedGotTipItemResultCoinNum = gotTip.getResources().getString(R.string.red_got_tip, itemResultCoinNum);
            // read @string/meet_gift_num
            itemResultCharSequenceResStringMeetGiftNumItemResultCoinNum = meetGiftText.getResources().getString(R.string.meet_gift_num, itemResultCoinNum);
            // read (item.result != null) ? (0) : (8)
            resultVisibility = (resultNeqNull) ? (0) : (8);
            // read (item.result == null) ? @color/white : @color/red_grab
            colorWhiteColorRedGrab = (resultEqNull) ? (getColorFromResource(nickNameText, R.color.white)) : (getColorFromResource(nickNameText, R.color.red_grab));
            // read (item.result == null) ? @color/white : @color/red_grab
            colorRedGrabResultNeqNull = (resultEqNull) ? (getColorFromResource(tagText, R.color.white)) : (getColorFromResource(tagText, R.color.red_grab));
            // read (item.result == null) ? @drawable/icon_hb : @drawable/icon_hbk
            AppCompatResourcesGetDrawableIconContextIconIconHbkIconHb = AppCompatResources.getDrawable(icon.getContext(), (resultEqNull) ? (R.drawable.icon_hb) : (R.drawable.icon_hbk));
            // read (item.result == null) ? (0) : (8)
            amountVisibility = (resultEqNull) ? (0) : (8);
            // read @string/red_num
            itemItemCharSequenceResStringRedNumItemItemRedUserNum = numberText.getResources().getString(R.string.red_num, itemItemRedUserNum);
            // read @string/red_value
            itemItemCharSequenceResStringRedValueItemItemRedCoinNum = valueText.getResources().getString(R.string.red_value, itemItemRedCoinNum);
            // read @string/red_countdown_tip
            itemItemCharSequenceResStringRedCountTipItemItemMinutesItemItemSeconds = countDownTip.getResources().getString(R.string.red_countdown_tip, itemItemMinutes, itemItemSeconds);
            // read @string/red_count_down
            itemItemCharSequenceResStringRedCountDownItemItemMinutesItemItemSeconds = countDown.getResources().getString(R.string.red_count_down, itemItemMinutes, itemItemSeconds);

            if ((dirtyFlags & 0x3L) != 0) {
                if (statusGot) {
                        dirtyFlags |= 0x20000L | 0x80000L;
                }
                else {
                        dirtyFlags |= 0x10000L | 0x40000L;
                }
            }

            int itemUserIsSelf = 0;
            UserBase itemUserUserBase = null;
            UserFollow itemUserUserFollow = null;
            // A null user leaves isSelf at 0, which userNotSelf treats as another user. The
            // nickname and portrait URL stay null, so the name is cleared and loadImage receives
            // null.
            if (itemUser != null) {
                // read item.item.user.isSelf
                itemUserIsSelf = itemUser.isSelf;
                // read item.item.user.userBase
                itemUserUserBase = itemUser.userBase;
                // read item.item.user.userFollow
                itemUserUserFollow = itemUser.userFollow;
            }

            // read (item.result.status == 1) ? (0) : (8)
            gotVisibility = (statusGot) ? (0) : (8);
            // read (item.result.status == 1) ? @string/red_donate : @string/i_know_short
            actionText = hintText.getResources().getString((statusGot) ? (R.string.red_donate) : (R.string.i_know_short));

            // Needs an actual result: the status 0 default from a missing result never shows
            // missedTip.
            boolean resultMissed = resultNeqNull & statusZero;
            boolean userNotSelf = itemUserIsSelf != 1;
            if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= (resultMissed) ? (0x8000L) : (0x4000L);
            }

            if (itemUserUserBase != null) {
                // read item.item.user.userBase.nickName
                userNickName = itemUserUserBase.getNickName();
                // read item.item.user.userBase.portraitUrl
                userPortraitUrl = itemUserUserBase.getPortraitUrl();
            }

            // read item.item.user.userFollow.hasFollow
            int itemUserUserFollowHasFollow = (itemUserUserFollow != null) ? (itemUserUserFollow.getHasFollow()) : (0);
            // read ((item.result != null) & (item.result.status == 0)) ? (0) : (8)
            missedVisibility = (resultMissed) ? (0) : (8);
            // follow icon only for others not yet followed and before the packet is grabbed
            boolean showFollow = userNotSelf & ((itemUserUserFollowHasFollow != 1) & statusNotGot);
            if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= (showFollow) ? (0x200L) : (0x100L);
            }
            // Example: another user (isSelf 0) with hasFollow 0, or with no userFollow, and no
            // result yields 0, so followIcon is visible. isSelf 1, hasFollow 1 or status 1 each
            // yield 8.
            viewVISIBLEViewGONEUserUserFollowHasFollowViewVISIBLEViewGONE = (showFollow) ? (0) : (8);
        }

        // Writes every bound view in one block. With a null item this still runs on invalidation
        // and sets icon_hb, white text, count strings formatted with 0, and a null name and
        // portrait.
        if ((dirtyFlags & 0x3L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.icon, AppCompatResourcesGetDrawableIconContextIconIconHbkIconHb);
            this.followIcon.setVisibility(viewVISIBLEViewGONEUserUserFollowHasFollowViewVISIBLEViewGONE);
            this.resultTitle.setVisibility(resultVisibility);
            TextViewBindingAdapter.setText(this.hintText, actionText);
            // hintText shares resultVisibility with resultTitle and resultIcon, while its text
            // depends on the status.
            this.hintText.setVisibility(resultVisibility);
            // Both countdown texts pass minutes and then seconds to their format strings; this
            // binding updates them only during a pass after setItem or invalidateAll.
            TextViewBindingAdapter.setText(this.countDown, itemItemCharSequenceResStringRedCountDownItemItemMinutesItemItemSeconds);
            TextViewBindingAdapter.setText(this.countDownTip, itemItemCharSequenceResStringRedCountTipItemItemMinutesItemItemSeconds);
            this.resultIcon.setVisibility(resultVisibility);
            TextViewBindingAdapter.setText(this.gotTip, itemResultCharSequenceResStringRedGotTipItemResultCoinNum);
            this.gotTip.setVisibility(gotVisibility);
            this.gotDesc.setVisibility(gotVisibility);
            this.missedTip.setVisibility(missedVisibility);
            // valueText and numberText use amountVisibility, so the packet value and user count
            // show only while no result exists.
            this.valueText.setVisibility(amountVisibility);
            TextViewBindingAdapter.setText(this.valueText, itemItemCharSequenceResStringRedValueItemItemRedCoinNum);
            this.numberText.setVisibility(amountVisibility);
            TextViewBindingAdapter.setText(this.numberText, itemItemCharSequenceResStringRedNumItemItemRedUserNum);
            TextViewBindingAdapter.setText(this.nickNameText, userNickName);
            this.nickNameText.setTextColor(colorWhiteColorRedGrab);
            this.tagText.setTextColor(colorRedGrabResultNeqNull);
            TextViewBindingAdapter.setText(this.meetGiftText, itemResultCharSequenceResStringMeetGiftNumItemResultCoinNum);
            // meetGiftText follows gotVisibility and appears only together with gotTip and gotDesc
            // when the status is 1.
            this.meetGiftText.setVisibility(gotVisibility);
            DataBindingImageUtil.loadImage(this.portrait, userPortraitUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
