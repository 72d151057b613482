/*
 * Binds the PK background layout. It takes every view from the inflated hierarchy by slot index,
 * keeps one included gift-count binding, and maps pk info, an is-self flag, a user profile and an
 * ended flag onto texts, images, backgrounds and visibilities. Each marking setter stores its
 * value, ORs a bit into mDirtyFlags under the object lock and calls requestRebind. executeBindings
 * later takes and clears those bits, then recomputes and applies only the groups of views whose
 * inputs are marked. The bolInit value in pk info decides whether userProfile or pkInfo.yuser
 * fills the self side. The included gift-count binding is invalidated, given the lifecycle owner
 * and executed together with this one.
 */
package cn.peldarel.baobao.live.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;
import cn.peldarel.common.databinding.DataBindingImageUtil;

public class PkBgLayoutBindingImpl extends PkBgLayoutBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 9, the pkGiftCount RelativeLayout, hosts the pk_gift_count include, whose binding
        // is stored at slot 24. 38 is the total slot count: slots 0 to 24 hold bound views and the
        // include, and slots 25 to 37 hold views found only by id.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(38);
        sIncludes.setIncludes(9, 
            new String[] {"pk_gift_count"},
            new int[] {24},
            new int[] {R.layout.pk_gift_count});
        // Views that have an id but no binding expression are looked up by id and given slots 25
        // to 37. They reach the superclass constructor as plain view fields and are never written
        // by executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pk_left, 25);
        sViewsWithIds.put(R.id.victory_left, 26);
        sViewsWithIds.put(R.id.pk_right, 27);
        sViewsWithIds.put(R.id.victory_right, 28);
        sViewsWithIds.put(R.id.pk_countdown, 29);
        sViewsWithIds.put(R.id.iv_vs, 30);
        sViewsWithIds.put(R.id.pk_progress, 31);
        sViewsWithIds.put(R.id.pk_donate, 32);
        sViewsWithIds.put(R.id.member_left, 33);
        sViewsWithIds.put(R.id.lose_left, 34);
        sViewsWithIds.put(R.id.pk_icon, 35);
        sViewsWithIds.put(R.id.member_right, 36);
        sViewsWithIds.put(R.id.lose_right, 37);
    }
    @NonNull
    private final android.support.percent.PercentRelativeLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout selfInfoLayout;
    @NonNull
    private final android.widget.ImageView selfBadge;
    @NonNull
    private final android.widget.TextView selfScoreText;
    @NonNull
    private final android.widget.TextView selfScoreLabel;
    @NonNull
    private final cn.peldarel.devlib.widget.BBImageView selfAvatar;
    @NonNull
    private final cn.peldarel.adk.emoji.widget.EmojiTextView selfNickName;
    @NonNull
    private final android.widget.TextView selfStatusText;
    @NonNull
    private final cn.peldarel.adk.emoji.widget.EmojiTextView otherNickName;
    @NonNull
    private final android.widget.TextView otherStatusText;
    @NonNull
    private final cn.peldarel.devlib.widget.BBImageView otherAvatar;
    @NonNull
    private final android.widget.LinearLayout selfMemberLayout;
    @NonNull
    private final cn.peldarel.devlib.widget.BBImageView selfMemberAvatar;
    @NonNull
    private final cn.peldarel.adk.emoji.widget.EmojiTextView selfMemberName;
    @NonNull
    private final android.widget.LinearLayout otherMemberLayout;
    @NonNull
    private final cn.peldarel.devlib.widget.BBImageView otherMemberAvatar;
    @NonNull
    private final cn.peldarel.adk.emoji.widget.EmojiTextView otherMemberName;
    @NonNull
    private final android.widget.RelativeLayout pkGiftCount;

    /**
     * mapBindings walks root once and returns an array of 38 objects indexed by the slot numbers
     * above. The private constructor then casts each slot to its view type, so a slot number that
     * changes in the layout must change in these casts too.
     */
    public PkBgLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private PkBgLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because one observable is tracked: the included gift-count binding,
        // at local field id 0 (see onFieldChange).
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[37]
            , (android.support.v7.widget.RecyclerView) bindings[33]
            , (android.support.v7.widget.RecyclerView) bindings[36]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[32]
            , (PkGiftCountBinding) bindings[24]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.ProgressBar) bindings[13]
            , (cn.peldarel.redpacket.view.CountDownView) bindings[11]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[28]
            );
        // Each view with bindings has its tag cleared once mapBindings has located it.
        this.pkingTextView.setTag(null);
        this.selfUserLayout.setTag(null);
        this.otherUserLayout.setTag(null);
        this.rootLayout = (android.support.percent.PercentRelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.selfAvatar = (cn.peldarel.devlib.widget.BBImageView) bindings[17];
        this.selfAvatar.setTag(null);
        this.selfBadge = (android.widget.ImageView) bindings[12];
        this.selfBadge.setTag(null);
        this.selfInfoLayout = (android.widget.LinearLayout) bindings[10];
        this.selfInfoLayout.setTag(null);
        this.selfMemberAvatar = (cn.peldarel.devlib.widget.BBImageView) bindings[4];
        this.selfMemberAvatar.setTag(null);
        this.selfMemberLayout = (android.widget.LinearLayout) bindings[3];
        this.selfMemberLayout.setTag(null);
        this.selfMemberName = (cn.peldarel.adk.emoji.widget.EmojiTextView) bindings[5];
        this.selfMemberName.setTag(null);
        this.selfNickName = (cn.peldarel.adk.emoji.widget.EmojiTextView) bindings[18];
        this.selfNickName.setTag(null);
        this.selfScoreLabel = (android.widget.TextView) bindings[15];
        this.selfScoreLabel.setTag(null);
        this.selfScoreText = (android.widget.TextView) bindings[14];
        this.selfScoreText.setTag(null);
        this.selfStatusText = (android.widget.TextView) bindings[19];
        this.selfStatusText.setTag(null);
        this.otherAvatar = (cn.peldarel.devlib.widget.BBImageView) bindings[23];
        this.otherAvatar.setTag(null);
        this.otherMemberAvatar = (cn.peldarel.devlib.widget.BBImageView) bindings[7];
        this.otherMemberAvatar.setTag(null);
        this.otherMemberLayout = (android.widget.LinearLayout) bindings[6];
        this.otherMemberLayout.setTag(null);
        this.otherMemberName = (cn.peldarel.adk.emoji.widget.EmojiTextView) bindings[8];
        this.otherMemberName.setTag(null);
        this.otherNickName = (cn.peldarel.adk.emoji.widget.EmojiTextView) bindings[21];
        this.otherNickName.setTag(null);
        this.otherStatusText = (android.widget.TextView) bindings[22];
        this.otherStatusText.setTag(null);
        this.pkGiftCount = (android.widget.RelativeLayout) bindings[9];
        this.pkGiftCount.setTag(null);
        this.infoLayout.setTag(null);
        this.progressBar.setTag(null);
        this.countDownView.setTag(null);
        // setRootTag stores this binding on the root view so it can later be found from that view.
        // invalidateAll comes last so the first bind it schedules sees every field assigned.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x40 is the full-rebind bit. Every top-level group mask tested in executeBindings (0x42,
     * 0x46, 0x4a, 0x4e, 0x50) includes it, so one pass refreshes all views. It replaces rather
     * than ORs the flags, and the include is invalidated as well so it rebinds alongside this
     * binding.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        giftCountBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Pending when any local bit is set or when the included gift-count binding has pending work
     * of its own. The include is checked outside the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (giftCountBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * Routes a BR variable id to its typed setter. It returns false only for ids this layout does
     * not declare, and a value of the wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.pkInfo == variableId) {
            setPkInfo((cn.peldarel.adk.data.PkInfo) variable);
        }
        else if (BR.isSelf == variableId) {
            setIsSelf((Boolean) variable);
        }
        else if (BR.userProfile == variableId) {
            setUserProfile((cn.peldarel.adk.data.UserProfileData) variable);
        }
        else if (BR.isEnded == variableId) {
            setIsEnded((Boolean) variable);
        }
        else if (BR.isFinished == variableId) {
            setIsFinished((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 marks pk info, which feeds most groups: 0x42 for texts, backgrounds and
     * visibilities, 0x4a for names and avatars, and 0x46 for member rows. The field is written
     * before the lock, and notifyPropertyChanged tells listeners on this binding that pkInfo
     * changed.
     */
    @Override
    public void setPkInfo(@Nullable cn.peldarel.adk.data.PkInfo PkInfo) {
        this.pkInfo = PkInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.pkInfo);
        super.requestRebind();
    }
    /**
     * Bit 0x4 feeds the member-row visibility group (mask 0x46). Through the 0x4e block it also
     * gets the bolInit flags recomputed, because that group needs them.
     */
    @Override
    public void setIsSelf(@Nullable Boolean IsSelf) {
        this.isSelf = IsSelf;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isSelf);
        super.requestRebind();
    }
    /**
     * Bit 0x8 triggers the name and avatar group (mask 0x4a). In that group userProfile supplies
     * one side's portrait and nickname.
     */
    @Override
    public void setUserProfile(@Nullable cn.peldarel.adk.data.UserProfileData UserProfile) {
        this.userProfile = UserProfile;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.userProfile);
        super.requestRebind();
    }
    /**
     * Bit 0x10 drives only the gift-count and info-layout visibility (mask 0x50).
     */
    @Override
    public void setIsEnded(@Nullable Boolean IsEnded) {
        this.isEnded = IsEnded;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isEnded);
        super.requestRebind();
    }
    @Override
    public void setIsFinished(@Nullable Boolean IsFinished) {
        this.isFinished = IsFinished;
    }

    /**
     * Local field 0 is the included gift-count binding. Changes on any other id are reported as
     * not handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeGiftCount((PkGiftCountBinding) object, fieldId);
    }
    /**
     * Only a whole-object change (BR._all) counts. It sets bit 0x1 so hasPendingBindings reports
     * work, and the include itself is refreshed by executeBindingsOn at the end of
     * executeBindings.
     */
    private boolean onChangeGiftCount(PkGiftCountBinding GiftCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Forwards the same owner to the include so both bindings follow one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        giftCountBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A setter that runs during this pass
        // therefore sets fresh bits and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read once into locals so the whole pass works from one snapshot, even if a
        // setter replaces a field meanwhile.
        cn.peldarel.adk.data.PkInfo pkInfo = this.pkInfo;
        Boolean isSelf = this.isSelf;
        cn.peldarel.adk.data.UserProfileData userProfile = this.userProfile;
        Boolean isEnded = this.isEnded;
        java.lang.String pkingText = null;
        boolean pkInfoBolInit_0 = false;
        boolean pkInfoBolInit_1 = false;
        int countDownViewVisibility = 0;
        int selfInfoLayoutVisibility = 0;
        int selfBadgeVisibility = 0;
        android.graphics.drawable.Drawable selfUserLayoutBackground = null;
        android.graphics.drawable.Drawable otherUserLayoutBackground = null;
        android.graphics.drawable.Drawable progressDrawable = null;
        java.lang.String selfStatusString = null;
        java.lang.String otherStatusString = null;
        int selfMemberLayoutVisibility = 0;
        int otherMemberLayoutVisibility = 0;
        int endedVisibility = 0;
        java.lang.String userScoreText = null;
        java.lang.String userScoreLabel = null;
        java.lang.String yuserScoreText = null;
        java.lang.String yuserScoreLabel = null;
        java.lang.String yuserNickName = null;
        java.lang.String yuserPortraitUrl = null;
        java.lang.String userNickName = null;
        java.lang.String userPortraitUrl = null;
        java.lang.String selfScoreTextString = null;
        java.lang.String selfScoreLabelString = null;
        java.lang.String selfAvatarUrl = null;
        java.lang.String otherAvatarUrl = null;
        java.lang.String selfName = null;
        java.lang.String otherName = null;

        // Mask 0x4e admits a full rebind, pk info, isSelf or userProfile. The bolInit flags
        // computed inside this block are also needed by the member-row and name groups below,
        // which is why bits 0x4 and 0x8 get in too.
        if ((dirtyFlags & 0x4eL) != 0) {
            if ((dirtyFlags & 0x42L) != 0) {
                // With pkInfo null, part and result stay 0. The countdown, self info and badge
                // then all end up GONE, and pkingText stays null.
                int part = 0;
                int pkingResult = 0;
                if (pkInfo != null) {
                    part = pkInfo.part;
                    pkingText = pkInfo.pkingText;
                    pkingResult = pkInfo.result;
                }
                boolean pkInfoPart_5000 = (part) == (5000);
                boolean pkInfoPart_4000 = (part) == (4000);
                boolean pkInfoResult_1 = (pkingResult) == (1);
                // the extra flag bits record which branch each dependent expression takes
                if((dirtyFlags & 0x42L) != 0) {
                    if(pkInfoPart_5000) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
                if((dirtyFlags & 0x42L) != 0) {
                    if(pkInfoPart_4000) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                countDownViewVisibility = ((pkInfoPart_5000) ? (android.view.View.VISIBLE) : android.view.View.GONE);
                selfInfoLayoutVisibility = ((pkInfoPart_4000) ? (android.view.View.VISIBLE) : android.view.View.GONE);
                // Example: part 5000 with result 1 shows the badge. Part 5000 with result 2, or
                // part 4000 with result 1, hides it.
                boolean showSelfBadge = pkInfoResult_1 & pkInfoPart_5000;
                if((dirtyFlags & 0x42L) != 0) {
                    if(showSelfBadge) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                selfBadgeVisibility = ((showSelfBadge) ? (android.view.View.VISIBLE) : android.view.View.GONE);
            }

                // bolInit picks the seating. With 1, userProfile fills the self side and
                // pkInfo.yuser the other. With 0 it is the reverse. Any other value puts yuser on
                // both sides. A null pkInfo counts as 0.
                int pkInfoBolInit = 0;
                if (pkInfo != null) {
                    pkInfoBolInit = pkInfo.bolInit;
                }


                    pkInfoBolInit_0 = (pkInfoBolInit) == (0);


                    pkInfoBolInit_1 = (pkInfoBolInit) == (1);

            // These branch bits tell the extraction blocks below which sources the avatar and name
            // group will read. bolInit 0 requests the userProfile portrait and name (0x40000,
            // 0x4000000000) for the other side. Any other value requests the yuser ones (0x20000,
            // 0x2000000000).
            if ((dirtyFlags & 0x4aL) != 0) {
                if(pkInfoBolInit_0) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x2000000000L;
                }
            }
            // For the score label, bolInit 0 requests userScoreLabel (0x1000000), and any other
            // value requests yuserScoreLabel (0x800000).
            if ((dirtyFlags & 0x42L) != 0) {
                if(pkInfoBolInit_0) {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x1000000L;
                    dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x800000L;
                    dirtyFlags |= 0x20000000L;
                }
            }
            // For the score text, bolInit 1 requests userScoreText (0x100), and any other value
            // requests yuserScoreText (0x80).
            if ((dirtyFlags & 0x42L) != 0) {
                if(pkInfoBolInit_1) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x10000000000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x8000000000L;
                }
            }
            // bolInit 1 requests the userProfile portrait and name for the self side (0x1000,
            // 0x4000000). Any other value requests the yuser ones (0x800, 0x2000000).
            if ((dirtyFlags & 0x4aL) != 0) {
                if(pkInfoBolInit_1) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000000L;
                }
            }
            // The side bolInit points at gets the shape_pk_self background and the pk_self status
            // string, and the other side gets shape_pk_other and pk_other. bolInit 0 marks the
            // other side, bolInit 1 the self side, and the progress drawable follows the self
            // side. With bolInit 2, both sides show pk_other.
            if ((dirtyFlags & 0x42L) != 0) {
                otherUserLayoutBackground = ((pkInfoBolInit_0) ? (getDrawableFromResource(otherUserLayout, R.drawable.shape_pk_self)) : (getDrawableFromResource(otherUserLayout, R.drawable.shape_pk_other)));
                otherStatusString = ((pkInfoBolInit_0) ? (otherStatusText.getResources().getString(R.string.pk_self)) : (otherStatusText.getResources().getString(R.string.pk_other)));
                selfUserLayoutBackground = ((pkInfoBolInit_1) ? (getDrawableFromResource(selfUserLayout, R.drawable.shape_pk_self)) : (getDrawableFromResource(selfUserLayout, R.drawable.shape_pk_other)));
                selfStatusString = ((pkInfoBolInit_1) ? (selfStatusText.getResources().getString(R.string.pk_self)) : (selfStatusText.getResources().getString(R.string.pk_other)));
                progressDrawable = ((pkInfoBolInit_1) ? (getDrawableFromResource(progressBar, R.drawable.bg_pk_bar_self)) : (getDrawableFromResource(progressBar, R.drawable.bg_pk_bar_other)));
            }
        }
        // A null isSelf unboxes to false, so a missing flag counts as not-self. Member rows appear
        // only when not self: the self row for bolInit 0 and the other row for bolInit 1. When
        // isSelf is true, both rows are GONE.
        if ((dirtyFlags & 0x46L) != 0) {
            boolean notSelf = !safeUnbox(isSelf);
            boolean showSelfMember = pkInfoBolInit_0 & notSelf;
            boolean showOtherMember = notSelf & pkInfoBolInit_1;
            if((dirtyFlags & 0x46L) != 0) {
                if(showSelfMember) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
            }
            if((dirtyFlags & 0x46L) != 0) {
                if(showOtherMember) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
                otherMemberLayoutVisibility = ((showOtherMember) ? (android.view.View.VISIBLE) : android.view.View.GONE);
                selfMemberLayoutVisibility = ((showSelfMember) ? (android.view.View.VISIBLE) : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // A null isEnded unboxes to false, which hides the gift count and the info layout.
            boolean ended = safeUnbox(isEnded);
            if((dirtyFlags & 0x50L) != 0) {
                if(ended) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                endedVisibility = ((ended) ? (android.view.View.VISIBLE) : android.view.View.GONE);
        }

        // Runs only when a score branch above requested the userProfile score, and a null pkInfo
        // formats as "0". Example: userScore 120 gives the label "120 " plus the pk_self string,
        // and the text the pk_self string plus " 120".
        if ((dirtyFlags & 0x1000100L) != 0) {
            java.lang.String userScore = java.lang.String.valueOf(pkInfo != null ? pkInfo.userScore : 0);
            if((dirtyFlags & 0x1000000L) != 0) {
                    userScoreLabel = userScore + " " + selfScoreLabel.getResources().getString(R.string.pk_self);
            }
            if((dirtyFlags & 0x100L) != 0) {
                    userScoreText = selfScoreText.getResources().getString(R.string.pk_self) + " " + userScore;
            }
        }
        // Walks pkInfo.yuser.userBase one level at a time, so a null at any level leaves the yuser
        // nickname and portrait null instead of throwing.
        if ((dirtyFlags & 0x2002020800L) != 0) {
            cn.peldarel.adk.data.UserProfileData yuser = null;
            cn.peldarel.adk.data.UserBaseData yuserUserBase = null;
            if (pkInfo != null) {
                yuser = pkInfo.yuser;
            }
            if (yuser != null) {
                yuserUserBase = yuser.userBase;
            }
            if ((dirtyFlags & 0x2002000000L) != 0) {
                if (yuserUserBase != null) {
                    yuserNickName = yuserUserBase.nickName;
                }
            }
            if ((dirtyFlags & 0x20800L) != 0) {
                if (yuserUserBase != null) {
                    yuserPortraitUrl = yuserUserBase.portraitUrl;
                }
            }
        }
        // Same null-tolerant walk for userProfile.userBase. Each field is read only if some
        // bolInit branch asked for it.
        if ((dirtyFlags & 0x4004041000L) != 0) {
            cn.peldarel.adk.data.UserBaseData userUserBase = null;
            if (userProfile != null) {
                userUserBase = userProfile.userBase;
            }
            if ((dirtyFlags & 0x41000L) != 0) {
                if (userUserBase != null) {
                    userPortraitUrl = userUserBase.portraitUrl;
                }
            }
            if ((dirtyFlags & 0x4004000000L) != 0) {
                if (userUserBase != null) {
                    userNickName = userUserBase.nickName;
                }
            }
        }
        // Mirrors the userProfile score block but uses the pk_other string. Both strings are
        // resolved through the selfScoreText and selfScoreLabel views' resources.
        if ((dirtyFlags & 0x800080L) != 0) {
            java.lang.String yuserScore = java.lang.String.valueOf(pkInfo != null ? pkInfo.yuserScore : 0);
            if ((dirtyFlags & 0x80L) != 0) {
                    yuserScoreText = selfScoreText.getResources().getString(R.string.pk_other) + " " + yuserScore;
            }
            if ((dirtyFlags & 0x800000L) != 0) {
                    yuserScoreLabel = yuserScore + " " + selfScoreLabel.getResources().getString(R.string.pk_other);
            }
        }
        // The score text follows bolInit 1 while the label follows bolInit 0. With bolInit 1, the
        // text shows the userProfile score and the label shows the yuser score.
        if((dirtyFlags & 0x42L) != 0) {
                selfScoreTextString = ((pkInfoBolInit_1) ? (userScoreText) : (yuserScoreText));
                selfScoreLabelString = ((pkInfoBolInit_0) ? (userScoreLabel) : (yuserScoreLabel));
        }
        // The self name and avatar come from userProfile when bolInit is 1, and the other name and
        // avatar when bolInit is 0; otherwise yuser supplies them. The member rows below reuse
        // these same values.
        if((dirtyFlags & 0x4aL) != 0) {
                selfAvatarUrl = ((pkInfoBolInit_1) ? (userPortraitUrl) : (yuserPortraitUrl));
                otherAvatarUrl = ((pkInfoBolInit_0) ? (userPortraitUrl) : (yuserPortraitUrl));
                selfName = ((pkInfoBolInit_1) ? (userNickName) : (yuserNickName));
                otherName = ((pkInfoBolInit_0) ? (userNickName) : (yuserNickName));
        }

        // Views are written only for groups whose bits are set. For example, setIsEnded alone
        // (0x10) skips every block except the 0x50 one.
        if ((dirtyFlags & 0x42L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.pkingTextView, pkingText);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.selfUserLayout, selfUserLayoutBackground);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.otherUserLayout, otherUserLayoutBackground);
            this.selfInfoLayout.setVisibility(selfInfoLayoutVisibility);
            this.selfBadge.setVisibility(selfBadgeVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.selfScoreText, selfScoreTextString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.selfScoreLabel, selfScoreLabelString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.selfStatusText, selfStatusString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.otherStatusText, otherStatusString);
            this.progressBar.setProgressDrawable(progressDrawable);
            this.countDownView.setVisibility(countDownViewVisibility);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            DataBindingImageUtil.loadImage(this.selfAvatar, selfAvatarUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.selfNickName, selfName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.otherNickName, otherName);
            DataBindingImageUtil.loadImage(this.otherAvatar, otherAvatarUrl);
            DataBindingImageUtil.loadImage(this.selfMemberAvatar, selfAvatarUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.selfMemberName, selfName);
            DataBindingImageUtil.loadImage(this.otherMemberAvatar, otherAvatarUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.otherMemberName, otherName);
        }
        if ((dirtyFlags & 0x46L) != 0) {
            this.selfMemberLayout.setVisibility(selfMemberLayoutVisibility);
            this.otherMemberLayout.setVisibility(otherMemberLayoutVisibility);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.pkGiftCount.setVisibility(endedVisibility);
            this.infoLayout.setVisibility(endedVisibility);
        }
        // The included gift-count binding is executed at the end of every pass, whatever bits were
        // set.
        executeBindingsOn(giftCountBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
