/*
 * Fills the home header's views from two inputs, a user profile and a user status, and sets three
 * fixed labels from string resources. The setters store their input, set a bit in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock and rewrites
 * only the views whose inputs are marked. Bit 0x1 marks the profile, 0x2 the status and 0x4 a full
 * invalidation, which the constructor requests so that the first pass fills every view. The
 * constructor takes the views from the slot array that mapBindings fills, hands thirteen to the
 * superclass and keeps nine as private fields.
 */
package cn.peldarel.werewolf.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.peldarel.werewolf.BR;
import cn.peldarel.werewolf.R;

/**
 * Slots 0 to 10 hold the views that carry binding expressions, and the constructor clears their
 * binding tags. Slots 11 to 21 hold views found only by id through sViewsWithIds.
 */
public class PageHomeHeaderBindingImpl extends PageHomeHeaderBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views have an id but no binding expression. Each maps to its slot in the 22-entry
        // bindings array, and the superclass constructor reads those same slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.info, 11);
        sViewsWithIds.put(R.id.game_log, 12);
        sViewsWithIds.put(R.id.charm, 13);
        sViewsWithIds.put(R.id.helper, 14);
        sViewsWithIds.put(R.id.rank, 15);
        sViewsWithIds.put(R.id.create, 16);
        sViewsWithIds.put(R.id.search, 17);
        sViewsWithIds.put(R.id.join_fast, 18);
        sViewsWithIds.put(R.id.join_standard, 19);
        sViewsWithIds.put(R.id.donate_button, 20);
        sViewsWithIds.put(R.id.level_button, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * userAvatar through userInfoView hold slots 1, 2 and 4 to 9, and executeBindings writes to
     * each of them.
     */
    @NonNull
    private final cn.peldarel.devlib.widget.BBImageView userAvatar;
    @NonNull
    private final android.widget.TextView userName;
    @NonNull
    private final android.widget.TextView gameNumLabel;
    @NonNull
    private final android.widget.TextView winRate;
    @NonNull
    private final android.widget.TextView winRateLabel;
    @NonNull
    private final android.widget.TextView winRateNum;
    @NonNull
    private final android.widget.TextView charmLabel;
    @NonNull
    private final android.widget.TextView userInfoView;

    public PageHomeHeaderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 22 is one greater than the highest slot used (21). It must grow if a slot is
        // added to sViewsWithIds or to the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * The superclass takes its views in its own parameter order, which is not slot order: the
     * first argument is slot 13 and the last is slot 21. If a slot number changes in
     * sViewsWithIds, the matching index here must change too.
     */
    private PageHomeHeaderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, so onFieldChange has no cases to handle.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            );
        // These calls remove the binding tags that mapBindings used to locate the views, and every
        // tagged view gets the same treatment below.
        this.lockText.setTag(null);
        this.standardLockText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.userAvatar = (cn.peldarel.devlib.widget.BBImageView) bindings[1];
        this.userAvatar.setTag(null);
        this.userName = (android.widget.TextView) bindings[2];
        this.userName.setTag(null);
        this.gameNumLabel = (android.widget.TextView) bindings[4];
        this.gameNumLabel.setTag(null);
        this.winRate = (android.widget.TextView) bindings[5];
        this.winRate.setTag(null);
        this.winRateLabel = (android.widget.TextView) bindings[6];
        this.winRateLabel.setTag(null);
        this.winRateNum = (android.widget.TextView) bindings[7];
        this.winRateNum.setTag(null);
        this.charmLabel = (android.widget.TextView) bindings[8];
        this.charmLabel.setTag(null);
        this.userInfoView = (android.widget.TextView) bindings[9];
        this.userInfoView.setTag(null);
        setRootTag(root);
        // invalidateAll comes last, so every field is assigned before the first pass is scheduled.
        invalidateAll();
    }

    /**
     * This assigns 0x4 instead of OR-ing it in, which drops any pending 0x1 or 0x2 bit. Nothing is
     * lost, because 0x4 passes all three masks in executeBindings (0x4 & 0x5 = 0x4, 0x4 & 0x6 =
     * 0x4), so every view is rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true while a setter or invalidateAll has set a bit that executeBindings has not yet
     * consumed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for the two ids it knows. Any other id returns false and leaves inputs and
     * flags untouched. A non-null value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The profile arrives under its own id, BR.userProfile.
        if (BR.userProfile == variableId) {
            setUserProfile((cn.peldarel.adk.data.UserProfileData) variable);
        }
        else if (BR.wfUserStatus == variableId) {
            setWfUserStatus((cn.peldarel.adk.data.WfUserStatus) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The profile is stored before bit 0x1 is set, so the scheduled pass reads the new value. Null
     * is accepted, and executeBindings then falls back to null texts and zero counts.
     */
    @Override
    public void setUserProfile(@Nullable cn.peldarel.adk.data.UserProfileData UserProfile) {
        this.mUserProfile = UserProfile;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.userProfile);
        super.requestRebind();
    }
    @Override
    public void setWfUserStatus(@Nullable cn.peldarel.adk.data.WfUserStatus WfUserStatus) {
        this.mWfUserStatus = WfUserStatus;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.wfUserStatus);
        super.requestRebind();
    }

    /**
     * No fields are watched, so every change report returns false and nothing is marked dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * The flags are copied and cleared under the lock, and the pass works from the copy. A setter
     * that runs during the pass sets a fresh bit and requests another rebind, so its change is not
     * lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each input is read once into a local, so the whole pass uses one value even if a setter
        // replaces the field meanwhile.
        cn.peldarel.adk.data.UserProfileData userProfile = mUserProfile;
        java.lang.String userProfileUserBaseNickName = null;
        cn.peldarel.adk.data.UserOutcome userProfileUserWerewolfUserOutcome = null;
        cn.peldarel.adk.data.UserZhibo userProfileUserZhibo = null;
        int userProfileUserZhiboTotalGainNum = 0;
        java.lang.String integerToStringUserProfileUserZhiboTotalGainNum = null;
        cn.peldarel.adk.data.UserWerewolf userProfileUserWerewolf = null;
        java.lang.String userProfileUserBasePortraitUrl = null;
        java.lang.String integerToStringUserOutcomeTotalNum = null;
        java.lang.String integerToStringUserOutcomeWinRate1 = null;
        java.lang.String integerToStringUserOutcomeWinRate = null;
        int userOutcomeTotalNum = 0;
        java.lang.String userProfileUserZhiboTotalGainNumJavaLangString = null;
        cn.peldarel.adk.data.UserBaseData userProfileUserBase = null;
        java.lang.String userOutcomeWinRateResourcesGetStringRString = null;
        int userOutcomeWinRate = 0;
        cn.peldarel.adk.data.WfUserStatus wfUserStatus = mWfUserStatus;
        java.lang.String wfUserStatusStandardLockText = null;

        // This block runs when the profile changed (0x1) or on full invalidation (0x4). A
        // status-only change gives 0x2 & 0x5 = 0, so it skips the block and leaves the profile
        // views as they are.
        if ((dirtyFlags & 0x5L) != 0) {


            // Each level of the chain is read only when the level above is non-null, and a missing
            // level leaves the locals at null or 0.
            if (userProfile != null) {
                // read userProfile.userWerewolf
                userProfileUserWerewolf = userProfile.userWerewolf;
                // read userProfile.userZhibo
                userProfileUserZhibo = userProfile.userZhibo;
                // read userProfile.userBase
                userProfileUserBase = userProfile.userBase;
            }


            if (userProfileUserWerewolf != null) {
                // read userProfile.userWerewolf.userOutcome
                userProfileUserWerewolfUserOutcome = userProfileUserWerewolf.userOutcome;
            }
            // When userZhibo is null the gain stays 0, so userInfoView shows "0" rather than an
            // empty text.
            if (userProfileUserZhibo != null) {
                // read userProfile.userZhibo.totalGainNum
                userProfileUserZhiboTotalGainNum = userProfileUserZhibo.getTotalGainNum();
            }
            if (userProfileUserBase != null) {
                // read userProfile.userBase.nickName
                userProfileUserBaseNickName = userProfileUserBase.nickName;
                // read userProfile.userBase.portraitUrl
                userProfileUserBasePortraitUrl = userProfileUserBase.portraitUrl;
            }


            // read Integer.toString(userProfile.userZhibo.totalGainNum)
            integerToStringUserProfileUserZhiboTotalGainNum = Integer.toString(userProfileUserZhiboTotalGainNum);


            // When the outcome is missing, totalNum and winRate stay 0 and both texts start from
            // "0". Example: a winRate of 57 gives "57" followed by the R.string.percent text for
            // winRateNum.
            if (userProfileUserWerewolfUserOutcome != null) {
                // read userProfile.userWerewolf.userOutcome.totalNum
                userOutcomeTotalNum = userProfileUserWerewolfUserOutcome.totalNum;
                // read userProfile.userWerewolf.userOutcome.winRate
                userOutcomeWinRate = userProfileUserWerewolfUserOutcome.winRate;
            }

            // read Integer.toString(userProfile.userZhibo.totalGainNum) + ""
            userProfileUserZhiboTotalGainNumJavaLangString = integerToStringUserProfileUserZhiboTotalGainNum + "";
            // read Integer.toString(userProfile.userWerewolf.userOutcome.totalNum)
            integerToStringUserOutcomeTotalNum = Integer.toString(userOutcomeTotalNum);
            // read winRateNum.getResources().getString(R.string.percent)
            userOutcomeWinRateResourcesGetStringRString = winRateNum.getResources().getString(R.string.percent);

            // read Integer.toString(userProfile.userWerewolf.userOutcome.winRate)
            integerToStringUserOutcomeWinRate1 = Integer.toString(userOutcomeWinRate);


            // read Integer.toString(userProfile.userWerewolf.userOutcome.winRate) + winRateNum.getResources().getString(R.string.percent)
            integerToStringUserOutcomeWinRate = integerToStringUserOutcomeWinRate1 + userOutcomeWinRateResourcesGetStringRString;
        }
        // This block runs for a status change (0x2) or full invalidation (0x4). A profile-only
        // change gives 0x1 & 0x6 = 0, so it is skipped.
        if ((dirtyFlags & 0x6L) != 0) {




            if (wfUserStatus != null) {
                // read wfUserStatus.standardLockText
                wfUserStatusStandardLockText = wfUserStatus.standardLockText;
            }
        }
        // Views are written only after all values are computed, and each write block uses the same
        // mask as its read block.
        if ((dirtyFlags & 0x5L) != 0) {

            // bindTitle receives the whole profile, which may be null, and sets lockText from it.
            cn.peldarel.common.databinding.DataBindingWerewolfUtil.bindTitle(this.lockText, userProfile);
            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.userAvatar, userProfileUserBasePortraitUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.userInfoView, userProfileUserZhiboTotalGainNumJavaLangString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.userName, userProfileUserBaseNickName);
            // winRate receives the total game count, and winRateNum receives the rate with the
            // percent string appended.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.winRate, integerToStringUserOutcomeTotalNum);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.winRateNum, integerToStringUserOutcomeWinRate);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.standardLockText, wfUserStatusStandardLockText);
        }
        // Only full invalidation sets 0x4, so the three labels are set on the first pass and after
        // each invalidateAll, not after setter calls.
        if ((dirtyFlags & 0x4L) != 0) {

            // Each label is its string resource followed by a colon, read from the view's own
            // resources.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.gameNumLabel, gameNumLabel.getResources().getString(R.string.game_num) + ":");
            android.databinding.adapters.TextViewBindingAdapter.setText(this.winRateLabel, winRateLabel.getResources().getString(R.string.game_win_per) + ":");
            android.databinding.adapters.TextViewBindingAdapter.setText(this.charmLabel, charmLabel.getResources().getString(R.string.charmnum) + ":");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userProfile
        flag 1 (0x2L): wfUserStatus
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
