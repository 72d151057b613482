/*
 * Binds a user profile dialog's views to four stored values: a main profile, a target profile that
 * fills the top portrait slot, a followed flag, and sync data that switches the love group
 * section. Each setter stores its value, ORs its bit into a shared dirty word under a lock and
 * asks for a rebind. executeBindings later takes and clears that word, derives text, counts,
 * colours and visibilities only for the groups whose bits are set, and then applies them to the
 * views. A click on the stag text goes through a numbered callback into a router call built from
 * the main profile's base data.
 */
package cn.peldarel.adk.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.peldarel.adk.BR;
import cn.peldarel.adk.R;
import cn.peldarel.adk.core.widget.DrawableCenterText;
import cn.peldarel.adk.data.LiveTimeConf;
import cn.peldarel.adk.data.LoveGroupConf;
import cn.peldarel.adk.data.NamePlate;
import cn.peldarel.adk.data.SyncextData;
import cn.peldarel.adk.data.UserBaseData;
import cn.peldarel.adk.data.UserFamily;
import cn.peldarel.adk.data.UserFollow;
import cn.peldarel.adk.data.UserGuarded;
import cn.peldarel.adk.data.UserLoveGroup;
import cn.peldarel.adk.data.UserMedal;
import cn.peldarel.adk.data.UserNoble;
import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.adk.data.UserZhibo;
import cn.peldarel.adk.emoji.widget.EmojiTextView;
import cn.peldarel.adk.generated.callback.OnClickListener;
import cn.peldarel.baobao.personal.profile.UserHelper;
import cn.peldarel.baobao.router.WhisperRouter;
import cn.peldarel.common.databinding.DataBindingImageUtil;
import cn.peldarel.devlib.widget.BBImageView;

import com.opensource.svgaplayer.SVGAImageView;

import org.apache.commons.lang3.StringUtils;

/**
 * Implements the callback listener so that the OnClickListener built in the constructor can hand
 * clicks back to _internalCallbackOnClick along with its id.
 */
public class UserProfileDialogLayoutBindingImpl extends UserProfileDialogLayoutBinding implements OnClickListener.Listener {

    /**
     * The layout has no included layouts, so null is passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have no binding expression are looked up by view id through this table, which
     * gives each one its slot in the bindings array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // bit 0x1 target profile, 0x2 user profile, 0x8 followed, 0x10 syncext data, 0x20 full rebind
    private long mDirtyFlags = -1L;
    // views
    private final ConstraintLayout mboundView0;
    /**
     * Shown only when the main profile's zhibo portraitBg is not blank.
     */
    private final View mboundView1;
    private final TextView mboundView11;
    private final TextView mboundView12;
    private final TextView mboundView13;
    private final ImageView mboundView16;
    private final TextView mboundView17;
    private final TextView mboundView19;
    private final ImageView mboundView25;
    private final ImageView mboundView27;
    /**
     * Slot 28 shows profileBg, slot 29 shows profileBorder and slot 33 shows portraitBgBig. All
     * three come from the main profile's userZhibo.
     */
    private final BBImageView mboundView28;
    private final BBImageView mboundView29;
    private final BBImageView mboundView33;
    /**
     * Shows the target profile's zhibo portraitBg. It is updated with the target bits, not the
     * main profile bits.
     */
    private final BBImageView mboundView35;
    /**
     * Holds the next-time string. It is hidden on the user's own profile or when the live time
     * string is empty.
     */
    private final TextView mboundView36;
    /**
     * Slot 8 takes the grade drawable as its background, and slot 9 shows the grade number as
     * text.
     */
    private final ConstraintLayout mboundView8;
    private final TextView mboundView9;
    // listeners
    private final View.OnClickListener mCallback1;

    static {
        // Slots 37 to 47 come after the 37 bound views in slots 0 to 36, which is why mapBindings
        // is asked for 48 slots.
        sViewsWithIds.put(R.id.header, 37);
        sViewsWithIds.put(R.id.content_wrap, 38);
        sViewsWithIds.put(R.id.copy_bbid, 39);
        sViewsWithIds.put(R.id.loveGroup_icon, 40);
        sViewsWithIds.put(R.id.medal, 41);
        sViewsWithIds.put(R.id.medal_icon, 42);
        sViewsWithIds.put(R.id.profile_page, 43);
        sViewsWithIds.put(R.id.blank, 44);
        sViewsWithIds.put(R.id.noble, 45);
        sViewsWithIds.put(R.id.portraitBg, 46);
        sViewsWithIds.put(R.id.svgaPortraitBg, 47);
    }

