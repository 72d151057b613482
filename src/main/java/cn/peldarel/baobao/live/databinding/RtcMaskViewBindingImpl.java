/*
 * Binds one RtcUser onto an overlay of views: rank badges, scores, gift counters, a team tag, an
 * offline portrait, name labels, a centred nickname and two included pk_anchor layouts. A caller
 * sets the user through setUserInfo, which raises a dirty bit and schedules a rebind.
 * executeBindings later snapshots and clears the bits, derives the visibilities, drawables and
 * texts from the user and the current room id, and pushes them to the views in one block. The two
 * included anchor bindings share this object's lifecycle owner and dirty tracking, and they are
 * rebound at the end of each pass.
 */
package cn.peldarel.baobao.live.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cn.peldarel.adk.data.RtcUser;
import cn.peldarel.adk.data.VideoLayout;
import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.LiveMessageManager;
import cn.peldarel.baobao.live.R;
import cn.peldarel.baobao.live.hipraiseanimationlib.HiPraiseAnimationView;
import cn.peldarel.baobao.live.pk.PkUtil;
import cn.peldarel.baobao.live.utils.LiveBindingUserUtil;
import cn.peldarel.devlib.image.BBImageLoader;
import cn.peldarel.devlib.widget.BBImageView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.yy.yyeva.view.EvaAnimViewV3;

