/*
 * Renders the reward dialog from three inputs, each with its own dirty bit. The wheel info (0x1)
 * sets the coin count in two purchase texts, isNewUser (0x2) picks which of two layouts is
 * visible, and the reward info (0x4) fills the gift picture and description in both layouts.
 * invalidateAll sets 0x8, which is part of every mask, so a full pass recomputes everything.
 * executeBindings first computes all values under the masks 0x9, 0xa and 0xc, then applies them
 * under the same masks, so a change to one input touches only its own views. Missing inputs fall
 * back to 0, null or the old-user layout; the update is still made.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.adk.data.FirstPayRewardInfo;
import cn.peldarel.adk.data.FirstPayWheelInfo;
import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;
import cn.peldarel.common.databinding.DataBindingImageUtil;
import cn.peldarel.devlib.widget.BBImageView;

public class FirstpayRewardDialogBindingImpl extends FirstpayRewardDialogBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // btn_register and close are found by id into slots 9 and 10; the tagged views take slots
        // 0 to 8, so mapBindings is sized 11.
        sViewsWithIds.put(R.id.btn_register, 9);
        sViewsWithIds.put(R.id.close, 10);
    }

    // views
    private final ConstraintLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final BBImageView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.LinearLayout mboundView5;
    private final BBImageView mboundView6;
    private final android.widget.TextView mboundView7;

    private long mDirtyFlags = -1L;

    public FirstpayRewardDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FirstpayRewardDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 8 is the tagged buy button; slots 9 and 10 go to closeButton and closeImage.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[8]
                , (android.widget.Button) bindings[9]
                , (android.widget.ImageView) bindings[10]
        );
        this.userBuyButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (BBImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (BBImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 is the full-invalidation bit here, because 0x1 to 0x4 belong to the three
            // variables.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Three BR ids are accepted, each routed to its own setter; an unknown id returns false.
        if (BR.wheelInfo == variableId) {
            setWheelInfo((FirstPayWheelInfo) variable);
        } else if (BR.isNewUser == variableId) {
            setIsNewUser((Boolean) variable);
        } else if (BR.rewardInfo == variableId) {
            setRewardInfo((FirstPayRewardInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setWheelInfo(FirstPayWheelInfo WheelInfo) {
        this.wheelInfo = WheelInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.wheelInfo);
        super.requestRebind();
    }

    @Override
    public void setIsNewUser(Boolean isNewUser) {
        this.isNewUser = isNewUser;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isNewUser);
        super.requestRebind();
    }

    @Override
    public void setRewardInfo(FirstPayRewardInfo rewardInfo) {
        this.rewardInfo = rewardInfo;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.rewardInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so bits set by a setter during this pass carry
            // over to the next one.
            mDirtyFlags = 0;
        }
        cn.peldarel.adk.data.FirstPayWheelInfo bindingWheelInfo = wheelInfo;
        java.lang.Boolean bindingIsNewUser = isNewUser;
        cn.peldarel.adk.data.FirstPayRewardInfo bindingRewardInfo = rewardInfo;
        java.lang.String userBuyText = null;
        java.lang.String newerBuyText = null;
        int newUserVisibility = 0;
        int oldUserVisibility = 0;
        java.lang.String rewardInfoGiftPicUrl = null;
        java.lang.String mboundView3RewardDesc = null;
        java.lang.String mboundView7RewardDesc = null;

        // 0x9 means wheelInfo or a full invalidation. Example: a coinNum of 60 is formatted into
        // both firstpay_user_buy and firstpay_newer_buy; with no wheel info the count stays 0 and
        // both texts are still built.
        if ((dirtyFlags & 0x9L) != 0) {
            int countCoinNum = 0;

                if (bindingWheelInfo != null) {
                    // read wheelInfo.coinNum
                    countCoinNum = bindingWheelInfo.getCoinNum();
                }

            // Each string comes from its own target view's resources and takes the count as an
            // Integer argument.
            userBuyText = java.lang.String.format(this.userBuyButton.getResources().getString(R.string.firstpay_user_buy), java.lang.Integer.valueOf(countCoinNum));
            newerBuyText = java.lang.String.format(this.mboundView4.getResources().getString(R.string.firstpay_newer_buy), java.lang.Integer.valueOf(countCoinNum));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // safeUnbox turns a null isNewUser into false, so an unset flag shows the old-user
            // layout.
            boolean bindingIsNewUserValue = ViewDataBinding.safeUnbox(bindingIsNewUser);
            // Repeats the outer test; the branch bits set below only mark the chosen path in the
            // local copy of the flags.
            if ((dirtyFlags & 0xaL) != 0) {
                if (bindingIsNewUserValue) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }

                // read isNewUser ? View.VISIBLE : View.GONE
                newUserVisibility = ((bindingIsNewUserValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read isNewUser ? View.GONE : View.VISIBLE
                oldUserVisibility = ((bindingIsNewUserValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0xc means rewardInfo or a full invalidation; a null reward info leaves the name and URL
        // null and the coin count 0, and these still go through the format calls.
        if ((dirtyFlags & 0xcL) != 0) {
            java.lang.String rewardInfoGiftName = null;
            int rewardInfoGiftCoinNum = 0;

                if (bindingRewardInfo != null) {
                    // read rewardInfo.giftName
                    rewardInfoGiftName = bindingRewardInfo.getGiftName();
                    // read rewardInfo.giftPicUrl
                    rewardInfoGiftPicUrl = bindingRewardInfo.getGiftPicUrl();
                    // read rewardInfo.giftCoinNum
                    rewardInfoGiftCoinNum = bindingRewardInfo.getGiftCoinNum();
                }

            // Both description views use the same format string and the same arguments, name then
            // coin count, so their text matches.
            mboundView7RewardDesc = java.lang.String.format(this.mboundView7.getResources().getString(R.string.firstpay_reward_desc), rewardInfoGiftName, java.lang.Integer.valueOf(rewardInfoGiftCoinNum));
            mboundView3RewardDesc = java.lang.String.format(this.mboundView3.getResources().getString(R.string.firstpay_reward_desc), rewardInfoGiftName, java.lang.Integer.valueOf(rewardInfoGiftCoinNum));
        }
        // Each view write sits under the same mask that computed its value, so a pass for one
        // input leaves the other inputs' views alone.
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.userBuyButton, userBuyText);
            TextViewBindingAdapter.setText(this.mboundView4, newerBuyText);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // mboundView1 is the old-user layout and mboundView5 the new-user layout.
            this.mboundView1.setVisibility(oldUserVisibility);
            this.mboundView5.setVisibility(newUserVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The same picture URL is loaded into the images of both layouts, so whichever layout
            // is visible shows the gift.
            DataBindingImageUtil.loadImage(this.mboundView2, rewardInfoGiftPicUrl);
            TextViewBindingAdapter.setText(this.mboundView3, mboundView3RewardDesc);
            DataBindingImageUtil.loadImage(this.mboundView6, rewardInfoGiftPicUrl);
            TextViewBindingAdapter.setText(this.mboundView7, mboundView7RewardDesc);
        }
    }
    /* flag mapping
        flag 0 (0x1L): wheelInfo
        flag 1 (0x2L): isNewUser
        flag 2 (0x4L): rewardInfo
        flag 3 (0x8L): invalidate all
        flags 4-7 (0x10L-0x80L): isNewUser branches
    flag mapping end*/
}