    public UserProfileDialogLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Collects the root's views into a 48-slot array and passes it to the private constructor,
        // which casts each slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }

    private UserProfileDialogLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in the order the superclass constructor declares its view fields.
        // The 0 means no observable fields are tracked, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (View) bindings[44]
            , (LinearLayout) bindings[38]
            , (ImageView) bindings[39]
            , (TextView) bindings[23]
            , (BBImageView) bindings[34]
            , (LinearLayout) bindings[18]
            , (TextView) bindings[21]
            , (DrawableCenterText) bindings[24]
            , (TextView) bindings[20]
            , (TextView) bindings[22]
            , (View) bindings[31]
            , (ConstraintLayout) bindings[14]
            , (BBImageView) bindings[15]
            , (LinearLayout) bindings[37]
            , (TextView) bindings[30]
            , (ConstraintLayout) bindings[10]
            , (ImageView) bindings[40]
            , (ConstraintLayout) bindings[41]
            , (ImageView) bindings[42]
            , (EmojiTextView) bindings[2]
            , (ImageView) bindings[5]
            , (ImageView) bindings[45]
            , (BBImageView) bindings[4]
            , (BBImageView) bindings[32]
            , (ImageView) bindings[46]
            , (TextView) bindings[7]
            , (TextView) bindings[43]
            , (TextView) bindings[26]
            , (TextView) bindings[3]
            , (SVGAImageView) bindings[47]
            );
        this.bbidText.setTag(null);
        this.donateNumText.setTag(null);
        this.topPortrait.setTag(null);
        this.familyLayout.setTag(null);
        this.fansNumText.setTag(null);
        this.followButton.setTag(null);
        this.followNumText.setTag(null);
        this.zhiboInfoText.setTag(null);
        this.profileBorderView.setTag(null);
        this.guardLayout.setTag(null);
        this.guardTopPortrait.setTag(null);
        this.actionText.setTag(null);
        this.loveGroupLayout.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView16 = (ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView25 = (ImageView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView27 = (ImageView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (BBImageView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (BBImageView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView33 = (BBImageView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView35 = (BBImageView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (TextView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView8 = (ConstraintLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.nameView.setTag(null);
        this.followedIcon.setTag(null);
        this.nobleIcon.setTag(null);
        this.portrait.setTag(null);
        this.positionText.setTag(null);
        this.extraActionText.setTag(null);
        this.stagText.setTag(null);
        // Registers this binding on the root view so that it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Runs last, after every view field and mCallback1 have been assigned, because the rebind
        // it requests reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x20 alone passes every group test in
                // executeBindings (0x21, 0x22, 0x28, 0x30 and 0x20).
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true until a pass has cleared the word, including before the first pass.
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Dispatches on the BR id. Any id not listed returns false so that the caller knows the
        // variable was not taken. A value of the wrong type fails at its cast.
        boolean variableSet = true;
        if (BR.targetProfile == variableId) {
            setTargetProfile((UserProfileData) variable);
        }
        else if (BR.userProfile == variableId) {
            setUserProfile((UserProfileData) variable);
        }
        else if (BR.loginProfile == variableId) {
            setLoginProfile((UserProfileData) variable);
        }
        else if (BR.followed == variableId) {
            setFollowed((Boolean) variable);
        }
        else if (BR.syncextData == variableId) {
            setSyncextData((SyncextData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTargetProfile(UserProfileData TargetProfile) {
        // Sets bit 0x1, so the next pass recomputes only the target portrait URL and its
        // background image.
        this.mTargetProfile = TargetProfile;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.targetProfile);
        super.requestRebind();
    }
    @Override
    public void setUserProfile(UserProfileData UserProfile) {
        // Sets bit 0x2. That bit drives almost every view, including the own-profile visibility
        // rules.
        this.mUserProfile = UserProfile;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.userProfile);
        super.requestRebind();
    }
    @Override
    public void setLoginProfile(UserProfileData LoginProfile) {
    }
    @Override
    public void setFollowed(Boolean Followed) {
        // Sets bit 0x8, which affects only followedIcon's visibility.
        this.mFollowed = Followed;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.followed);
        super.requestRebind();
    }
    @Override
    public void setSyncextData(SyncextData SyncextData) {
        // Sets bit 0x10, which affects only loveGroupLayout's visibility.
        this.mSyncextData = SyncextData;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.syncextData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so views change only through the setters.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies the word and clears it inside one lock, so any bit set by a setter after this
        // point is left for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Reads each field once, so the whole pass works from the same references even if a setter
        // runs during it.
        UserProfileData targetProfile = mTargetProfile;
        UserProfileData userProfile = mUserProfile;
        Boolean followed = mFollowed;
        SyncextData syncextData = mSyncextData;
        String targetPortraitBg;
        String targetPortraitUrl;

        // Runs for the target bit or a full rebind. A null profile, userBase or userZhibo leaves
        // the matching URL null.
        if ((dirtyFlags & 0x21L) != 0L) {
                UserBaseData targetUserBase;
                UserZhibo targetUserZhibo;
                if (targetProfile != null) {
                    // read targetProfile.userBase
                    targetUserBase = targetProfile.userBase;
                    // read targetProfile.userZhibo
                    targetUserZhibo = targetProfile.userZhibo;
                }
                else {
                    targetUserZhibo = null;
                    targetUserBase = null;
                }
                if (targetUserBase != null) {
                    // read targetProfile.userBase.portraitUrl
                    targetPortraitUrl = targetUserBase.getPortraitUrl();
                }
                else {
                    targetPortraitUrl = null;
                }
                if (targetUserZhibo != null) {
                    // read targetProfile.userZhibo.portraitBg
                    targetPortraitBg = targetUserZhibo.getPortraitBg();
                }
                else {
                    targetPortraitBg = null;
                }
        }
        else {
            targetPortraitBg = null;
            targetPortraitUrl = null;
        }

        long userProfileDirty = dirtyFlags & 0x22L;
        boolean self;
        String noblePic;
        int profileBorderVisibility;
        int nobleVisibility;
        String loveGroupDesc;
        int portraitBgVisibility;
        String nextTimeStr;
        String profileBg;
        String portraitBgBig;
        String profileBorder;
        int topUserVisibility;
        String guardDesc;
        String familyName;
        String portraitUrl;
        String nickName;
        String position;
        String gradeText;
        int selfVisibility;
        Drawable gradeDrawable;
        String topUserPortraitUrl;
        int guardVisibility;
        String namePlateText;
        int fansNum;
        int familyVisibility;
        int topVisibility;
        int followButtonTextColor;
        String followButtonText;
        int donateNum;
        Drawable followButtonDrawable;
        int actionTextColor;
        UserZhibo userZhibo;
        String bbidString;
        String medalDesc;
        int followNum;
        // Covers the main profile bit 0x2 and the full rebind bit 0x20.
        if (userProfileDirty != 0L) {
                UserBaseData userBase;
                UserFamily userFamily;
                UserLoveGroup userLoveGroup;
                UserFollow userFollow;
                UserNoble userNoble;
                int isSelf;
                UserGuarded userGuarded;
                UserMedal userMedal;
                if (userProfile != null) {
                    userZhibo = userProfile.userZhibo;
                    nextTimeStr = userProfile.getNextTimeStr();
                    userGuarded = userProfile.userGuarded;
                    isSelf = userProfile.isSelf;
                    userFollow = userProfile.userFollow;
                    userLoveGroup = userProfile.userLoveGroup;
                    userFamily = userProfile.userFamily;
                    userMedal = userProfile.userMedal;
                    userNoble = userProfile.userNoble;
                    userBase = userProfile.userBase;
                }
                else {
                    // With no profile, isSelf is 0, so the dialog is laid out as someone else's
                    // profile with zero counts and null text.
                    userFamily = null;
                    userBase = null;
                    userMedal = null;
                    userGuarded = null;
                    isSelf = 0;
                    userNoble = null;
                    userZhibo = null;
                    userFollow = null;
                    userLoveGroup = null;
                    nextTimeStr = null;
                }
                String zhiboPortraitBg;
                int grade;
                int hasTop;
                if (userZhibo != null) {
                    hasTop = userZhibo.getHasTop();
                    profileBg = userZhibo.getProfileBg();
                    donateNum = userZhibo.getDonateNum();
                    portraitBgBig = userZhibo.getPortraitBgBig();
                    profileBorder = userZhibo.getProfileBorder();
                    zhiboPortraitBg = userZhibo.getPortraitBg();
                    grade = userZhibo.getGrade();
                }
                else {
                    grade = 0;
                    hasTop = 0;
                    profileBg = null;
                    donateNum = 0;
                    portraitBgBig = null;
                    profileBorder = null;
                    zhiboPortraitBg = null;
                }
                UserBaseData topUser;
                int guardNum;
                if (userGuarded != null) {
                    guardDesc = userGuarded.getGuardDesc();
                    topUser = userGuarded.getTopUser();
                    guardNum = userGuarded.getGuardNum();
                }
                else {
                    guardNum = 0;
                    guardDesc = null;
                    topUser = null;
                }
                // read userProfile.isSelf == 1
                self = isSelf == 1;
                // Marks own versus other profile in the local word. Bit 0x1000 (not own profile)
                // is tested later to decide whether the live time config is read.
                if (userProfileDirty != 0L) {
                    if (self) {
                            dirtyFlags |= 0x200L | 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x100L | 0x1000L;
                    }
                }
                int hasFollowValue;
                if (userFollow != null) {
                    fansNum = userFollow.getFansNum();
                    followNum = userFollow.getFollowNum();
                    hasFollowValue = userFollow.getHasFollow();
                }
                else {
                    fansNum = 0;
                    hasFollowValue = 0;
                    followNum = 0;
                }
                NamePlate namePlate;
                if (userLoveGroup != null) {
                    loveGroupDesc = userLoveGroup.getLoveGroupDesc();
                    namePlate = userLoveGroup.getNamePlate();
                }
                else {
                    loveGroupDesc = null;
                    namePlate = null;
                }
                int joinedValue;
                if (userFamily != null) {
                    familyName = userFamily.getFName();
                    joinedValue = userFamily.isJoined();
                }
                else {
                    joinedValue = 0;
                    familyName = null;
                }
                medalDesc = userMedal != null ? userMedal.getMedalDesc() : null;
                if (userNoble != null) {
                    noblePic = userNoble.getNoblePic();
                }
                else {
                    noblePic = null;
                }
                long bbid;
                if (userBase != null) {
                    bbid = userBase.getBbid();
                    portraitUrl = userBase.getPortraitUrl();
                    nickName = userBase.getNickName();
                    position = userBase.getPosition();
                }
                else {
                    bbid = 0L;
                    portraitUrl = null;
                    nickName = null;
                    position = null;
                }

                // Only the value 1 counts. For example, hasTop 0 or 2 both leave topPortrait GONE.
                boolean hasTopFlag = hasTop == 1;
                // StringUtils.isBlank treats null, empty and whitespace-only strings alike, so a
                // profileBorder of only spaces hides the border view.
                boolean profileBgBlank = StringUtils.isBlank(profileBg);
                boolean profileBorderBlank = StringUtils.isBlank(profileBorder);
                boolean portraitBgBlank = StringUtils.isBlank(zhiboPortraitBg);
                // Grade defaults to 0 when userZhibo is null. The drawable comes from UserHelper,
                // and the label is the plain number, so grade 12 shows "12".
                gradeDrawable = UserHelper.INSTANCE.getGradeDrawable(grade);
                gradeText = Integer.toString(grade);
                boolean noTopUser = topUser == null;
                // The guard layout is shown only when guardNum is greater than zero.
                boolean guarded = guardNum > 0;
                // On the user's own profile this hides the follow button, action text, extra
                // action text and the image views in slots 25 and 27.
                selfVisibility = self ? View.GONE : View.VISIBLE;
                // The follow icon and colour depend on hasFollow, while the button text depends on
                // notFollow. A value of 1 gives no icon, color_333333 and live_follow_done. A
                // value of 0 gives the plus icon, link_purple and live_follow.
                boolean hasFollow = hasFollowValue == 1;
                boolean notFollow = hasFollowValue == 0;
                boolean joined = joinedValue == 1;
                boolean nobleBlank = StringUtils.isBlank(noblePic);
                // Formats the bbid through a string resource using the text view's resources.
                // Without userBase the bbid is 0, which is still formatted.
                bbidString = bbidText.getResources().getString(R.string.personal_bbid_item, Long.valueOf(bbid));

                // Each of these marks, in the local word, which side of a choice was taken. The
                // marks exist only for this pass.
                if ((dirtyFlags & 0x22L) != 0L) {
                    dirtyFlags |= hasTopFlag ? 0x8000000L : 0x4000000L;
                }
                if ((dirtyFlags & 0x22L) != 0L) {
                    dirtyFlags |= profileBgBlank ? 0x800000L : 0x400000L;
                }
                if ((dirtyFlags & 0x22L) != 0L) {
                    dirtyFlags |= profileBorderBlank ? 0x2000000000L : 0x1000000000L;
                }
                if ((dirtyFlags & 0x22L) != 0L) {
                    dirtyFlags |= portraitBgBlank ? 0x80000L : 0x40000L;
                }
                if ((dirtyFlags & 0x22L) != 0L) {
                    dirtyFlags |= noTopUser ? 0x2000000L : 0x1000000L;
                }
                if ((dirtyFlags & 0x22L) != 0L) {
                    dirtyFlags |= guarded ? 0x80000000L : 0x40000000L;
                }
                if ((dirtyFlags & 0x22L) != 0L) {
                    if (hasFollow) {
                            dirtyFlags |= 0x200000L | 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L | 0x10000000L;
                    }
                }
                if ((dirtyFlags & 0x22L) != 0L) {
                    dirtyFlags |= notFollow ? 0x200000000L : 0x100000000L;
                }
                if ((dirtyFlags & 0x22L) != 0L) {
                    dirtyFlags |= joined ? 0x20000L : 0x10000L;
                }
                if ((dirtyFlags & 0x22L) != 0L) {
                    dirtyFlags |= nobleBlank ? 0x8000L : 0x4000L;
                }

                // A missing top user or name plate leaves a null URL or null text, which is passed
                // to the view as it is.
                topUserPortraitUrl = topUser != null ? topUser.getPortraitUrl() : null;
                namePlateText = namePlate != null ? namePlate.getNamePlate() : null;
                topVisibility = hasTopFlag ? View.VISIBLE : View.GONE;
                // Picks color_999999 when profileBg is blank and color_333333 when it is set.
                actionTextColor = ViewDataBinding.getColorFromResource(actionText,
                        profileBgBlank ? R.color.color_999999 : R.color.color_333333);
                profileBorderVisibility = profileBorderBlank ? View.GONE : View.VISIBLE;
                portraitBgVisibility = portraitBgBlank ? View.GONE : View.VISIBLE;
                topUserVisibility = noTopUser ? View.GONE : View.VISIBLE;
                guardVisibility = guarded ? View.VISIBLE : View.GONE;
                if (hasFollow) {
                    followButtonDrawable = null;
                }
                else {
                    // Loads the plus icon through AppCompatResources using the button's own
                    // context.
                    followButtonDrawable = AppCompatResources.getDrawable(followButton.getContext(), R.drawable.icon_guanzu_jia);
                }
                followButtonTextColor = ViewDataBinding.getColorFromResource(followButton,
                        hasFollow ? R.color.color_333333 : R.color.link_purple);
                followButtonText = followButton.getResources().getString(notFollow ? R.string.live_follow : R.string.live_follow_done);
                familyVisibility = joined ? View.VISIBLE : View.GONE;
                nobleVisibility = nobleBlank ? View.GONE : View.VISIBLE;
        }
        else {
            // When the main profile bits are clear, these values are never applied, because the
            // apply block below uses the same 0x22 test.
            bbidString = null;
            donateNum = 0;
            followButtonDrawable = null;
            followButtonTextColor = 0;
            followButtonText = null;
            followNum = 0;
            familyVisibility = 0;
            topVisibility = 0;
            fansNum = 0;
            userZhibo = null;
            profileBorderVisibility = 0;
            selfVisibility = 0;
            guardVisibility = 0;
            position = null;
            gradeText = null;
            gradeDrawable = null;
            medalDesc = null;
            namePlateText = null;
            actionTextColor = 0;
            topUserPortraitUrl = null;
            self = false;
            noblePic = null;
            nobleVisibility = 0;
            loveGroupDesc = null;
            portraitBgVisibility = 0;
            nextTimeStr = null;
            profileBg = null;
            portraitBgBig = null;
            profileBorder = null;
            topUserVisibility = 0;
            guardDesc = null;
            familyName = null;
            portraitUrl = null;
            nickName = null;
        }

        long followedDirty = dirtyFlags & 0x28L;
        int followedVisibility;
        if (followedDirty != 0L) {
                // safeUnbox turns a null Boolean into false, so with no followed value the icon is
                // GONE.
                boolean followedValue = ViewDataBinding.safeUnbox(followed);
                if (followedDirty != 0L) {
                    dirtyFlags |= followedValue ? 0x80L : 0x40L;
                }
                followedVisibility = followedValue ? View.VISIBLE : View.GONE;
        }
        else {
            followedVisibility = 0;
        }

        long syncextDirty = dirtyFlags & 0x30L;
        int loveGroupVisibility;
        if (syncextDirty != 0L) {
                LoveGroupConf loveGroupConf;
                if (syncextData != null) {
                    // read syncextData.loveGroupConf
                    loveGroupConf = syncextData.getLoveGroupConf();
                }
                else {
                    loveGroupConf = null;
                }
                int bolLoveGroup;
                if (loveGroupConf != null) {
                    // read syncextData.loveGroupConf.bolLoveGroup
                    bolLoveGroup = loveGroupConf.getBolLoveGroup();
                }
                else {
                    bolLoveGroup = 0;
                }
                // Only bolLoveGroup 1 shows the love group layout. Missing sync data or a missing
                // conf gives 0, which hides it.
                boolean loveGroupOpen = bolLoveGroup == 1;
                if (syncextDirty != 0L) {
                    dirtyFlags |= loveGroupOpen ? 0x800000000L : 0x400000000L;
                }
                loveGroupVisibility = loveGroupOpen ? View.VISIBLE : View.GONE;
        }
        else {
            loveGroupVisibility = 0;
        }

        // the live time is only read when the profile is not the user's own
        boolean liveTimeEmpty;
        if ((dirtyFlags & 0x1000L) != 0L) {
                LiveTimeConf liveTimeConf;
                if (userZhibo != null) {
                    liveTimeConf = userZhibo.getLiveTimeConf();
                }
                else {
                    liveTimeConf = null;
                }
                // TextUtils.isEmpty treats null and "" as empty but not whitespace, unlike the
                // isBlank checks above. A missing conf or strTime counts as empty.
                liveTimeEmpty = TextUtils.isEmpty(liveTimeConf != null ? liveTimeConf.getStrTime() : null);
        }
        else {
            // Defaults to false when bit 0x1000 is clear. On the user's own profile that default
            // is overridden just below.
            liveTimeEmpty = false;
        }
        long nextTimeDirty = dirtyFlags & 0x22L;
        int nextTimeVisibility;
        if (nextTimeDirty != 0L) {
                // The user's own profile always hides the next-time text, even when strTime is not
                // empty.
                if (self) {
                    liveTimeEmpty = true;
                }
                if (nextTimeDirty != 0L) {
                    dirtyFlags |= liveTimeEmpty ? 0x800L : 0x400L;
                }
                nextTimeVisibility = liveTimeEmpty ? View.GONE : View.VISIBLE;
        }
        else {
            nextTimeVisibility = 0;
        }

        // Must use the same bit test as the block that computed these values, or the placeholder
        // nulls and zeros from its else branch would reach the views.
        if ((dirtyFlags & 0x22L) != 0L) {
            TextViewBindingAdapter.setText(this.bbidText, bbidString);
            UserHelper.setCountText(this.donateNumText, donateNum);
            this.topPortrait.setVisibility(topVisibility);
            this.familyLayout.setVisibility(familyVisibility);
            UserHelper.setCountText(this.fansNumText, fansNum);
            TextViewBindingAdapter.setDrawableLeft(this.followButton, followButtonDrawable);
            TextViewBindingAdapter.setText(this.followButton, followButtonText);
            this.followButton.setTextColor(followButtonTextColor);
            this.followButton.setVisibility(selfVisibility);
            UserHelper.setCountText(this.followNumText, followNum);
            DataBindingUserUtil.setZhiboText(this.zhiboInfoText, userZhibo);
            this.profileBorderView.setVisibility(profileBorderVisibility);
            this.guardLayout.setVisibility(guardVisibility);
            DataBindingImageUtil.setImageUrl(this.guardTopPortrait, topUserPortraitUrl);
            this.actionText.setTextColor(actionTextColor);
            this.actionText.setVisibility(selfVisibility);
            this.mboundView1.setVisibility(portraitBgVisibility);
            TextViewBindingAdapter.setText(this.mboundView11, namePlateText);
            TextViewBindingAdapter.setText(this.mboundView12, loveGroupDesc);
            TextViewBindingAdapter.setText(this.mboundView13, medalDesc);
            this.mboundView16.setVisibility(topUserVisibility);
            TextViewBindingAdapter.setText(this.mboundView17, guardDesc);
            TextViewBindingAdapter.setText(this.mboundView19, familyName);
            this.mboundView25.setVisibility(selfVisibility);
            this.mboundView27.setVisibility(selfVisibility);
            DataBindingImageUtil.setImageUrl(this.mboundView28, profileBg);
            DataBindingImageUtil.setImageUrl(this.mboundView29, profileBorder);
            DataBindingImageUtil.setImageUrl(this.mboundView33, portraitBgBig);
            // Visibility and text are both set on every pass, so a hidden view still holds the
            // latest next-time string.
            this.mboundView36.setVisibility(nextTimeVisibility);
            TextViewBindingAdapter.setText(this.mboundView36, nextTimeStr);
            ViewBindingAdapter.setBackground(this.mboundView8, gradeDrawable);
            TextViewBindingAdapter.setText(this.mboundView9, gradeText);
            TextViewBindingAdapter.setText(this.nameView, nickName);
            this.nobleIcon.setVisibility(nobleVisibility);
            DataBindingImageUtil.setImageUrl(this.nobleIcon, noblePic);
            DataBindingImageUtil.setImageUrl(this.portrait, portraitUrl);
            TextViewBindingAdapter.setText(this.positionText, position);
            this.extraActionText.setVisibility(selfVisibility);
            // Receives the whole profile, not a single derived field, so it reads whatever parts
            // of the profile it needs.
            DataBindingUserUtil.setStagText(this.stagText, userProfile);
        }
        // Target images use their own bit group, so a target change does not recompute the main
        // profile views.
        if ((dirtyFlags & 0x21L) != 0L) {
            DataBindingImageUtil.setImageUrl(this.topPortrait, targetPortraitUrl);
            DataBindingImageUtil.setImageUrl(this.mboundView35, targetPortraitBg);
        }
        if ((dirtyFlags & 0x30L) != 0L) {
            this.loveGroupLayout.setVisibility(loveGroupVisibility);
        }
        if ((dirtyFlags & 0x28L) != 0L) {
            this.followedIcon.setVisibility(followedVisibility);
        }
        // Attached only on a full rebind. The handler reads mUserProfile when the click happens,
        // so later profile changes need no reattaching.
        if ((dirtyFlags & 0x20L) != 0L) {
            this.stagText.setOnClickListener(mCallback1);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Reads the profile field at click time. Nothing happens if the router instance, the
        // profile or its userBase is null. sourceId is not checked, since only one callback
        // exists.
        UserProfileData userProfile = mUserProfile;
        WhisperRouter whisperRouter = WhisperRouter.INSTANCE;
        if (whisperRouter != null) {
            if (userProfile != null) {
                UserBaseData userBase = userProfile.userBase;
                if (userBase != null) {
                    whisperRouter.openStag(getRoot().getContext(), userBase.getStag(), userBase.getStagUsedNum());
                }
            }
        }
    }
}
