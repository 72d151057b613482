/*
 * Binds a UserProfileData to the user dialog layout. It reads the profile's nested werewolf
 * outcome, live-gain, family and base data, and pushes counts, a win-rate string, family
 * visibility and the portrait URL into the views. Construction maps the inflated views into a
 * 30-slot array, hands the exposed ones to UserDialogLayoutBinding, keeps the root and six label
 * and value TextViews privately, and ends with invalidateAll. setUserProfile and invalidateAll
 * only mark bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the lock and writes only the views whose bits are set: bit 0x1 means a new profile
 * and bit 0x2 a full refresh.
 */
package cn.peldarel.werewolf.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.peldarel.adk.data.UserBaseData;
import cn.peldarel.adk.data.UserFamily;
import cn.peldarel.adk.data.UserOutcome;
import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.adk.data.UserWerewolf;
import cn.peldarel.adk.data.UserZhibo;
import cn.peldarel.common.databinding.DataBindingImageUtil;
import cn.peldarel.common.databinding.DataBindingWerewolfUtil;
import cn.peldarel.werewolf.BR;
import cn.peldarel.werewolf.R;

public class UserDialogLayoutBindingImpl extends UserDialogLayoutBinding {

    /**
     * No sub-layouts are included, so mapBindings is given null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 11 to 29 hold views that have an id but no binding expression; slots 0 to 10 are
        // the tagged bound views, so the bindings array needs 30 entries.
        sViewsWithIds.put(R.id.kick_out, 11);
        sViewsWithIds.put(R.id.report, 12);
        sViewsWithIds.put(R.id.close, 13);
        sViewsWithIds.put(R.id.portrait_bg, 14);
        sViewsWithIds.put(R.id.seqId, 15);
        sViewsWithIds.put(R.id.sex, 16);
        sViewsWithIds.put(R.id.position, 17);
        sViewsWithIds.put(R.id.nickname, 18);
        sViewsWithIds.put(R.id.info, 19);
        sViewsWithIds.put(R.id.game_log, 20);
        sViewsWithIds.put(R.id.charm, 21);
        sViewsWithIds.put(R.id.family_suffix, 22);
        sViewsWithIds.put(R.id.family_name, 23);
        sViewsWithIds.put(R.id.medal_recylerview, 24);
        sViewsWithIds.put(R.id.owner_op, 25);
        sViewsWithIds.put(R.id.send_gift, 26);
        sViewsWithIds.put(R.id.follow, 27);
        sViewsWithIds.put(R.id.action_layout, 28);
        sViewsWithIds.put(R.id.family_label, 29);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout layoutRoot;
    @NonNull
    private final android.widget.TextView gameNumLabel;
    @NonNull
    private final android.widget.TextView totalNumText;
    @NonNull
    private final android.widget.TextView winPerLabel;
    @NonNull
    private final android.widget.TextView winRateText;
    @NonNull
    private final android.widget.TextView charmNumLabel;
    @NonNull
    private final android.widget.TextView gainNumText;

    /**
     * Public entry point after inflation; mapBindings walks the view tree under root once and
     * returns the views indexed by slot for the private constructor.
     */
    public UserDialogLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 30 passed here must match the highest slot index plus one, or the cast of
        // bindings[29] below fails with an index error.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private UserDialogLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass constructor's parameter order, not slot order; each
        // cast must match the view type found in that slot, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.support.v7.widget.RecyclerView) bindings[24]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[25]
            , (cn.peldarel.devlib.widget.BBImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[29]
            );
        // Clearing the tags removes the binding markers that mapBindings used to find these tagged
        // views.
        this.familyLayout.setTag(null);
        this.outcomeLayout.setTag(null);
        this.gameInfoLayout.setTag(null);
        // The root and the six label and value TextViews in slots 4 to 9 are bound here but have
        // no public field in the superclass, so they are held privately.
        this.layoutRoot = (android.widget.RelativeLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.gameNumLabel = (android.widget.TextView) bindings[4];
        this.gameNumLabel.setTag(null);
        this.totalNumText = (android.widget.TextView) bindings[5];
        this.totalNumText.setTag(null);
        this.winPerLabel = (android.widget.TextView) bindings[6];
        this.winPerLabel.setTag(null);
        this.winRateText = (android.widget.TextView) bindings[7];
        this.winRateText.setTag(null);
        this.charmNumLabel = (android.widget.TextView) bindings[8];
        this.charmNumLabel.setTag(null);
        this.gainNumText = (android.widget.TextView) bindings[9];
        this.gainNumText.setTag(null);
        this.portraitImage.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Requests the first pass with only bit 0x2 set; that bit still passes the 0x3 mask, so
        // every view is written on that pass even before a profile is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces rather than ORs the flags; a pending 0x1 is absorbed, because 0x2 triggers the
        // same profile writes plus the static labels.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from any setter or invalidateAll call until executeBindings zeroes the flags.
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
        // Only BR.userProfile is accepted; any other id returns false so the caller can tell the
        // variable was not set.
        if (BR.userProfile == variableId) {
            setUserProfile((cn.peldarel.adk.data.UserProfileData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserProfile(@Nullable cn.peldarel.adk.data.UserProfileData UserProfile) {
        // The field is written before the dirty bit, so the pass that follows reads the new
        // profile.
        this.mUserProfile = UserProfile;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of BR.userProfile are notified before the rebind is scheduled.
        notifyPropertyChanged(BR.userProfile);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock means a setter called during the pass sets
        // bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views get when any link of the profile chain is null: 0 for
        // counts and null for the portrait URL.
        String userProfileUserBasePortraitUrl = null;
        String userProfileUserZhiboTotalGainNumString = null;
        String userProfileUserWerewolfUserOutcomeTotalNumString = null;
        String userProfileUserWerewolfUserOutcomeWinRatePercent = null;
        int userProfileUserFamilyIsJoinedVisibility = 0;
        UserWerewolf userProfileUserWerewolf = null;
        UserZhibo userProfileUserZhibo = null;
        UserFamily userProfileUserFamily = null;
        UserBaseData userProfileUserBase = null;
        UserOutcome userProfileUserWerewolfUserOutcome = null;
        int userProfileUserZhiboTotalGainNum = 0;
        int userProfileUserFamilyIsJoined = 0;
        int userProfileUserWerewolfUserOutcomeTotalNum = 0;
        int userProfileUserWerewolfUserOutcomeWinRate = 0;
        boolean userProfileUserFamilyIsJoinedJava_lang_Boolean = false;

        UserProfileData userProfile = mUserProfile;

        // Mask 0x3 matches either bit, so a new profile (0x1) and a full refresh (0x2) both
        // recompute every profile-derived value.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each level is read only when its parent is non-null, so a missing part of the
                // profile leaves its values at the defaults instead of throwing.
                if (userProfile != null) {
                    // read userProfile.userWerewolf
                    userProfileUserWerewolf = userProfile.userWerewolf;
                    // read userProfile.userZhibo
                    userProfileUserZhibo = userProfile.userZhibo;
                    // read userProfile.userFamily
                    userProfileUserFamily = userProfile.userFamily;
                    // read userProfile.userBase
                    userProfileUserBase = userProfile.userBase;
                }


                if (userProfileUserWerewolf != null) {
                    // read userProfile.userWerewolf.userOutcome
                    userProfileUserWerewolfUserOutcome = userProfileUserWerewolf.userOutcome;
                }
                if (userProfileUserZhibo != null) {
                    // read userProfile.userZhibo.totalGainNum
                    userProfileUserZhiboTotalGainNum = userProfileUserZhibo.totalGainNum;
                }
                if (userProfileUserFamily != null) {
                    // read userProfile.userFamily.isJoined
                    userProfileUserFamilyIsJoined = userProfileUserFamily.isJoined;
                }
                if (userProfileUserBase != null) {
                    // read userProfile.userBase.portraitUrl
                    userProfileUserBasePortraitUrl = userProfileUserBase.portraitUrl;
                }
                if (userProfileUserWerewolfUserOutcome != null) {
                    // read userProfile.userWerewolf.userOutcome.totalNum
                    userProfileUserWerewolfUserOutcomeTotalNum = userProfileUserWerewolfUserOutcome.totalNum;
                    // read userProfile.userWerewolf.userOutcome.winRate
                    userProfileUserWerewolfUserOutcomeWinRate = userProfileUserWerewolfUserOutcome.winRate;
                }


                // Boxing and then toString gives decimal text; for example, totalGainNum 1500
                // becomes "1500", and with no live data the text is "0".
                userProfileUserZhiboTotalGainNumString = ((java.lang.Integer)userProfileUserZhiboTotalGainNum).toString();

                // read userProfile.userFamily.isJoined == 1
                userProfileUserFamilyIsJoinedJava_lang_Boolean = (userProfileUserFamilyIsJoined) == (1);
                if((dirtyFlags & 0x3L) != 0) {
                    if(userProfileUserFamilyIsJoinedJava_lang_Boolean) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // The game count is converted the same way. The win rate is built as winRate, a
                // space and the percent string resource, so winRate 57 gives "57 " followed by
                // that resource text. Family visibility is VISIBLE only when isJoined is exactly
                // 1; a value of 0 or 2, or a missing family, gives GONE.
                userProfileUserWerewolfUserOutcomeTotalNumString = ((java.lang.Integer)userProfileUserWerewolfUserOutcomeTotalNum).toString();

                // read userProfile.userFamily.isJoined == 1 ? VISIBLE : GONE
                userProfileUserFamilyIsJoinedVisibility = (userProfileUserFamilyIsJoinedJava_lang_Boolean) ? (View.VISIBLE) : (View.GONE);

                // read (userProfile.userWerewolf.userOutcome.winRate + " ") + @string/percent
                userProfileUserWerewolfUserOutcomeWinRatePercent = (((java.lang.Integer)userProfileUserWerewolfUserOutcomeWinRate).toString() + " ") + winRateText.getResources().getString(R.string.percent);
        }

        // Writes happen only after every value is computed. The outcome and game-info layouts
        // receive the whole profile, which may be null, and DataBindingWerewolfUtil fills them.
        if ((dirtyFlags & 0x3L) != 0) {
            this.familyLayout.setVisibility(userProfileUserFamilyIsJoinedVisibility);
            DataBindingWerewolfUtil.bindOutcome(this.outcomeLayout, userProfile);
            DataBindingWerewolfUtil.bindGameInfo(this.gameInfoLayout, userProfile);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.totalNumText, userProfileUserWerewolfUserOutcomeTotalNumString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.winRateText, userProfileUserWerewolfUserOutcomeWinRatePercent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.gainNumText, userProfileUserZhiboTotalGainNumString);
            // The URL is null when the profile or its base data is missing, and loadImage receives
            // it as is.
            DataBindingImageUtil.loadImage(this.portraitImage, userProfileUserBasePortraitUrl);
        }
        // Only bit 0x2 rewrites the static labels, so setUserProfile alone leaves them untouched;
        // each is a resource string with a fixed ":" or space appended.
        if ((dirtyFlags & 0x2L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.gameNumLabel, gameNumLabel.getResources().getString(R.string.game_num) + ":");
            android.databinding.adapters.TextViewBindingAdapter.setText(this.winPerLabel, winPerLabel.getResources().getString(R.string.game_win_per) + " ");
            android.databinding.adapters.TextViewBindingAdapter.setText(this.charmNumLabel, charmNumLabel.getResources().getString(R.string.charmnum) + " ");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
