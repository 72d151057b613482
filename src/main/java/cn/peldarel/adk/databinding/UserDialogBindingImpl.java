/*
 * Fills a user-profile dialog's views from six bound values: headline news, a profile response, an
 * enabled flag, the login user, the shown (current) user and sync data. The setters store a value,
 * OR a bit into mDirtyFlags under this object's lock and request a rebind. executeBindings later
 * takes and clears the flags in one step, rebuilds only the groups whose bit or the invalidate-all
 * bit 0x80 is set, and writes the results into the views. The constructor must map and untag every
 * tracked view before its invalidateAll call schedules the first full pass.
 */
package cn.peldarel.adk.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.peldarel.adk.BR;
import cn.peldarel.adk.R;
import cn.peldarel.adk.core.widget.DrawableCenterText;
import cn.peldarel.adk.data.HeadLineNews;
import cn.peldarel.adk.data.HeadLineNewsItem;
import cn.peldarel.adk.data.LiveTimeConf;
import cn.peldarel.adk.data.LoveGroupConf;
import cn.peldarel.adk.data.NamePlate;
import cn.peldarel.adk.data.SyncextData;
import cn.peldarel.adk.data.User;
import cn.peldarel.adk.data.UserBase;
import cn.peldarel.adk.data.UserFamily;
import cn.peldarel.adk.data.UserFollow;
import cn.peldarel.adk.data.UserGiftWallLevel;
import cn.peldarel.adk.data.UserGuarded;
import cn.peldarel.adk.data.UserLoveGroup;
import cn.peldarel.adk.data.UserMedal;
import cn.peldarel.adk.data.UserNoble;
import cn.peldarel.adk.data.UserPendant;
import cn.peldarel.adk.data.UserProfileResponse;
import cn.peldarel.adk.data.UserZhibo;
import cn.peldarel.adk.emoji.widget.EmojiTextView;
import cn.peldarel.baobao.UserBindingUtil;
import cn.peldarel.baobao.personal.profile.UserHelper;
import cn.peldarel.baobao.widget.HighmomentView;
import cn.peldarel.baobao.widget.HighmomentViewKt;
import cn.peldarel.baobao.widget.UserPendantsView;
import cn.peldarel.common.databinding.DataBindingImageUtil;
import cn.peldarel.devlib.widget.BBImageView;

import com.opensource.svgaplayer.SVGAImageView;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Holds the layout's views in a 70-slot array built by mapBindings. Views with binding expressions
 * sit in slots 0 to 54 and id-only views in slots 55 to 69. Views the superclass does not expose
 * are kept in the private mboundView fields below.
 */