public class RtcMaskViewBindingImpl extends RtcMaskViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Reserves 29 binding slots. Slot 0 (the root) includes pk_anchor twice, and the two
        // includes land in slots 20 and 21, which the constructor casts to the left and right
        // PkAnchorBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(0, 
            new String[] {"pk_anchor","pk_anchor"},
            new int[] {20,21},
            new int[] {R.layout.pk_anchor, R.layout.pk_anchor});
        // Maps plain view ids to slots 22–28 so that mapBindings also collects views that take no
        // bound value here: the video surfaces, the praise animation and the score containers.
        // They are handed to the superclass fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rtc_video, 22);
        sViewsWithIds.put(R.id.hipraise, 23);
        sViewsWithIds.put(R.id.left_score, 24);
        sViewsWithIds.put(R.id.right_score, 25);
        sViewsWithIds.put(R.id.sub_svga_area, 26);
        sViewsWithIds.put(R.id.sub_player_view, 27);
        sViewsWithIds.put(R.id.sub_yy_video, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The private view fields are taken from fixed slots of the mapped array: portrait 1, owner
     * text 2, team tag 3, right rank/score/gift 6–8, left rank/score/gift 10–12 and the result
     * icon 19. A layout edit that renumbers the slots breaks these casts.
     */
    @NonNull
    private final cn.peldarel.devlib.widget.BBImageView portraitView;
    @NonNull
    private final android.widget.TextView rankLeftView;
    @NonNull
    private final android.widget.TextView scoreLeftView;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView giftLeftView;
    @NonNull
    private final android.widget.ImageView pkIconView;
    @NonNull
    private final android.widget.TextView ownerTextView;
    @NonNull
    private final android.widget.TextView teamTextView;
    @NonNull
    private final android.widget.TextView rankRightView;
    @NonNull
    private final android.widget.TextView scoreRightView;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView giftRightView;

    /**
     * Walks the inflated root once with mapBindings and fills a 29-slot array, which the private
     * constructor unpacks. The root must match sIncludes and sViewsWithIds, or the casts fail.
     */
    public RtcMaskViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private RtcMaskViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the local field count, one for each anchor binding; onFieldChange reads them
        // as ids 0 and 1. The slot casts must follow the superclass constructor's parameter order.
        super(bindingComponent, root, 2
            , (HiPraiseAnimationView) bindings[23]
            , (PkAnchorBinding) bindings[20]
            , (LinearLayout) bindings[5]
            , (ImageView) bindings[14]
            , (ImageView) bindings[15]
            , (TextView) bindings[13]
            , (ConstraintLayout) bindings[24]
            , (PkAnchorBinding) bindings[21]
            , (LinearLayout) bindings[9]
            , (ImageView) bindings[17]
            , (ImageView) bindings[18]
            , (TextView) bindings[16]
            , (ConstraintLayout) bindings[25]
            , (TextView) bindings[4]
            , (TXCloudVideoView) bindings[22]
            , (PlayerView) bindings[27]
            , (FrameLayout) bindings[26]
            , (EvaAnimViewV3) bindings[28]
            );
        // Attaches the left anchor binding to this one as its container. The right anchor is
        // attached the same way further down, after the local views are set up.
        setContainedBinding(this.pkAnchorLeft);
        // Clears the tag each bound view carried for slot mapping, since the view is now held in a
        // field.
        this.leftInfoPanel.setTag(null);
        this.leftAvatar.setTag(null);
        this.leftBadge.setTag(null);
        this.leftName.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.portraitView = (cn.peldarel.devlib.widget.BBImageView) bindings[1];
        this.portraitView.setTag(null);
        this.rankLeftView = (android.widget.TextView) bindings[10];
        this.rankLeftView.setTag(null);
        this.scoreLeftView = (android.widget.TextView) bindings[11];
        this.scoreLeftView.setTag(null);
        this.giftLeftView = (androidx.appcompat.widget.AppCompatTextView) bindings[12];
        this.giftLeftView.setTag(null);
        this.pkIconView = (android.widget.ImageView) bindings[19];
        this.pkIconView.setTag(null);
        this.ownerTextView = (android.widget.TextView) bindings[2];
        this.ownerTextView.setTag(null);
        this.teamTextView = (android.widget.TextView) bindings[3];
        this.teamTextView.setTag(null);
        this.rankRightView = (android.widget.TextView) bindings[6];
        this.rankRightView.setTag(null);
        this.scoreRightView = (android.widget.TextView) bindings[7];
        this.scoreRightView.setTag(null);
        this.giftRightView = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.giftRightView.setTag(null);
        setContainedBinding(this.pkAnchorRight);
        this.rightInfoPanel.setTag(null);
        this.rightAvatar.setTag(null);
        this.rightBadge.setTag(null);
        this.rightName.setTag(null);
        this.centerText.setTag(null);
        // setRootTag ties this binding to the root view before invalidateAll marks everything
        // dirty. As a result, the first pass binds every view even before a user has been set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so 0x8 replaces any pending bits, including the
                // all-ones starting value of the field. Because executeBindings tests the 0xc
                // mask, this bit alone forces a full rebind of this layout. The two included
                // bindings are invalidated separately.
                mDirtyFlags = 0x8L;
        }
        pkAnchorLeft.invalidateAll();
        pkAnchorRight.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit or either anchor binding has
        // pending work. The lock is held only while reading this binding's own flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (pkAnchorLeft.hasPendingBindings()) {
            return true;
        }
        if (pkAnchorRight.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.userInfo is accepted. Any other id leaves state untouched and returns false.
        boolean variableSet = true;
        if (BR.userInfo == variableId) {
            setUserInfo((cn.peldarel.adk.data.RtcUser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable cn.peldarel.adk.data.RtcUser UserInfo) {
        // The user is stored before bit 0x4 is raised under the lock. executeBindings reads
        // mUserInfo only after taking and clearing the bits, so it sees this user. requestRebind
        // schedules the pass instead of running it now.
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.userInfo);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to both anchor bindings so they follow the same lifecycle as this
        // one.
        pkAnchorLeft.setLifecycleOwner(lifecycleOwner);
        pkAnchorRight.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the order of the included bindings: 0 is the left anchor and 1 is
        // the right. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeLeftAnchor((PkAnchorBinding) object, fieldId);
            case 1 :
                return onChangeRightAnchor((PkAnchorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLeftAnchor(PkAnchorBinding LeftAnchor, int fieldId) {
        // Only a whole-binding invalidation of the anchor raises bit 0x1; a single-property change
        // returns false. Bits 0x1 and 0x2 lie outside the 0xc mask, so they do not rebind this
        // layout's own views.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRightAnchor(PkAnchorBinding RightAnchor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears the dirty bits under the lock. Any set that arrives during this
        // pass raises fresh bits and schedules another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.adk.data.RtcUser userInfo = mUserInfo;
        // This layout's views are recomputed only when bit 0x4 (new user) or bit 0x8
        // (invalidateAll) is set. A pass caused only by an anchor change goes straight to
        // rebinding the anchors.
        long userInfoDirty = dirtyFlags & 0xcL;
        int notYTeam = 0;
        int activityIsZero;
        int isTopRank;
        int rightInfoPanelVisibility;
        int centerTextVisibility;
        int pkIconVisibility;
        int rightNameVisibility;
        int userRank;
        int pkAnchorRightVisibility;
        String portraitUrl;
        Drawable teamTagBackground;
        String yLeftLowerText;
        String nickName;
        String teamTagText;
        Drawable rankRightBackground;
        int leftShowScoreVisibility;
        int rightShowScoreVisibility;
        Drawable rankLeftBackground;
        Drawable leftNameBackground;
        Drawable rightNameBackground;
        Drawable giftLeftIcon;
        Drawable giftRightIcon;
        int leftInfoPanelVisibility;
        int offlineVisibility;
        int teamTagVisibility;
        Drawable leftNameIcon;
        Drawable rightNameIcon;
        int leftNameVisibility;
        int pkAnchorLeftVisibility;
        int rankVisibility;
        String scoreText;
        if (userInfoDirty != 0L) {
            long userScore;
            boolean bolShowTeamTag;
            long offline;
            VideoLayout videoLayout;
            int activity;
            boolean bolLeftShowScore;
            boolean bolRightShowScore;
            int bolBattle;
            int self;
            Integer result;
            int bolYTeam;
            long zId;
            // A null user falls back to zero, false or null for every field. For example, the
            // score then shows "0", the rank badge is hidden and the team tag reads pk_self.
            if (userInfo != null) {
                userScore = userInfo.getUserScore();
                bolShowTeamTag = userInfo.getBolShowTeamTag();
                activity = userInfo.getActivity();
                portraitUrl = userInfo.getPortraitUrl();
                bolLeftShowScore = userInfo.getBolLeftShowScore();
                bolRightShowScore = userInfo.getBolRightShowScore();
                offline = userInfo.getOffline();
                yLeftLowerText = userInfo.getYLeftLowerText();
                nickName = userInfo.getNickName();
                bolBattle = userInfo.getBolBattle();
                userRank = userInfo.getUserRank();
                videoLayout = userInfo.getVideoLayout();
                self = userInfo.isSelf();
                zId = userInfo.getZId();
                result = userInfo.getResult();
                bolYTeam = userInfo.getBolYTeam();
            } else {
                userScore = 0L;
                offline = 0L;
                zId = 0L;
                bolYTeam = 0;
                bolLeftShowScore = false;
                bolRightShowScore = false;
                self = 0;
                bolBattle = 0;
                userRank = 0;
                activity = 0;
                bolShowTeamTag = false;
                result = null;
                portraitUrl = null;
                yLeftLowerText = null;
                nickName = null;
                videoLayout = null;
            }
            if (userInfoDirty != 0L) {
                dirtyFlags |= bolShowTeamTag ? 576460752303423488L : 288230376151711744L;
            }
            scoreText = String.valueOf(userScore);
            teamTagVisibility = bolShowTeamTag ? 0 : 8;
            int activityIsOne = activity == 1 ? 1 : 0;
            activityIsZero = activity == 0 ? 1 : 0;
            int activityNotZero = activity != 0 ? 1 : 0;
            int activityIsThree = activity == 3 ? 1 : 0;
            int activityNotOne = activity != 1 ? 1 : 0;
            boolean showLeftScore = bolLeftShowScore;
            boolean showRightScore = bolRightShowScore;
            int isOffline = offline > 0L ? 1 : 0;
            boolean noLowerText = TextUtils.isEmpty(yLeftLowerText);
            int notBattle = bolBattle != 1 ? 1 : 0;
            isTopRank = userRank == 1 ? 1 : 0;
            int noRank = userRank == 0 ? 1 : 0;
            int notSelf = self != 1 ? 1 : 0;
            // The room id is read from LiveMessageManager at bind time and is not observed, so a
            // later room change appears only on the next rebind. notHost is 1 when zId differs
            // from that id.
            int notHost = zId != LiveMessageManager.getInstance().getRoomId() ? 1 : 0;
            // safeUnbox turns a null result into 0. Only an explicit -1 hides the result icon, so
            // a null result leaves it visible.
            int resultValue = ViewDataBinding.safeUnbox(result);
            notYTeam = bolYTeam != 1 ? 1 : 0;
            int isYTeam = bolYTeam == 1 ? 1 : 0;
            // A non-zero activity raises bits 0x10 and 0x10000000000000. Further down, these bits
            // select the team-coloured gift backgrounds; with activity 0 they stay clear.
            if ((dirtyFlags & 0xcL) != 0L) {
                if (activityIsZero != 0) {
                    dirtyFlags = dirtyFlags | 0x20L | 0x20000000000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x10L | 0x10000000000000L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0L) {
                dirtyFlags |= showLeftScore ? 128L : 64L;
            }
            if ((dirtyFlags & 0xcL) != 0L) {
                dirtyFlags |= showRightScore ? 562949953421312L : 281474976710656L;
            }
            if ((dirtyFlags & 0xcL) != 0L) {
                // Bit 0x40000000 is raised only for a rank other than 1, and it later lets
                // rankText be built from userRank.
                if (isTopRank != 0) {
                    dirtyFlags = dirtyFlags | 0x80000L | 0x80000000L | 137438953472L;
                } else {
                    dirtyFlags = dirtyFlags | 0x40000L | 0x40000000L | 68719476736L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0L) {
                dirtyFlags |= noRank != 0 ? 549755813888L : 274877906944L;
            }
            if ((dirtyFlags & 0xcL) != 0L) {
                if (notYTeam != 0) {
                    dirtyFlags = dirtyFlags | 0x200L | 0x800L | 0x8000L | 34359738368L;
                } else {
                    dirtyFlags = dirtyFlags | 0x100L | 0x400L | 0x4000L | 17179869184L;
                }
            }
            if ((dirtyFlags & 0x10000000000000L) != 0L) {
                dirtyFlags |= notYTeam != 0 ? 8388608L : 4194304L;
            }
            if ((dirtyFlags & 0x10L) != 0L) {
                dirtyFlags |= notYTeam != 0 ? 36028797018963968L : 18014398509481984L;
            }
            if ((dirtyFlags & 0xcL) != 0L) {
                if (isYTeam != 0) {
                    dirtyFlags = dirtyFlags | 0x20000000L | 2199023255552L;
                } else {
                    dirtyFlags = dirtyFlags | 0x10000000L | 1099511627776L;
                }
            }
            // A missing VideoLayout counts as locationX 0, which puts the user on the left side.
            int locationX;
            if (videoLayout != null) {
                locationX = videoLayout.getLocationX();
            } else {
                locationX = 0;
            }
            leftShowScoreVisibility = showLeftScore ? 0 : 8;
            rightShowScoreVisibility = showRightScore ? 0 : 8;
            boolean hasLowerText = !noLowerText;
            int showGiftIcon = notBattle & activityNotZero;
            // Rank 1 uses icon_hg on both rank views and any other rank uses icon_pm. For example,
            // rank 5 shows icon_pm with the text "5", while rank 0 hides both views.
            if (isTopRank != 0) {
                rankLeftBackground = AppCompatResources.getDrawable(rankLeftView.getContext(), R.drawable.icon_hg);
            } else {
                rankLeftBackground = AppCompatResources.getDrawable(rankLeftView.getContext(), R.drawable.icon_pm);
            }
            if (isTopRank != 0) {
                rankRightBackground = AppCompatResources.getDrawable(rankRightView.getContext(), R.drawable.icon_hg);
            } else {
                rankRightBackground = AppCompatResources.getDrawable(rankRightView.getContext(), R.drawable.icon_pm);
            }
            rankVisibility = noRank != 0 ? 8 : 0;
            // The portrait and owner text show only when offline > 0 and isSelf() is not 1. For
            // example, offline 1 with self 1 hides them.
            int showOffline = isOffline & notSelf;
            int otherUser = notSelf & notHost;
            int hasResult = resultValue != -1 ? 1 : 0;
            // A bolYTeam of 1 picks the *_lan name drawables, the pk_other text and pk_yteam_bg.
            // Any other value picks *_zi, pk_self and pk_myteam_bg.
            if (notYTeam != 0) {
                leftNameBackground = AppCompatResources.getDrawable(leftName.getContext(), R.drawable.liansheng_zi);
            } else {
                leftNameBackground = AppCompatResources.getDrawable(leftName.getContext(), R.drawable.liansheng_lan);
            }
            if (notYTeam != 0) {
                leftNameIcon = AppCompatResources.getDrawable(leftName.getContext(), R.drawable.icon_wangguan_zi);
            } else {
                leftNameIcon = AppCompatResources.getDrawable(leftName.getContext(), R.drawable.icon_wangguan_lan);
            }
            if (notYTeam != 0) {
                rightNameBackground = AppCompatResources.getDrawable(rightName.getContext(), R.drawable.liansheng_zi);
            } else {
                rightNameBackground = AppCompatResources.getDrawable(rightName.getContext(), R.drawable.liansheng_lan);
            }
            if (notYTeam != 0) {
                rightNameIcon = AppCompatResources.getDrawable(rightName.getContext(), R.drawable.icon_wangguan_zi);
            } else {
                rightNameIcon = AppCompatResources.getDrawable(rightName.getContext(), R.drawable.icon_wangguan_lan);
            }
            if (isYTeam != 0) {
                teamTagText = teamTextView.getResources().getString(R.string.pk_other);
            } else {
                teamTagText = teamTextView.getResources().getString(R.string.pk_self);
            }
            Context context;
            int teamTagBackgroundRes;
            if (isYTeam != 0) {
                context = teamTextView.getContext();
                teamTagBackgroundRes = R.drawable.pk_yteam_bg;
            } else {
                context = teamTextView.getContext();
                teamTagBackgroundRes = R.drawable.pk_myteam_bg;
            }
            teamTagBackground = AppCompatResources.getDrawable(context, teamTagBackgroundRes);
            // A locationX of 0 means left and a positive value means right. A negative value
            // matches neither, so both info panels and both anchors stay hidden.
            int atLeft = locationX == 0 ? 1 : 0;
            int atRight = locationX > 0 ? 1 : 0;
            if ((dirtyFlags & 0xcL) != 0L) {
                if (showGiftIcon != 0) {
                    dirtyFlags = dirtyFlags | 0x800000000000L | 2251799813685248L;
                } else {
                    dirtyFlags = dirtyFlags | 0x400000000000L | 1125899906842624L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0L) {
                dirtyFlags |= showOffline != 0 ? 8796093022208L : 4398046511104L;
            }
            if ((dirtyFlags & 0xcL) != 0L) {
                dirtyFlags |= hasResult != 0 ? 35184372088832L : 17592186044416L;
            }
            // Each side's name label needs a non-empty yLeftLowerText and that side's show-score
            // flag. Both labels show the same text.
            boolean showLeftName = hasLowerText & showLeftScore;
            boolean showRightName = hasLowerText & showRightScore;
            // The gift icon appears on both gift views only when bolBattle is not 1 and activity
            // is non-zero; otherwise the drawable is set to null.
            if (showGiftIcon != 0) {
                giftLeftIcon = AppCompatResources.getDrawable(giftLeftView.getContext(), R.drawable.icon_live_liwu_26);
            } else {
                giftLeftIcon = null;
            }
            giftRightIcon = showGiftIcon != 0 ? AppCompatResources.getDrawable(giftRightView.getContext(), R.drawable.icon_live_liwu_26) : null;
            offlineVisibility = showOffline != 0 ? 0 : 8;
            // The centred nickname shows when activity is not 1, the user is not self and zId
            // differs from the room id. For example, activity 3 for a user from another room shows
            // it.
            int showCenterText = activityNotOne & otherUser;
            pkIconVisibility = hasResult != 0 ? 0 : 8;
            // Activity 3 shows the info panel on the user's side. Activity 1 shows that side's
            // anchor instead, but only when zId differs from the room id. For example, locationX
            // 120 with activity 1 and a foreign zId shows only the right anchor.
            int showLeftInfoPanel = atLeft & activityIsThree;
            int leftInActivity = atLeft & activityIsOne;
            int showRightInfoPanel = atRight & activityIsThree;
            int rightInActivity = atRight & activityIsOne;
            if ((dirtyFlags & 0xcL) != 0L) {
                dirtyFlags |= showLeftName ? 8192L : 4096L;
            }
            if ((dirtyFlags & 0xcL) != 0L) {
                dirtyFlags |= showRightName ? 144115188075855872L : 72057594037927936L;
            }
            if ((dirtyFlags & 0xcL) != 0L) {
                dirtyFlags |= showCenterText != 0 ? 8589934592L : 4294967296L;
            }
            if ((dirtyFlags & 0xcL) != 0L) {
                dirtyFlags |= showLeftInfoPanel != 0 ? 33554432L : 16777216L;
            }
            if ((dirtyFlags & 0xcL) != 0L) {
                dirtyFlags |= showRightInfoPanel != 0 ? 134217728L : 67108864L;
            }
            leftNameVisibility = showLeftName ? 0 : 8;
            rightNameVisibility = showRightName ? 0 : 8;
            centerTextVisibility = showCenterText != 0 ? 0 : 8;
            leftInfoPanelVisibility = showLeftInfoPanel != 0 ? 0 : 8;
            int showPkAnchorLeft = leftInActivity & notHost;
            rightInfoPanelVisibility = showRightInfoPanel != 0 ? 0 : 8;
            int showPkAnchorRight = rightInActivity & notHost;
            if ((dirtyFlags & 0xcL) != 0L) {
                dirtyFlags |= showPkAnchorLeft != 0 ? 2097152L : 1048576L;
            }
            if ((dirtyFlags & 0xcL) != 0L) {
                dirtyFlags |= showPkAnchorRight != 0 ? 131072L : 65536L;
            }
            pkAnchorLeftVisibility = showPkAnchorLeft != 0 ? 0 : 8;
            pkAnchorRightVisibility = showPkAnchorRight != 0 ? 0 : 8;
        } else {
            // These defaults never reach the views, because the apply block below runs only under
            // the same 0xc mask.
            offlineVisibility = 0;
            leftInfoPanelVisibility = 0;
            pkAnchorLeftVisibility = 0;
            leftNameVisibility = 0;
            rankVisibility = 0;
            userRank = 0;
            leftShowScoreVisibility = 0;
            isTopRank = 0;
            teamTagVisibility = 0;
            rightShowScoreVisibility = 0;
            activityIsZero = 0;
            rightNameVisibility = 0;
            pkAnchorRightVisibility = 0;
            rightInfoPanelVisibility = 0;
            centerTextVisibility = 0;
            pkIconVisibility = 0;
            yLeftLowerText = null;
            rankLeftBackground = null;
            scoreText = null;
            leftNameBackground = null;
            leftNameIcon = null;
            portraitUrl = null;
            rightNameIcon = null;
            rightNameBackground = null;
            giftRightIcon = null;
            rankRightBackground = null;
            teamTagText = null;
            teamTagBackground = null;
            giftLeftIcon = null;
            nickName = null;
        }
        Drawable giftRightTeamBackground;
        // The right team background is built only when bit 0x10000000000000 was raised, meaning
        // the user data changed and activity is non-zero; bolYTeam 1 picks teampk_other_bg and any
        // other value picks teampk_mine_bg. Otherwise it stays null.
        if ((dirtyFlags & 0x10000000000000L) != 0L) {
            Context context;
            int teamBackgroundRes;
            if (notYTeam != 0) {
                context = giftRightView.getContext();
                teamBackgroundRes = R.drawable.teampk_mine_bg;
            } else {
                context = giftRightView.getContext();
                teamBackgroundRes = R.drawable.teampk_other_bg;
            }
            giftRightTeamBackground = AppCompatResources.getDrawable(context, teamBackgroundRes);
        } else {
            giftRightTeamBackground = null;
        }
        // rankText depends on bit 0x40000000, so it holds the number only for a rank other than 1.
        String rankText = (dirtyFlags & 0x40000000L) != 0L ? String.valueOf(userRank) : null;
        Drawable giftLeftBackground;
        // The left gift background follows the same rule as the right one: a team drawable when
        // activity is non-zero, teampk_mine_bg unless bolYTeam is 1.
        if ((dirtyFlags & 0x10L) != 0L) {
            if (notYTeam != 0) {
                giftLeftBackground = AppCompatResources.getDrawable(giftLeftView.getContext(), R.drawable.teampk_mine_bg);
            } else {
                giftLeftBackground = AppCompatResources.getDrawable(giftLeftView.getContext(), R.drawable.teampk_other_bg);
            }
        } else {
            giftLeftBackground = null;
        }
        long bindDirty = dirtyFlags & 0xcL;
        Drawable giftRightBackground;
        // An activity of 0 overrides both gift backgrounds with lx_score_bg. For example, activity
        // 0 with bolYTeam 1 gives lx_score_bg, while activity 2 with bolYTeam 1 gives
        // teampk_other_bg.
        if (bindDirty != 0L) {
            if (activityIsZero != 0) {
                giftLeftBackground = AppCompatResources.getDrawable(giftLeftView.getContext(), R.drawable.lx_score_bg);
            }
            // the top rank shows only the crown icon, without a number
            if (isTopRank != 0) {
                rankText = null;
            }
            giftRightBackground = activityIsZero != 0 ? AppCompatResources.getDrawable(giftRightView.getContext(), R.drawable.lx_score_bg) : giftRightTeamBackground;
        } else {
            // With no user-related bit set, all three values are reset, and the apply block below
            // is skipped as well.
            giftRightBackground = null;
            giftLeftBackground = null;
            rankText = null;
        }
        // All views are written in one block from the same snapshot of the user. The helper
        // methods below receive the raw user, which may be null.
        if (bindDirty != 0L) {
            this.pkAnchorLeft.getRoot().setVisibility(pkAnchorLeftVisibility);
            this.leftInfoPanel.setVisibility(leftInfoPanelVisibility);
            // LiveBindingUserUtil receives the whole user object rather than a derived value, so
            // these calls run again on every user rebind.
            LiveBindingUserUtil.setLeftVoiceOnOff(this.leftAvatar, userInfo);
            LiveBindingUserUtil.setLeftVoiceOnOff1(this.leftBadge, userInfo);
            ViewBindingAdapter.setBackground(this.leftName, leftNameBackground);
            TextViewBindingAdapter.setDrawableLeft(this.leftName, leftNameIcon);
            TextViewBindingAdapter.setText(this.leftName, yLeftLowerText);
            this.leftName.setVisibility(leftNameVisibility);
            // The portrait URL is loaded even when the portrait is hidden, because loading and
            // visibility are set independently.
            BBImageLoader.loadImage(this.portraitView, portraitUrl);
            this.portraitView.setVisibility(offlineVisibility);
            ViewBindingAdapter.setBackground(this.rankLeftView, rankLeftBackground);
            TextViewBindingAdapter.setText(this.rankLeftView, rankText);
            this.rankLeftView.setVisibility(rankVisibility);
            TextViewBindingAdapter.setText(this.scoreLeftView, scoreText);
            ViewBindingAdapter.setBackground(this.giftLeftView, giftLeftBackground);
            TextViewBindingAdapter.setDrawableStart(this.giftLeftView, giftLeftIcon);
            TextViewBindingAdapter.setText(this.giftLeftView, scoreText);
            this.giftLeftView.setVisibility(rightShowScoreVisibility);
            this.pkIconView.setVisibility(pkIconVisibility);
            // The icon's visibility is set first from the result value, and then
            // PkUtil.bindRtcResult receives the user.
            PkUtil.bindRtcResult(this.pkIconView, userInfo);
            this.ownerTextView.setVisibility(offlineVisibility);
            ViewBindingAdapter.setBackground(this.teamTextView, teamTagBackground);
            TextViewBindingAdapter.setText(this.teamTextView, teamTagText);
            this.teamTextView.setVisibility(teamTagVisibility);
            ViewBindingAdapter.setBackground(this.rankRightView, rankRightBackground);
            TextViewBindingAdapter.setText(this.rankRightView, rankText);
            this.rankRightView.setVisibility(rankVisibility);
            TextViewBindingAdapter.setText(this.scoreRightView, scoreText);
            ViewBindingAdapter.setBackground(this.giftRightView, giftRightBackground);
            TextViewBindingAdapter.setDrawableStart(this.giftRightView, giftRightIcon);
            TextViewBindingAdapter.setText(this.giftRightView, scoreText);
            this.giftRightView.setVisibility(leftShowScoreVisibility);
            this.pkAnchorRight.getRoot().setVisibility(pkAnchorRightVisibility);
            this.rightInfoPanel.setVisibility(rightInfoPanelVisibility);
            LiveBindingUserUtil.setRightVoiceOnOff(this.rightAvatar, userInfo);
            LiveBindingUserUtil.setRightVoiceOnOff1(this.rightBadge, userInfo);
            ViewBindingAdapter.setBackground(this.rightName, rightNameBackground);
            TextViewBindingAdapter.setDrawableStart(this.rightName, rightNameIcon);
            TextViewBindingAdapter.setText(this.rightName, yLeftLowerText);
            this.rightName.setVisibility(rightNameVisibility);
            TextViewBindingAdapter.setText(this.centerText, nickName);
            this.centerText.setVisibility(centerTextVisibility);
        }
        // Both anchors are rebound at the end of every pass, after this layout's own views are
        // set, including passes brought about only by bit 0x1 or 0x2.
        executeBindingsOn(this.pkAnchorLeft);
        executeBindingsOn(this.pkAnchorRight);
    }
    // dirty flag: 0x1 left anchor, 0x2 right anchor, 0x4 userInfo, 0x8 invalidateAll
    private  long mDirtyFlags = -1L;
}
