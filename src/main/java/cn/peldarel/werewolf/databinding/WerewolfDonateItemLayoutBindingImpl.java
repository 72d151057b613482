/*
 * Fills a donation row from a UserProfileData, taking the gift count, charm value, nickname and
 * time text from the profile's werewolf donate record and base data. setUserProfile stores the
 * profile, sets bit 0x1, notifies BR.userProfile and requests a rebind, while invalidateAll sets
 * bit 0x2. executeBindings takes and clears the bits under the lock and, when either is set,
 * recomputes all four strings and writes them. The portrait is exposed to callers, but no
 * expression here writes it.
 */
package cn.peldarel.werewolf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.peldarel.adk.data.UserBaseData;
import cn.peldarel.adk.data.UserCharmDonate;
import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.adk.data.UserWerewolf;
import cn.peldarel.werewolf.BR;
import cn.peldarel.werewolf.R;

public class WerewolfDonateItemLayoutBindingImpl extends WerewolfDonateItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the portrait image is found by id, in slot 5; slots 0 to 4 hold the tagged root and
        // text views, so the array needs 6 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public WerewolfDonateItemLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WerewolfDonateItemLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The portrait is cast from slot 5 and, since it has no binding tag, it is the one view
        // whose tag is not cleared below.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (cn.peldarel.devlib.widget.BBImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.donateValueText.setTag(null);
        this.giftCountText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nickNameText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        // The first pass runs on bit 0x2 alone, so the four texts are written with defaults, such
        // as "x0", before any profile is set.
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
        // Only BR.userProfile is handled; any other id returns false.
        if (BR.userProfile == variableId) {
            setUserProfile((cn.peldarel.adk.data.UserProfileData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserProfile(@Nullable UserProfileData UserProfile) {
        // The field is set before the dirty bit, so the pass that follows reads the new profile.
        this.mUserProfile = UserProfile;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.userProfile);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never mark this binding dirty.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means changes made while the pass runs set bits for
        // the next pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when any level of the chain is null: null strings and 0 for both
        // counts.
        java.lang.String userProfileUserWerewolfUserCharmDonateTime = null;
        java.lang.String userProfileUserWerewolfUserCharmDonateGiftNumIntVX = null;
        java.lang.String userProfileUserBaseNickName = null;
        java.lang.String userProfileUserWerewolfUserCharmDonateCharmNumValue = null;
        int userProfileUserWerewolfUserCharmDonateCharmNum = 0;
        int userProfileUserWerewolfUserCharmDonateGiftNum = 0;
        UserWerewolf userProfileUserWerewolf = null;
        UserProfileData userProfile = mUserProfile;
        UserBaseData userProfileUserBase = null;
        UserCharmDonate userProfileUserWerewolfUserCharmDonate = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Each nested record is read only when its parent is non-null, so a profile
                // without werewolf or base data does not throw.
                if (userProfile != null) {
                    // read userProfile.userWerewolf
                    userProfileUserWerewolf = userProfile.userWerewolf;
                    // read userProfile.userBase
                    userProfileUserBase = userProfile.userBase;
                }


                if (userProfileUserWerewolf != null) {
                    // read userProfile.userWerewolf.userCharmDonate
                    userProfileUserWerewolfUserCharmDonate = userProfileUserWerewolf.userCharmDonate;
                }
                if (userProfileUserBase != null) {
                    // read userProfile.userBase.nickName
                    userProfileUserBaseNickName = userProfileUserBase.nickName;
                }
                // All three donate fields come from one record; if that record is null, time stays
                // null and both counts stay 0.
                if (userProfileUserWerewolfUserCharmDonate != null) {
                    // read userProfile.userWerewolf.userCharmDonate.time
                    userProfileUserWerewolfUserCharmDonateTime = userProfileUserWerewolfUserCharmDonate.time;
                    // read userProfile.userWerewolf.userCharmDonate.giftNum
                    userProfileUserWerewolfUserCharmDonateGiftNum = userProfileUserWerewolfUserCharmDonate.giftNum;
                    // read userProfile.userWerewolf.userCharmDonate.charmNum
                    userProfileUserWerewolfUserCharmDonateCharmNum = userProfileUserWerewolfUserCharmDonate.charmNum;
                }


                // read "x" + userProfile.userWerewolf.userCharmDonate.giftNum
                userProfileUserWerewolfUserCharmDonateGiftNumIntVX = "x" + userProfileUserWerewolfUserCharmDonateGiftNum;

                // read @string/donate_record_value + userProfile.userWerewolf.userCharmDonate.charmNum
                userProfileUserWerewolfUserCharmDonateCharmNumValue = donateValueText.getResources().getString(R.string.donate_record_value) + userProfileUserWerewolfUserCharmDonateCharmNum;
        }
        // For example, giftNum 3 and charmNum 120 give "x3" and the donate_record_value string
        // followed by "120". With no donate record they give "x0" and that string followed by "0",
        // while the name and time are set to null.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.donateValueText, userProfileUserWerewolfUserCharmDonateCharmNumValue);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.giftCountText, userProfileUserWerewolfUserCharmDonateGiftNumIntVX);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameText, userProfileUserBaseNickName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, userProfileUserWerewolfUserCharmDonateTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