public class UserDialogBindingImpl extends UserDialogBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no included bindings
     * to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the resource ids of views that carry an id but no binding expression to their
        // slots, 55 to 69, so mapBindings can place them in the array next to the tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 55);
        sViewsWithIds.put(R.id.content_wrap, 56);
        sViewsWithIds.put(R.id.gradeView, 57);
        sViewsWithIds.put(R.id.gradeView2, 58);
        sViewsWithIds.put(R.id.grade_progress, 59);
        sViewsWithIds.put(R.id.grade_exp, 60);
        sViewsWithIds.put(R.id.gradeView1, 61);
        sViewsWithIds.put(R.id.loveGroup_icon, 62);
        sViewsWithIds.put(R.id.medal, 63);
        sViewsWithIds.put(R.id.medal_icon, 64);
        sViewsWithIds.put(R.id.profile_page, 65);
        sViewsWithIds.put(R.id.blank, 66);
        sViewsWithIds.put(R.id.noble, 67);
        sViewsWithIds.put(R.id.portraitBg, 68);
        sViewsWithIds.put(R.id.svgaPortraitBg, 69);
    }
    /**
     * Slot 0 of the bindings array, the layout's root view, which is also passed to setRootTag.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Each mboundView field holds the view in the bindings slot named by its number.
     * executeBindings writes to it directly because the superclass has no field for it.
     */
    @NonNull
    private final View mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final TextView mboundView17;
    @NonNull
    private final TextView mboundView20;
    @NonNull
    private final TextView mboundView22;
    @NonNull
    private final TextView mboundView23;
    @NonNull
    private final TextView mboundView26;
    @NonNull
    private final TextView mboundView27;
    @NonNull
    private final ImageView mboundView30;
    @NonNull
    private final TextView mboundView31;
    @NonNull
    private final TextView mboundView33;
    @NonNull
    private final HighmomentView mboundView34;
    @NonNull
    private final ImageView mboundView40;
    @NonNull
    private final ImageView mboundView42;
    @NonNull
    private final ImageView mboundView43;
    @NonNull
    private final BBImageView mboundView45;
    @NonNull
    private final BBImageView mboundView46;
    @NonNull
    private final BBImageView mboundView50;
    @NonNull
    private final BBImageView mboundView52;
    @NonNull
    private final TextView mboundView53;
    @NonNull
    private final UserPendantsView mboundView54;
    @NonNull
    private final TextView mboundView9;

    /**
     * mapBindings walks the root view and fills an array sized 70, one entry per tracked view,
     * before delegating to the private constructor that assigns the fields.
     */
    public UserDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 70, sIncludes, sViewsWithIds));
    }
    private UserDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields this binding watches, which matches
        // onFieldChange always returning false. The casts must follow the superclass constructor's
        // parameter order, or a view lands in the wrong field or the cast fails at runtime.
        super(bindingComponent, root, 0
            , (TextView) bindings[44]
            , (TextView) bindings[6]
            , (View) bindings[66]
            , (ConstraintLayout) bindings[18]
            , (LinearLayout) bindings[56]
            , (ImageView) bindings[7]
            , (TextView) bindings[38]
            , (BBImageView) bindings[51]
            , (LinearLayout) bindings[32]
            , (TextView) bindings[36]
            , (DrawableCenterText) bindings[39]
            , (TextView) bindings[35]
            , (ConstraintLayout) bindings[11]
            , (ConstraintLayout) bindings[15]
            , (ConstraintLayout) bindings[12]
            , (TextView) bindings[37]
            , (View) bindings[13]
            , (View) bindings[48]
            , (ConstraintLayout) bindings[24]
            , (TextView) bindings[60]
            , (View) bindings[59]
            , (ConstraintLayout) bindings[57]
            , (ConstraintLayout) bindings[61]
            , (ConstraintLayout) bindings[58]
            , (ConstraintLayout) bindings[28]
            , (BBImageView) bindings[29]
            , (LinearLayout) bindings[55]
            , (ImageView) bindings[25]
            , (TextView) bindings[47]
            , (ConstraintLayout) bindings[21]
            , (ImageView) bindings[62]
            , (ConstraintLayout) bindings[63]
            , (ImageView) bindings[64]
            , (EmojiTextView) bindings[2]
            , (ImageView) bindings[5]
            , (ImageView) bindings[67]
            , (BBImageView) bindings[4]
            , (BBImageView) bindings[49]
            , (ImageView) bindings[68]
            , (TextView) bindings[8]
            , (TextView) bindings[65]
            , (TextView) bindings[41]
            , (TextView) bindings[3]
            , (SVGAImageView) bindings[16]
            , (ImageView) bindings[19]
            , (SVGAImageView) bindings[69]
            );
        // Clears the layout tags that mapBindings used to find each view, so no binding tag stays
        // on a view after mapping.
        this.actionText.setTag(null);
        this.bbidText.setTag(null);
        this.coinGradeLayout.setTag(null);
        this.bbidIcon.setTag(null);
        this.donateNumText.setTag(null);
        this.loginPortrait.setTag(null);
        this.familyLayout.setTag(null);
        this.fansNumText.setTag(null);
        this.followButton.setTag(null);
        this.followNumText.setTag(null);
        this.gainGradeLayout.setTag(null);
        this.gainInfoLayout.setTag(null);
        this.gainGradeTagLayout.setTag(null);
        this.zhiboText.setTag(null);
        this.gainGradeLine.setTag(null);
        this.profileBgMask.setTag(null);
        this.giftWallLayout.setTag(null);
        this.guardLayout.setTag(null);
        this.guardTopPortrait.setTag(null);
        this.giftWallIcon.setTag(null);
        this.profileLinkText.setTag(null);
        this.loveGroupLayout.setTag(null);
        // The root is kept privately and untagged like the others, and executeBindings never
        // writes to it.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView20 = (TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView26 = (TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView30 = (ImageView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView33 = (TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (HighmomentView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView40 = (ImageView) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView42 = (ImageView) bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView43 = (ImageView) bindings[43];
        this.mboundView43.setTag(null);
        this.mboundView45 = (BBImageView) bindings[45];
        this.mboundView45.setTag(null);
        this.mboundView46 = (BBImageView) bindings[46];
        this.mboundView46.setTag(null);
        this.mboundView50 = (BBImageView) bindings[50];
        this.mboundView50.setTag(null);
        this.mboundView52 = (BBImageView) bindings[52];
        this.mboundView52.setTag(null);
        this.mboundView53 = (TextView) bindings[53];
        this.mboundView53.setTag(null);
        this.mboundView54 = (UserPendantsView) bindings[54];
        this.mboundView54.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.nickNameText.setTag(null);
        this.enabledIcon.setTag(null);
        this.nobleIcon.setTag(null);
        this.portrait.setTag(null);
        this.positionText.setTag(null);
        this.secondActionText.setTag(null);
        this.userInfoText.setTag(null);
        this.gainGradeAnim.setTag(null);
        this.coinGradeIcon.setTag(null);
        // Links the root view to this binding so the data binding library can look the binding up
        // again from the view.
        setRootTag(root);
        // Sets the invalidate-all bit so the first executeBindings pass fills every view, even
        // though no variable has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every group mask checked in executeBindings (0x81, 0x82, 0x84,
                // 0x88, 0x90, 0xc0), so this one bit forces all groups to rebuild. Pending bits
                // are overwritten rather than kept, because the full pass covers them anyway.
                mDirtyFlags = 0x80L;
                mDirtyFlags_1 = 0L;
        }
        // Only schedules the pass. The views change when the library later runs executeBindings,
        // not during this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit in either word means a rebind is still owed. The check runs under the same
            // lock the setters and executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown id so callers can tell the layout does not declare that
        // variable. A value of the wrong type makes the cast below throw ClassCastException.
        boolean variableSet = true;
        if (BR.headLineNews == variableId) {
            setHeadLineNews((HeadLineNews) variable);
        }
        else if (BR.profileResponse == variableId) {
            setProfileResponse((UserProfileResponse) variable);
        }
        else if (BR.enabledFlag == variableId) {
            setEnabledFlag((Boolean) variable);
        }
        else if (BR.loginUser == variableId) {
            setLoginUser((User) variable);
        }
        else if (BR.currentUser == variableId) {
            setCurrentUser((User) variable);
        }
        else if (BR.targetUser == variableId) {
            setTargetUser((User) variable);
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
    public void setHeadLineNews(@Nullable HeadLineNews HeadLineNews) {
        // The field is written before the lock is taken, but the flag is set under it. Because
        // executeBindings reads the flags under the same lock, a pass that starts after this bit
        // is set sees the new value.
        this.headLineNews = HeadLineNews;
        synchronized(this) {
            // Bit 0x1 drives the headline group, which executeBindings tests with mask 0x81.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the property changed, separately from
        // requestRebind, which refreshes this binding's own views.
        notifyPropertyChanged(BR.headLineNews);
        super.requestRebind();
    }
    @Override
    public void setProfileResponse(@Nullable UserProfileResponse UserProfileResponse) {
        this.profileResponse = UserProfileResponse;
        synchronized(this) {
            // Bit 0x2 drives the pendant group (mask 0x82), which reads only the response's
            // pendant list.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.profileResponse);
        super.requestRebind();
    }
    @Override
    public void setEnabledFlag(@Nullable Boolean enabledFlag) {
        this.enabledFlag = enabledFlag;
        synchronized(this) {
            // Bit 0x4 drives enabledIcon (mask 0x84). A null flag is unboxed to false later, which
            // hides the icon.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.enabledFlag);
        super.requestRebind();
    }
    @Override
    public void setLoginUser(@Nullable User LoginUser) {
        this.loginUser = LoginUser;
        synchronized(this) {
            // Bit 0x8 drives the two login-user images (mask 0x88).
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.loginUser);
        super.requestRebind();
    }
    @Override
    public void setCurrentUser(@Nullable User CurrentUser) {
        this.currentUser = CurrentUser;
        synchronized(this) {
            // Bit 0x10 feeds the mask 0x90, which rebuilds nearly every text, color and visibility
            // in the dialog, so setting the current user costs a near-full pass.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.currentUser);
        super.requestRebind();
    }
    @Override
    public void setTargetUser(@Nullable User TargetUser) {
        this.targetUser = TargetUser;
    }
    @Override
    public void setSyncextData(@Nullable SyncextData SyncextData) {
        this.syncextData = SyncextData;
        synchronized(this) {
            // Bit 0x40 drives loveGroupLayout (mask 0xc0) through the sync data's love-group
            // config.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.syncextData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and zeroing both words under the lock means a setter that runs during this
            // pass marks its bit for the next pass instead of having it cleared unseen. From here
            // on, only the local dirtyFlags is read and extended.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
            mDirtyFlags_1 = 0L;
        }
        // localize variables for thread safety
        HeadLineNews headLineNews = this.headLineNews;
        // Each field is read once into a local, so a setter on another thread cannot swap a value
        // halfway through and mix two objects' data in the views.
        UserProfileResponse profileResponse = this.profileResponse;
        Boolean enabledFlag = this.enabledFlag;
        User loginUser = this.loginUser;
        User currentUser = this.currentUser;
        SyncextData syncextData = this.syncextData;
        // Headline group. The view is shown (0, VISIBLE) only when the message list exists and has
        // at least one item. For example, a list of 2 items gives visibility 0, while a null or
        // empty list gives 8 (GONE).
        long newsDirty = dirtyFlags & 0x81L;
        int headLineNewsVisibility;
        if (newsDirty != 0L) {
            List<HeadLineNewsItem> headLineNewsMsgList;
            if (headLineNews != null) {
                headLineNewsMsgList = headLineNews.getMsgList();
            } else {
                headLineNewsMsgList = null;
            }
            int hasNews;
            if ((headLineNewsMsgList != null ? headLineNewsMsgList.size() : 0) > 0) {
                hasNews = 1;
            } else {
                hasNews = 0;
            }
            if (newsDirty != 0L) {
                // Records which branch was taken as a bit in the local dirtyFlags. The decision
                // that matters here is only the visibility computed below.
                dirtyFlags |= hasNews != 0 ? 524288L : 262144L;
            }
            if (hasNews == 0) {
                headLineNewsVisibility = 8;
            } else {
                headLineNewsVisibility = 0;
            }
        } else {
            // The fallback value is never written to a view, because the write at the end uses the
            // same mask 0x81.
            headLineNewsVisibility = 0;
        }
        // Pendant group. multiplePendants is true only for more than one pendant. For example, 1
        // pendant gives false and 3 give true. The list and the flag are handed together to
        // bindPendantData.
        long pendantsDirty = dirtyFlags & 0x82L;
        List<UserPendant> userPendants;
        boolean multiplePendants;
        if (pendantsDirty != 0L) {
            if (profileResponse != null) {
                userPendants = profileResponse.getUserPendants();
            } else {
                userPendants = null;
            }
            if ((userPendants != null ? userPendants.size() : 0) > 1) {
                multiplePendants = true;
            } else {
                multiplePendants = false;
            }
            if (pendantsDirty != 0L) {
                dirtyFlags |= multiplePendants ? 8388608L : 4194304L;
            }
        } else {
            multiplePendants = false;
            userPendants = null;
        }
        long enabledDirty = dirtyFlags & 0x84L;
        int enabledIconVisibility;
        if (enabledDirty != 0L) {
            // safeUnbox turns a null Boolean into false, so an unset flag gives visibility 8 and
            // hides enabledIcon.
            boolean enabled = ViewDataBinding.safeUnbox(enabledFlag);
            if (enabledDirty != 0L) {
                dirtyFlags |= enabled ? 2199023255552L : 1099511627776L;
            }
            if (!enabled) {
                enabledIconVisibility = 8;
            } else {
                enabledIconVisibility = 0;
            }
        } else {
            enabledIconVisibility = 0;
        }
        String loginUserPortraitBg;
        String loginUserPortraitSmall;
        // Login-user group. The small portrait comes from userBase and the portrait background
        // from userZhibo. When either part, or the user itself, is null, the image loader receives
        // null for it.
        if ((dirtyFlags & 0x88L) != 0L) {
            UserBase loginUserBase;
            UserZhibo loginUserZhibo;
            if (loginUser != null) {
                loginUserBase = loginUser.userBase;
                loginUserZhibo = loginUser.userZhibo;
            } else {
                loginUserZhibo = null;
                loginUserBase = null;
            }
            if (loginUserBase != null) {
                loginUserPortraitSmall = loginUserBase.portraitSmall();
            } else {
                loginUserPortraitSmall = null;
            }
            if (loginUserZhibo != null) {
                loginUserPortraitBg = loginUserZhibo.getPortraitBg();
            } else {
                loginUserPortraitBg = null;
            }
        } else {
            loginUserPortraitBg = null;
            loginUserPortraitSmall = null;
        }
        // Current-user group. Most locals declared below are filled only inside this branch and
        // are written to views only under the same mask at the end.
        long currentUserDirty = dirtyFlags & 0x90L;
        int gainNumToNext;
        int giftWallLevelNull;
        UserBase currentUserBase;
        int maxGainLevel;
        int noPrettyBBId;
        int nobleVisibility;
        String nextTimeStr;
        String namePlateText;
        String medalDesc;
        String noblePic;
        int donateNum;
        String profileBorder;
        int portraitBgVisibility;
        String coinGradeBigPicKey;
        String profileBg;
        String gainGradeKey;
        String portraitBgBig;
        int guardTopVisibility;
        String gradeText;
        String topUserPortrait;
        int guardVisibility;
        String giftWallLevelText;
        String loveGroupDesc;
        String fName;
        String portraitMid;
        String nickName;
        String position;
        int profileTextColor;
        String gradePrivilegeText;
        String followText;
        int followTextColor;
        int hasTopVisibility;
        int selfUser;
        int gainGradeVisibility;
        int followNum;
        UserZhibo currentUserZhibo;
        int gainGrade;
        String guardDesc;
        int profileBgVisibility;
        Drawable bbidBackground;
        int coinGradeVisibility;
        int otherUserVisibility;
        int familyVisibility;
        int bbidVisibility;
        UserGiftWallLevel userGiftWallLevel;
        float bbidTextSize;
        Drawable followDrawable;
        int fansNum;
        String gainGradeText;
        if (currentUserDirty != 0L) {
            UserFollow userFollow;
            UserLoveGroup userLoveGroup;
            UserFamily userFamily;
            UserMedal userMedal;
            UserNoble userNoble;
            int isSelf;
            UserGuarded userGuarded;
            // A null current user leaves every sub-object null and isSelf 0, so the user is
            // treated as another user with no data. The follow controls then stay visible and most
            // optional sections are hidden.
            if (currentUser != null) {
                currentUserZhibo = currentUser.userZhibo;
                userGuarded = currentUser.userGuarded;
                isSelf = currentUser.isSelf;
                userFollow = currentUser.userFollow;
                userGiftWallLevel = currentUser.userGiftWallLevel;
                nextTimeStr = currentUser.getNextTimeStr();
                userLoveGroup = currentUser.userLoveGroup;
                userFamily = currentUser.userFamily;
                userMedal = currentUser.userMedal;
                userNoble = currentUser.userNoble;
                currentUserBase = currentUser.userBase;
            } else {
                isSelf = 0;
                currentUserZhibo = null;
                currentUserBase = null;
                userGuarded = null;
                nextTimeStr = null;
                userFollow = null;
                userGiftWallLevel = null;
                userLoveGroup = null;
                userFamily = null;
                userMedal = null;
                userNoble = null;
            }
            int gradePrivilegeNum;
            String zhiboPortraitBg;
            int grade;
            int hasTop;
            // Without live data, the counters fall back to 0 and the keys to null. The null keys
            // later hide the coin-grade layout, gain-grade layout, profile-background mask and
            // portrait background.
            if (currentUserZhibo != null) {
                hasTop = currentUserZhibo.getHasTop();
                donateNum = currentUserZhibo.getDonateNum();
                gainGrade = currentUserZhibo.getGainGrade();
                profileBorder = currentUserZhibo.getProfileBorder();
                gradePrivilegeNum = currentUserZhibo.getGradePrivilegeNum();
                coinGradeBigPicKey = currentUserZhibo.getCoinGradeBigPicKey();
                profileBg = currentUserZhibo.getProfileBg();
                gainGradeKey = currentUserZhibo.getGainGradeKey();
                portraitBgBig = currentUserZhibo.getPortraitBgBig();
                gainNumToNext = currentUserZhibo.getGainNumToNext();
                zhiboPortraitBg = currentUserZhibo.getPortraitBg();
                grade = currentUserZhibo.getGrade();
            } else {
                hasTop = 0;
                donateNum = 0;
                gainGrade = 0;
                gradePrivilegeNum = 0;
                gainNumToNext = 0;
                grade = 0;
                profileBorder = null;
                coinGradeBigPicKey = null;
                profileBg = null;
                gainGradeKey = null;
                portraitBgBig = null;
                zhiboPortraitBg = null;
            }
            UserBase topUser;
            int guardNum;
            if (userGuarded != null) {
                topUser = userGuarded.getTopUser();
                guardNum = userGuarded.getGuardNum();
                guardDesc = userGuarded.getGuardDesc();
            } else {
                guardNum = 0;
                topUser = null;
                guardDesc = null;
            }
            // Only an isSelf value of exactly 1 counts as self. selfUser later hides the action,
            // follow, profile-link and second-action views plus three image views, and forces the
            // next-live-time label hidden.
            if (isSelf == 1) {
                selfUser = 1;
            } else {
                selfUser = 0;
            }
            if (userGiftWallLevel == null) {
                giftWallLevelNull = 1;
            } else {
                giftWallLevelNull = 0;
            }
            // The not-self bit 0x100000000000 set here is what later allows the live-time config
            // to be read. For the user's own profile, that read is skipped.
            if (currentUserDirty != 0L) {
                if (selfUser != 0) {
                    dirtyFlags = dirtyFlags | 0x80000000000L | 0x200000000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x40000000000L | 0x100000000000L;
                }
            }
            // A present gift-wall level sets 0x100000000000000, which enables the light-gift-count
            // check further down. A missing level sets the other bit and is later forced hidden.
            if ((dirtyFlags & 0x90L) != 0L) {
                if (giftWallLevelNull != 0) {
                    dirtyFlags |= 0x200000000000000L;
                } else {
                    dirtyFlags |= 0x100000000000000L;
                }
            }
            int hasFollow;
            if (userFollow != null) {
                fansNum = userFollow.getFansNum();
                hasFollow = userFollow.getHasFollow();
                followNum = userFollow.getFollowNum();
            } else {
                hasFollow = 0;
                fansNum = 0;
                followNum = 0;
            }
            // A missing gift-wall level shows as the text "0", although the gift-wall layout is
            // hidden in that case anyway.
            int giftWallLevel = userGiftWallLevel != null ? userGiftWallLevel.getLevel() : 0;
            NamePlate namePlate;
            if (userLoveGroup != null) {
                loveGroupDesc = userLoveGroup.getLoveGroupDesc();
                namePlate = userLoveGroup.getNamePlate();
            } else {
                namePlate = null;
                loveGroupDesc = null;
            }
            int joined;
            if (userFamily != null) {
                fName = userFamily.getFName();
                // Only isJoined() equal to 1 shows familyLayout, so any other value hides it.
                joined = userFamily.isJoined();
            } else {
                joined = 0;
                fName = null;
            }
            medalDesc = userMedal != null ? userMedal.getMedalDesc() : null;
            if (userNoble != null) {
                noblePic = userNoble.getNoblePic();
            } else {
                noblePic = null;
            }
            long prettyBBId;
            long bbid;
            if (currentUserBase != null) {
                // bbid must be greater than 0 to show bbidText and bbidIcon. A zero or negative id
                // hides both. prettyBBId of exactly 0 selects the plain-id style.
                bbid = currentUserBase.getBbid();
                portraitMid = currentUserBase.portraitMid();
                prettyBBId = currentUserBase.getPrettyBBId();
                nickName = currentUserBase.getNickName();
                position = currentUserBase.getPosition();
            } else {
                bbid = 0L;
                prettyBBId = 0L;
                portraitMid = null;
                nickName = null;
                position = null;
            }
            int hasTopFlag;
            // Only hasTop equal to 1 shows loginPortrait, the login user's small portrait.
            if (hasTop == 1) {
                hasTopFlag = 1;
            } else {
                hasTopFlag = 0;
            }
            gainGradeText = Integer.toString(gainGrade);
            // Fills the privilege-count string resource with gradePrivilegeNum, using the
            // resources of mboundView9, the view that displays it.
            gradePrivilegeText = String.format(mboundView9.getResources().getString(R.string.user_grade_privilege_num),
                    Integer.valueOf(gradePrivilegeNum));
            // Keys use TextUtils.isEmpty, so a whitespace-only key still counts as present.
            // profileBg, the portrait background and noblePic use StringUtils.isBlank, so
            // whitespace-only values count as missing and hide their views.
            boolean coinGradeKeyEmpty = TextUtils.isEmpty(coinGradeBigPicKey);
            boolean profileBgBlank = StringUtils.isBlank(profileBg);
            boolean gainGradeKeyEmpty = TextUtils.isEmpty(gainGradeKey);
            // gainNumToNext of 0 means no more gain is needed. It sets bit 0x200 here, and the
            // max-level string is chosen later. Any other value sets 0x100, which enables the
            // formatted level-up text.
            if (gainNumToNext == 0) {
                maxGainLevel = 1;
            } else {
                maxGainLevel = 0;
            }
            boolean portraitBgBlank = StringUtils.isBlank(zhiboPortraitBg);
            gradeText = Integer.toString(grade);
            int noTopUser;
            if (topUser == null) {
                noTopUser = 1;
            } else {
                noTopUser = 0;
            }
            int guarded;
            // guardLayout shows only for a positive guard count. The top guardian's image view is
            // hidden separately when topUser is null, so a guarded user with no top user shows the
            // layout without that image.
            if (guardNum > 0) {
                guarded = 1;
            } else {
                guarded = 0;
            }
            otherUserVisibility = selfUser != 0 ? 8 : 0;
            int notFollowing;
            // Follow state is tested twice: hasFollow 0 picks the follow text, and hasFollow 1
            // picks the plain color with no drawable. A value such as 2 matches neither, giving
            // the done text together with the plus drawable and the link color.
            if (hasFollow == 0) {
                notFollowing = 1;
            } else {
                notFollowing = 0;
            }
            int following;
            if (hasFollow == 1) {
                following = 1;
            } else {
                following = 0;
            }
            giftWallLevelText = Integer.toString(giftWallLevel);
            int familyJoined;
            if (joined == 1) {
                familyJoined = 1;
            } else {
                familyJoined = 0;
            }
            boolean noblePicBlank = StringUtils.isBlank(noblePic);
            int hasBbid = bbid > 0L ? 1 : 0;
            if (prettyBBId == 0L) {
                noPrettyBBId = 1;
            } else {
                noPrettyBBId = 0;
            }
            if ((dirtyFlags & 0x90L) != 0L) {
                // The branch bits set from here on record each decision. Several are read later:
                // 0x100 at the level-up text, 0x10000000 and 0x20000000 at the id strings, and
                // 0x4000000000000000 at the pretty-id color.
                dirtyFlags |= hasTopFlag != 0 ? 33554432L : 16777216L;
            }
            if ((dirtyFlags & 0x90L) != 0L) {
                dirtyFlags |= coinGradeKeyEmpty ? 137438953472L : 68719476736L;
            }
            if ((dirtyFlags & 0x90L) != 0L) {
                long combined;
                long extra;
                if (profileBgBlank) {
                    combined = dirtyFlags | 0x8000000000000L;
                    extra = 36028797018963968L;
                } else {
                    combined = dirtyFlags | 0x4000000000000L;
                    extra = 18014398509481984L;
                }
                dirtyFlags = combined | extra;
            }
            if ((dirtyFlags & 0x90L) != 0L) {
                dirtyFlags |= gainGradeKeyEmpty ? 549755813888L : 274877906944L;
            }
            if ((dirtyFlags & 0x90L) != 0L) {
                if (maxGainLevel != 0) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x90L) != 0L) {
                dirtyFlags |= portraitBgBlank ? 131072L : 65536L;
            }
            if ((dirtyFlags & 0x90L) != 0L) {
                dirtyFlags |= noTopUser != 0 ? 9007199254740992L : 4503599627370496L;
            }
            if ((dirtyFlags & 0x90L) != 0L) {
                dirtyFlags |= guarded != 0 ? 2147483648L : 1073741824L;
            }
            if ((dirtyFlags & 0x90L) != 0L) {
                dirtyFlags |= notFollowing != 0 ? 2305843009213693952L : 1152921504606846976L;
            }
            if ((dirtyFlags & 0x90L) != 0L) {
                long combined;
                long extra;
                if (following != 0) {
                    combined = dirtyFlags | 0x200000L;
                    extra = 134217728L;
                } else {
                    combined = dirtyFlags | 0x100000L;
                    extra = 67108864L;
                }
                dirtyFlags = combined | extra;
            }
            if ((dirtyFlags & 0x90L) != 0L) {
                dirtyFlags |= familyJoined != 0 ? 562949953421312L : 281474976710656L;
            }
            if ((dirtyFlags & 0x90L) != 0L) {
                dirtyFlags |= noblePicBlank ? 140737488355328L : 70368744177664L;
            }
            if ((dirtyFlags & 0x90L) != 0L) {
                // With no pretty id, 0x20000000 enables the plain id string. With a pretty id,
                // 0x10000000 enables the pretty string and 0x4000000000000000 enables the
                // status-based text color.
                if (noPrettyBBId != 0) {
                    dirtyFlags = dirtyFlags | 0x800L | 0x20000000L | 0x800000000000000L | 0x8000000000000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x400L | 0x10000000L | 0x400000000000000L | 0x4000000000000000L;
                }
            }
            // The top guardian's small portrait is loaded into guardTopPortrait, and a null
            // topUser yields a null image key.
            topUserPortrait = topUser != null ? topUser.portraitSmall() : null;
            namePlateText = namePlate != null ? namePlate.getNamePlate() : null;
            hasTopVisibility = hasTopFlag != 0 ? 0 : 8;
            coinGradeVisibility = coinGradeKeyEmpty ? 8 : 0;
            // The profile link turns gray (color_999999) when there is no profile background and
            // dark (color_333333) when one exists. The color is resolved through profileLinkText's
            // context.
            profileTextColor = ViewDataBinding.getColorFromResource(profileLinkText,
                    profileBgBlank ? R.color.color_999999 : R.color.color_333333);
            if (profileBgBlank) {
                profileBgVisibility = 8;
            } else {
                profileBgVisibility = 0;
            }
            gainGradeVisibility = gainGradeKeyEmpty ? 8 : 0;
            portraitBgVisibility = portraitBgBlank ? 8 : 0;
            guardTopVisibility = noTopUser != 0 ? 8 : 0;
            guardVisibility = guarded != 0 ? 0 : 8;
            Resources followResources;
            int followTextRes;
            if (notFollowing != 0) {
                followResources = followButton.getResources();
                followTextRes = R.string.live_follow;
            } else {
                followResources = followButton.getResources();
                followTextRes = R.string.live_follow_done;
            }
            // Both branches read from followButton's resources, and only the string id differs:
            // the follow label when hasFollow is 0, the done label otherwise.
            followText = followResources.getString(followTextRes);
            if (following != 0) {
                followDrawable = null;
            } else {
                // The plus icon is dropped only when hasFollow is 1, so a following user shows
                // just the done text.
                followDrawable = AppCompatResources.getDrawable(followButton.getContext(), R.drawable.icon_guanzu_jia);
            }
            followTextColor = ViewDataBinding.getColorFromResource(followButton,
                    following != 0 ? R.color.color_333333 : R.color.link_purple);
            familyVisibility = familyJoined != 0 ? 0 : 8;
            nobleVisibility = noblePicBlank ? 8 : 0;
            bbidVisibility = hasBbid != 0 ? 0 : 8;
            Resources bbidResources;
            int bbidTextSizeRes;
            // A plain id uses the 24 dimension with no background. A pretty id uses the smaller 20
            // dimension plus the shape_cool_num_bkg background drawable.
            if (noPrettyBBId != 0) {
                bbidResources = this.bbidText.getResources();
                bbidTextSizeRes = R.dimen.default_size_24;
            } else {
                bbidResources = this.bbidText.getResources();
                bbidTextSizeRes = R.dimen.default_size_20;
            }
            bbidTextSize = bbidResources.getDimension(bbidTextSizeRes);
            if (noPrettyBBId != 0) {
                bbidBackground = null;
            } else {
                bbidBackground = AppCompatResources.getDrawable(this.bbidText.getContext(), R.drawable.shape_cool_num_bkg);
            }
        } else {
            // These fallbacks exist only so every local is assigned. None reaches a view, because
            // the writes for this group are guarded by the same mask 0x90.
            hasTopVisibility = 0;
            bbidVisibility = 0;
            otherUserVisibility = 0;
            donateNum = 0;
            fansNum = 0;
            coinGradeVisibility = 0;
            familyVisibility = 0;
            selfUser = 0;
            profileTextColor = 0;
            profileBgVisibility = 0;
            gainGradeVisibility = 0;
            followNum = 0;
            followTextColor = 0;
            gainGrade = 0;
            gainNumToNext = 0;
            giftWallLevelNull = 0;
            noPrettyBBId = 0;
            maxGainLevel = 0;
            nobleVisibility = 0;
            portraitBgVisibility = 0;
            guardTopVisibility = 0;
            guardVisibility = 0;
            followDrawable = null;
            bbidBackground = null;
            bbidTextSize = 0.0F;
            userGiftWallLevel = null;
            currentUserZhibo = null;
            gradePrivilegeText = null;
            guardDesc = null;
            followText = null;
            currentUserBase = null;
            nextTimeStr = null;
            namePlateText = null;
            medalDesc = null;
            noblePic = null;
            profileBorder = null;
            coinGradeBigPicKey = null;
            profileBg = null;
            gainGradeKey = null;
            portraitBgBig = null;
            gradeText = null;
            topUserPortrait = null;
            giftWallLevelText = null;
            loveGroupDesc = null;
            fName = null;
            portraitMid = null;
            nickName = null;
            position = null;
            gainGradeText = null;
        }
        // Love-group group. loveGroupLayout shows only when the sync data's config reports
        // bolLoveGroup equal to 1. Null sync data, a null config or any other value hides it.
        long loveGroupDirty = dirtyFlags & 0xc0L;
        int loveGroupVisibility;
        if (loveGroupDirty != 0L) {
            LoveGroupConf loveGroupConf;
            if (syncextData != null) {
                loveGroupConf = syncextData.getLoveGroupConf();
            } else {
                loveGroupConf = null;
            }
            int bolLoveGroup;
            if (loveGroupConf != null) {
                bolLoveGroup = loveGroupConf.getBolLoveGroup();
            } else {
                bolLoveGroup = 0;
            }
            int loveGroupEnabled;
            if (bolLoveGroup == 1) {
                loveGroupEnabled = 1;
            } else {
                loveGroupEnabled = 0;
            }
            if (loveGroupDirty != 0L) {
                dirtyFlags |= loveGroupEnabled != 0 ? 34359738368L : 17179869184L;
            }
            if (loveGroupEnabled == 0) {
                loveGroupVisibility = 8;
            } else {
                loveGroupVisibility = 0;
            }
        } else {
            loveGroupVisibility = 0;
        }
        // Runs only when a pretty id exists. Status 1 colors bbidText with cool_num_txt and any
        // other status with cool_num_txt_gray. With no pretty id, the color is replaced further
        // down.
        long prettyIdDirty = dirtyFlags & 0x4000000000000000L;
        int bbidTextColor;
        if (prettyIdDirty != 0L) {
            int prettyBBIdStatus;
            if (currentUserBase != null) {
                prettyBBIdStatus = currentUserBase.getPrettyBBIdStatus();
            } else {
                prettyBBIdStatus = 0;
            }
            int prettyIdActive;
            if (prettyBBIdStatus == 1) {
                prettyIdActive = 1;
            } else {
                prettyIdActive = 0;
            }
            if (prettyIdDirty != 0L) {
                dirtyFlags |= prettyIdActive != 0 ? 8589934592L : 4294967296L;
            }
            TextView colorTarget;
            int colorRes;
            if (prettyIdActive != 0) {
                colorTarget = this.bbidText;
                colorRes = R.color.cool_num_txt;
            } else {
                colorTarget = this.bbidText;
                colorRes = R.color.cool_num_txt_gray;
            }
            bbidTextColor = ViewDataBinding.getColorFromResource(colorTarget, colorRes);
        } else {
            bbidTextColor = 0;
        }
        String gainToNextText;
        // Bit 0x100 is set only when gainNumToNext is nonzero. For example, 150 fills the level-up
        // string resource with 150. At 0 the max-level string replaces this further down.
        if ((dirtyFlags & 0x100L) != 0L) {
            gainToNextText = String.format(mboundView14.getResources().getString(R.string.user_gain_to_leveup),
                    Integer.valueOf(gainNumToNext));
        } else {
            gainToNextText = null;
        }
        // The pretty id string is read only when the pretty-id bit is set and the base is
        // non-null. Otherwise it stays null until the plain-id override.
        String bbidDisplay = (dirtyFlags & 0x10000000L) != 0L && currentUserBase != null ? currentUserBase.getPrettyBBidStr() : null;
        // The gift wall is hidden when a level exists and its light-gift count is below 0. For
        // example, a count of 0 keeps it shown, while -1 hides it. A missing level is forced
        // hidden below.
        int giftWallHidden = (dirtyFlags & 0x100000000000000L) != 0L
                && (userGiftWallLevel != null ? userGiftWallLevel.getLightGiftNum() : 0) < 0 ? 1 : 0;
        boolean liveTimeEmpty;
        // Live time is read only for another user's profile. A null config or an empty time string
        // hides the next-time label. For the user's own profile, the label is forced hidden below.
        if ((dirtyFlags & 0x100000000000L) != 0L) {
            LiveTimeConf liveTimeConf;
            if (currentUserZhibo != null) {
                liveTimeConf = currentUserZhibo.getLiveTimeConf();
            } else {
                liveTimeConf = null;
            }
            liveTimeEmpty = TextUtils.isEmpty(liveTimeConf != null ? liveTimeConf.getStrTime() : null);
        } else {
            liveTimeEmpty = false;
        }
        String plainBbid = (dirtyFlags & 0x20000000L) != 0L && currentUserBase != null ? currentUserBase.getBbidStr() : null;
        long currentUserFlags = dirtyFlags & 0x90L;
        int nextTimeVisibility;
        int giftWallVisibility;
        if (currentUserFlags != 0L) {
            // These overrides must come after the preliminary values. The max-level text replaces
            // the level-up text, the plain id replaces the pretty one, self and a missing gift
            // wall force hiding, and a plain id turns the id text gray.
            if (maxGainLevel != 0) {
                gainToNextText = mboundView14.getResources().getString(R.string.user_gain_max_level);
            }
            if (noPrettyBBId != 0) {
                bbidDisplay = plainBbid;
            }
            if (selfUser != 0) {
                liveTimeEmpty = true;
            }
            if (giftWallLevelNull != 0) {
                giftWallHidden = 1;
            }
            if (noPrettyBBId != 0) {
                bbidTextColor = ViewDataBinding.getColorFromResource(this.bbidText, R.color.color_999999);
            }
            if (currentUserFlags != 0L) {
                // The branch bits set here record the final hide decisions. The visibilities
                // themselves are computed on the next two lines.
                dirtyFlags |= liveTimeEmpty ? 32768L : 16384L;
            }
            if ((dirtyFlags & 0x90L) != 0L) {
                dirtyFlags |= giftWallHidden != 0 ? 8192L : 4096L;
            }
            nextTimeVisibility = liveTimeEmpty ? 8 : 0;
            giftWallVisibility = giftWallHidden != 0 ? 8 : 0;
        } else {
            giftWallVisibility = 0;
            bbidTextColor = 0;
            nextTimeVisibility = 0;
            bbidDisplay = null;
            gainToNextText = null;
        }
        // Applies the current-user group. Counts go through UserHelper.setFormatNum, image and
        // animation keys go through DataBindingImageUtil, and many views share
        // otherUserVisibility, so they hide together on the user's own profile.
        if ((dirtyFlags & 0x90L) != 0L) {
            this.actionText.setVisibility(otherUserVisibility);
            // Background, text, color, size and visibility of the id label are set together, so a
            // change between pretty and plain ids never leaves a mix of both styles.
            ViewBindingAdapter.setBackground(this.bbidText, bbidBackground);
            TextViewBindingAdapter.setText(this.bbidText, bbidDisplay);
            this.bbidText.setTextColor(bbidTextColor);
            TextViewBindingAdapter.setTextSize(this.bbidText, bbidTextSize);
            this.bbidText.setVisibility(bbidVisibility);
            this.coinGradeLayout.setVisibility(coinGradeVisibility);
            this.bbidIcon.setVisibility(bbidVisibility);
            UserHelper.setFormatNum(this.donateNumText, donateNum);
            // loginPortrait's visibility depends on the current user's hasTop, but its image comes
            // from the login user in the separate 0x88 group.
            this.loginPortrait.setVisibility(hasTopVisibility);
            this.familyLayout.setVisibility(familyVisibility);
            UserHelper.setFormatNum(this.fansNumText, fansNum);
            TextViewBindingAdapter.setDrawableLeft(this.followButton, followDrawable);
            TextViewBindingAdapter.setText(this.followButton, followText);
            this.followButton.setTextColor(followTextColor);
            this.followButton.setVisibility(otherUserVisibility);
            UserHelper.setFormatNum(this.followNumText, followNum);
            this.gainGradeLayout.setVisibility(gainGradeVisibility);
            // The same gainGrade drives the backgrounds of three views, so the info layout, tag
            // and line always change together.
            DataBindingImageUtil.setGainBackground(this.gainInfoLayout, gainGrade);
            DataBindingImageUtil.setGainBackground(this.gainGradeTagLayout, gainGrade);
            DataBindingUserUtil.bindUserGain(this.zhiboText, currentUserZhibo);
            DataBindingImageUtil.setGainBackground(this.gainGradeLine, gainGrade);
            this.profileBgMask.setVisibility(profileBgVisibility);
            UserBindingUtil.bindGiftwallLevelBg(this.giftWallLayout, userGiftWallLevel);
            this.giftWallLayout.setVisibility(giftWallVisibility);
            this.guardLayout.setVisibility(guardVisibility);
            DataBindingImageUtil.loadImage(this.guardTopPortrait, topUserPortrait);
            UserBindingUtil.bindGiftwallLevelIcon(this.giftWallIcon, userGiftWallLevel);
            this.profileLinkText.setTextColor(profileTextColor);
            this.profileLinkText.setVisibility(otherUserVisibility);
            this.mboundView1.setVisibility(portraitBgVisibility);
            TextViewBindingAdapter.setText(this.mboundView10, gradeText);
            TextViewBindingAdapter.setText(this.mboundView14, gainToNextText);
            TextViewBindingAdapter.setText(this.mboundView17, gainGradeText);
            TextViewBindingAdapter.setText(this.mboundView20, gainGradeText);
            TextViewBindingAdapter.setText(this.mboundView22, namePlateText);
            TextViewBindingAdapter.setText(this.mboundView23, loveGroupDesc);
            TextViewBindingAdapter.setText(this.mboundView26, giftWallLevelText);
            TextViewBindingAdapter.setText(this.mboundView27, medalDesc);
            this.mboundView30.setVisibility(guardTopVisibility);
            TextViewBindingAdapter.setText(this.mboundView31, guardDesc);
            TextViewBindingAdapter.setText(this.mboundView33, fName);
            // mboundView34 receives the current user here, while its visibility and headline data
            // are set by the 0x81 group further down. Both groups write to the same view.
            this.mboundView34.setUser(currentUser);
            this.mboundView40.setVisibility(otherUserVisibility);
            this.mboundView42.setVisibility(otherUserVisibility);
            this.mboundView43.setVisibility(otherUserVisibility);
            DataBindingImageUtil.loadImage(this.mboundView45, profileBg);
            DataBindingImageUtil.loadImage(this.mboundView46, profileBorder);
            DataBindingImageUtil.loadImage(this.mboundView50, portraitBgBig);
            TextViewBindingAdapter.setText(this.mboundView53, nextTimeStr);
            this.mboundView53.setVisibility(nextTimeVisibility);
            TextViewBindingAdapter.setText(this.mboundView9, gradePrivilegeText);
            TextViewBindingAdapter.setText(this.nickNameText, nickName);
            // Visibility is set from the blank check before loading, so a blank noble picture
            // leaves the icon hidden whatever the loader does with it.
            this.nobleIcon.setVisibility(nobleVisibility);
            DataBindingImageUtil.loadImage(this.nobleIcon, noblePic);
            DataBindingImageUtil.loadImage(this.portrait, portraitMid);
            TextViewBindingAdapter.setText(this.positionText, position);
            this.secondActionText.setVisibility(otherUserVisibility);
            DataBindingUserUtil.bindSexText(this.userInfoText, currentUser);
            DataBindingImageUtil.loadSvga(this.gainGradeAnim, gainGradeKey);
            DataBindingImageUtil.setImageKey(this.coinGradeIcon, coinGradeBigPicKey);
        }
        // Login-user group: the small portrait goes to loginPortrait and the portrait background
        // goes to mboundView52.
        if ((dirtyFlags & 0x88L) != 0L) {
            DataBindingImageUtil.loadImage(this.loginPortrait, loginUserPortraitSmall);
            DataBindingImageUtil.loadImage(this.mboundView52, loginUserPortraitBg);
        }
        // loveGroupLayout changes only with the sync data or a full invalidate, not when the
        // current user changes.
        if ((dirtyFlags & 0xc0L) != 0L) {
            this.loveGroupLayout.setVisibility(loveGroupVisibility);
        }
        if ((dirtyFlags & 0x81L) != 0L) {
            // Hides the headline view when there are no messages and then binds the news object,
            // passing Boolean.FALSE and null as the last two arguments.
            this.mboundView34.setVisibility(headLineNewsVisibility);
            HighmomentViewKt.bindHighmomentView(this.mboundView34, headLineNews, Boolean.FALSE, null);
        }
        if ((dirtyFlags & 0x82L) != 0L) {
            // Hands the pendant list and the more-than-one flag, with the constant 3000, to the
            // pendant view. A null response passes a null list and false.
            DataBindingUserUtil.bindPendantData(this.mboundView54, userPendants, multiplePendants, 3000);
        }
        if ((dirtyFlags & 0x84L) != 0L) {
            // enabledIcon is the only view in this group, driven by enabledFlag alone.
            this.enabledIcon.setVisibility(enabledIconVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /**
     * Both words start with every bit set, but the constructor's invalidateAll replaces them with
     * 0x80 and 0 before any pass. hasPendingBindings checks both words, and both are cleared at
     * the start of executeBindings.
     */
    private  long mDirtyFlags_1 = 0xffff_ffff_ffff_ffffL;
}
