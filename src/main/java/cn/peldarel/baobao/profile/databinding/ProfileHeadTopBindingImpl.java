/*
 * Binds a profile header layout to a user, a target user and a profile response, and fills counts,
 * name, position, photo indicator, live badges, cert icon, pendants and two included layouts. Each
 * setter stores its value, sets one bit in mDirtyFlags (user 0x2, target user 0x4, profile
 * response 0x8) and requests a rebind. executeBindings takes and clears those bits under the lock,
 * then recomputes only the views whose mask holds a set bit. Bit 0x10, set by invalidateAll, is in
 * every mask, so a full pass refreshes everything and also attaches the click listener that opens
 * the cert dialog through ProfileRouter. The included grade and donate-list bindings receive the
 * user and are executed at the end of each pass.
 */
package cn.peldarel.baobao.profile.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.adk.data.Config;
import cn.peldarel.adk.data.LiveTimeConf;
import cn.peldarel.adk.data.PhotoWallItemData;
import cn.peldarel.adk.data.User;
import cn.peldarel.adk.data.UserBase;
import cn.peldarel.adk.data.UserFollow;
import cn.peldarel.adk.data.UserPendant;
import cn.peldarel.adk.data.UserProfileResponse;
import cn.peldarel.adk.data.UserZhibo;
import cn.peldarel.adk.databinding.DataBindingUserUtil;
import cn.peldarel.baobao.personal.UserBindUtil;
import cn.peldarel.baobao.profile.BR;
import cn.peldarel.baobao.profile.generated.callback.OnClickListener;
import cn.peldarel.baobao.router.ProfileRouter;

import java.util.List;

/**
 * Acts as the callback target of the click listener built in the constructor with id 1; that
 * listener calls _internalCallbackOnClick on this binding.
 */
public class ProfileHeadTopBindingImpl extends ProfileHeadTopBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Holds 25 slots, matching the count passed to mapBindings. Slot 0, the root container,
        // includes the donate list layout into slot 19, and slot 10, the grade LinearLayout,
        // includes the user grade layout into slot 18.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, 
            new String[] {"donate_list_view"},
            new int[] {19},
            new int[] {cn.peldarel.baobao.profile.R.layout.donate_list_view});
        sIncludes.setIncludes(10, 
            new String[] {"user_grade_layout"},
            new int[] {18},
            new int[] {cn.peldarel.adk.R.layout.user_grade_layout});
        // Views looked up by resource id get slots 20 to 24 in the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.peldarel.baobao.profile.R.id.banner, 20);
        sViewsWithIds.put(cn.peldarel.baobao.profile.R.id.banner_index, 21);
        sViewsWithIds.put(cn.peldarel.baobao.profile.R.id.line2, 22);
        sViewsWithIds.put(cn.peldarel.baobao.profile.R.id.fans, 23);
        sViewsWithIds.put(cn.peldarel.baobao.profile.R.id.donate_prefix, 24);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout container;
    private final cn.peldarel.adk.databinding.UserGradeLayoutBinding gradeBinding;
    private final android.widget.ImageView avatarView;
    private final android.widget.TextView positionView;
    private final android.widget.Space spacer;
    private final android.widget.TextView liveTimeView;
    private final android.widget.LinearLayout infoLayout;
    private final android.widget.TextView lengthView;
    private final android.view.View.OnClickListener clickListener;

    /**
     * The id is ignored because only one listener, with id 1, is created. mUser is read once, so
     * the dialog gets the user that is current at click time, and it opens with the root view's
     * context. The call is skipped when ProfileRouter.INSTANCE is null.
     */
    @Override
    public final void _internalCallbackOnClick(int id, android.view.View view) {
        // localize variables for thread safety
        cn.peldarel.adk.data.User user = mUser;

        ProfileRouter router = ProfileRouter.INSTANCE;
        if (router != null) {
            router.showUserCertDialog(getRoot().getContext(), user);
        }
    }

    public ProfileHeadTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills a 25-slot array using sIncludes and sViewsWithIds; the
        // private constructor then casts each slot to its view or included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ProfileHeadTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches onFieldChange, where local id 0 is the included
        // donate list binding.
        super(bindingComponent, root, 1
            , (androidx.viewpager.widget.ViewPager) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (cn.peldarel.baobao.profile.databinding.DonateListViewBinding) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (cn.peldarel.adp.widget.IndicatorView) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[22]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[1]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (cn.peldarel.baobao.widget.UserPendantsView) bindings[3]
            );
        // Marks donateList as contained; from then on it is invalidated, checked and executed
        // together with this binding in invalidateAll, hasPendingBindings and executeBindings.
        setContainedBinding(this.donateList);
        this.donateNumView.setTag(null);
        this.fansNumView.setTag(null);
        this.followLayout.setTag(null);
        this.followNumView.setTag(null);
        this.photoIndicator.setTag(null);
        this.gradeLayout.setTag(null);
        this.liveSvga.setTag(null);
        this.liveTimeSvga.setTag(null);
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.gradeBinding = (cn.peldarel.adk.databinding.UserGradeLayoutBinding) bindings[18];
        setContainedBinding(this.gradeBinding);
        this.avatarView = (android.widget.ImageView) bindings[11];
        this.avatarView.setTag(null);
        this.positionView = (android.widget.TextView) bindings[12];
        this.positionView.setTag(null);
        this.spacer = (android.widget.Space) bindings[15];
        this.spacer.setTag(null);
        this.liveTimeView = (android.widget.TextView) bindings[4];
        this.liveTimeView.setTag(null);
        this.infoLayout = (android.widget.LinearLayout) bindings[6];
        this.infoLayout.setTag(null);
        this.lengthView = (android.widget.TextView) bindings[7];
        this.lengthView.setTag(null);
        this.nickNameView.setTag(null);
        this.headCertView.setTag(null);
        this.pendantsView.setTag(null);
        setRootTag(root);
        // Created once and reused. executeBindings attaches it to headCertView only on a pass that
        // includes bit 0x10.
        clickListener = new cn.peldarel.baobao.profile.generated.callback.OnClickListener(this, 1);
        // Leaves a full pass pending, so the first executeBindings fills every view even before
        // any setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which also replaces the all-ones initial value. Bit
                // 0x10 alone is enough because every mask in executeBindings includes it.
                mDirtyFlags = 0x10L;
        }
        // The included bindings keep their own dirty state, so they are invalidated separately.
        gradeBinding.invalidateAll();
        donateList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending when this binding has any dirty bit or either included binding still has
        // work; the lock guards only the read of mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (gradeBinding.hasPendingBindings()) {
            return true;
        }
        if (donateList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for an unknown id so the caller can tell the id was not handled; a value
        // of the wrong type for a known id fails at the cast.
        boolean variableSet = true;
        if (BR.user == variableId) {
            setUser((cn.peldarel.adk.data.User) variable);
        }
        else if (BR.targetUser == variableId) {
            setTargetUser((cn.peldarel.adk.data.User) variable);
        }
        else if (BR.profileResponse == variableId) {
            setProfileResponse((UserProfileResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(cn.peldarel.adk.data.User User) {
        // There is no equality check, so passing the same user again still schedules a full
        // user-driven rebind under bit 0x2.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }
    @Override
    public void setTargetUser(cn.peldarel.adk.data.User TargetUser) {
        // Bit 0x4 only feeds the donate list decision: it is in mask 0x16 but not in 0x12 or 0x18.
        this.mTargetUser = TargetUser;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.targetUser);
        super.requestRebind();
    }
    @Override
    public void setProfileResponse(UserProfileResponse ProfileResponse) {
        // Bit 0x8 reaches only the pendants view, through mask 0x18.
        this.mProfileResponse = ProfileResponse;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.profileResponse);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to both included bindings so they use the same owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        gradeBinding.setLifecycleOwner(lifecycleOwner);
        donateList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onDonateListViewChange((cn.peldarel.baobao.profile.databinding.DonateListViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onDonateListViewChange(cn.peldarel.baobao.profile.databinding.DonateListViewBinding donateListBinding, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; other field ids return false. No mask
        // below contains 0x1, so within this binding such a pass only reaches the calls that
        // execute the included bindings.
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared under the lock, then the fields are read without it. A setter
        // running during the pass sets its bit again and requests another pass, so its change is
        // not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        User user = mUser;
        User targetUser = mTargetUser;
        UserProfileResponse profileResponse = mProfileResponse;
        UserZhibo targetUserZhibo = null;
        int followNum;
        int headCertStatus;
        int isSelf;
        Drawable headCertDrawable;
        int donateNum;
        String nickName;
        String position;
        int fansNum;
        int photoCount;
        boolean selfAndCertNotBlocked;
        int selfVisibility;
        String lengthStr;
        boolean hasZhibo;
        int photoVisibility;
        boolean selfWithGain;
        String liveTimeStr;
        int liveTimeVisibility;
        // Runs for a user, target user or full change (0x2|0x4|0x10). A null user or sub-object
        // falls back to zeros and nulls.
        if ((dirtyFlags & 0x16L) != 0) {
            UserZhibo userZhibo;
            if (user != null) {
                userZhibo = user.userZhibo;
                isSelf = user.isSelf;
            } else {
                userZhibo = null;
                isSelf = 0;
            }
            int totalGainNum = userZhibo != null ? userZhibo.getTotalGainNum() : 0;
            boolean selfEq1 = isSelf == 1;
            if ((dirtyFlags & 0x12L) != 0) {
                dirtyFlags |= selfEq1 ? 0x40L : 0x20L;
            }
            // Example: isSelf 1 with totalGainNum 150 gives true. isSelf 1 with 99 gives false,
            // and so does isSelf 0 with any total.
            selfWithGain = selfEq1 & (totalGainNum >= 100);
            if ((dirtyFlags & 0x16L) != 0) {
                // Bit 0x80000 records that selfWithGain is false, which tells the donate list step
                // below to evaluate the target user grade rule.
                if (selfWithGain) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
            long userDirty = dirtyFlags & 0x12L;
            // views only shown on the own profile
            if (userDirty != 0 && !selfEq1) {
                selfVisibility = View.GONE;
            } else {
                selfVisibility = View.VISIBLE;
            }
            if (userDirty != 0) {
                long zId;
                boolean hideLiveTime;
                LiveTimeConf liveTimeConf;
                if (userZhibo != null) {
                    zId = userZhibo.getZId();
                    hideLiveTime = userZhibo.bolHideLiveTime();
                    donateNum = userZhibo.getDonateNum();
                    liveTimeConf = userZhibo.getLiveTimeConf();
                } else {
                    zId = 0L;
                    liveTimeConf = null;
                    hideLiveTime = false;
                    donateNum = 0;
                }
                if (userDirty != 0) {
                    dirtyFlags |= hideLiveTime ? 0x1000000L : 0x800000L;
                }
                // A positive zId lets the live badge show below; a zId of 0 or a missing userZhibo
                // keeps it hidden.
                hasZhibo = zId > 0;
                // hideLiveTime hides both liveTimeView and liveTimeSvga.
                liveTimeVisibility = hideLiveTime ? View.GONE : View.VISIBLE;
                String strTime = liveTimeConf != null ? liveTimeConf.getStrTime() : null;
                // The text is formatted from a string resource with strTime, which is null when
                // liveTimeConf is missing.
                liveTimeStr = String.format(liveTimeView.getResources().getString(cn.peldarel.baobao.profile.R.string.live_next_time_suffix), strTime);
            } else {
                // Reached only when the target user alone changed. These defaults are not applied,
                // because the views that use them need mask 0x12.
                liveTimeStr = null;
                hasZhibo = false;
                liveTimeVisibility = View.VISIBLE;
                donateNum = 0;
            }
            long userDirty2 = dirtyFlags & 0x12L;
            if (userDirty2 != 0) {
                UserFollow userFollow;
                UserBase userBase;
                if (user != null) {
                    userFollow = user.userFollow;
                    userBase = user.userBase;
                } else {
                    userFollow = null;
                    userBase = null;
                }
                if (userFollow != null) {
                    followNum = userFollow.getFollowNum();
                    fansNum = userFollow.getFansNum();
                } else {
                    fansNum = 0;
                    followNum = 0;
                }
                List<PhotoWallItemData> photoList;
                if (userBase != null) {
                    nickName = userBase.getNickName();
                    photoList = userBase.getPhotoList();
                    position = userBase.getPosition();
                    headCertStatus = userBase.getHeadCertStatus();
                } else {
                    nickName = null;
                    photoList = null;
                    position = null;
                    headCertStatus = 0;
                }
                if (photoList != null) {
                    photoCount = photoList.size();
                } else {
                    photoCount = 0;
                }
                // headCertStatus 3 selects icon_gerenziliao instead of icon_gerenziliao_hui and,
                // below, shows the icon for any user. Status 6 stops the own-profile rule from
                // showing it.
                boolean certNotPending = headCertStatus != 3;
                boolean certNotBlocked = headCertStatus != 6;
                if (userDirty2 != 0) {
                    dirtyFlags |= certNotPending ? 0x4000L : 0x2000L;
                }
                // Example: 3 photos give a count of 3 in the length text and a VISIBLE indicator
                // and info row; 0 or 1 photo hides both.
                boolean multiplePhotos = photoCount > 1;
                lengthStr = String.format(lengthView.getResources().getString(cn.peldarel.baobao.profile.R.string.profile_length_suffix), Integer.valueOf(photoCount));
                Context context;
                int iconRes;
                if (certNotPending) {
                    context = headCertView.getContext();
                    iconRes = cn.peldarel.baobao.profile.R.drawable.icon_gerenziliao_hui;
                } else {
                    context = headCertView.getContext();
                    iconRes = cn.peldarel.baobao.profile.R.drawable.icon_gerenziliao;
                }
                headCertDrawable = AppCompatResources.getDrawable(context, iconRes);
                // True only when isSelf is 1 and the status is not 6.
                selfAndCertNotBlocked = selfEq1 & certNotBlocked;
                if ((dirtyFlags & 0x12L) != 0) {
                    dirtyFlags |= multiplePhotos ? 0x1000L : 0x800L;
                }
                if ((dirtyFlags & 0x12L) != 0) {
                    // Bit 0x20000 marks selfAndCertNotBlocked as false, so the status 3 test below
                    // is evaluated.
                    dirtyFlags |= selfAndCertNotBlocked ? 0x40000L : 0x20000L;
                }
                photoVisibility = multiplePhotos ? View.VISIBLE : View.GONE;
            } else {
                headCertDrawable = null;
                nickName = null;
                position = null;
                selfAndCertNotBlocked = false;
                photoCount = 0;
                fansNum = 0;
                headCertStatus = 0;
                followNum = 0;
                photoVisibility = View.VISIBLE;
                lengthStr = null;
            }
        } else {
            // None of these defaults reach a view: every use of them needs a bit from 0x16.
            headCertDrawable = null;
            lengthStr = null;
            liveTimeStr = null;
            nickName = null;
            position = null;
            selfAndCertNotBlocked = false;
            donateNum = 0;
            selfVisibility = View.VISIBLE;
            hasZhibo = false;
            photoCount = 0;
            fansNum = 0;
            headCertStatus = 0;
            followNum = 0;
            liveTimeVisibility = View.VISIBLE;
            photoVisibility = View.VISIBLE;
            selfWithGain = false;
            isSelf = 0;
        }
        // Runs for a new profile response or a full pass (0x8|0x10). A null response or list
        // counts as zero pendants.
        long pendantsDirty = dirtyFlags & 0x18L;
        boolean multiplePendants;
        List<UserPendant> userPendants;
        if (pendantsDirty != 0) {
            if (profileResponse != null) {
                userPendants = profileResponse.getUserPendants();
            } else {
                userPendants = null;
            }
            int userPendantsSize;
            if (userPendants != null) {
                userPendantsSize = userPendants.size();
            } else {
                userPendantsSize = 0;
            }
            // Example: two pendants give true, and one or none give false. The flag is passed
            // along with the list to the pendant binder.
            multiplePendants = userPendantsSize > 1;
            if (pendantsDirty != 0) {
                dirtyFlags |= multiplePendants ? 0x400000L : 0x200000L;
            }
        } else {
            userPendants = null;
            multiplePendants = false;
        }
        long liveDirty = dirtyFlags & 0x12L;
        int liveVisibility;
        if (liveDirty != 0) {
            // Config.LiveConfig.isLiving is read only during a user-dirty pass, so changing it
            // alone does not update liveSvga. The badge shows only with a positive zId and
            // isLiving false.
            boolean showLive = hasZhibo & !Config.LiveConfig.isLiving;
            if (liveDirty != 0) {
                dirtyFlags |= showLive ? 0x100L : 0x80L;
            }
            liveVisibility = showLive ? View.VISIBLE : View.GONE;
        } else {
            liveVisibility = View.VISIBLE;
        }
        // showHeadCert becomes selfAndCertNotBlocked OR status 3. Bit 0x20000 gates the status
        // test, and the next step supplies the other side. Example: isSelf 0 with status 3 is
        // visible, isSelf 1 with status 1 is visible, and isSelf 1 with status 6 is GONE.
        boolean showHeadCert = (dirtyFlags & 0x20000L) != 0 && headCertStatus == 3;
        boolean showDonateList;
        // Evaluated only when selfWithGain is false. It shows the list when isSelf is 0 and the
        // target user's grade is at least 20; a null target user or userZhibo counts as grade 0.
        // Example: grade 25 shows it, grade 19 hides it.
        if ((dirtyFlags & 0x80000L) != 0) {
            boolean notSelf = isSelf == 0;
            if (targetUser != null) {
                targetUserZhibo = targetUser.userZhibo;
            }
            int grade;
            if (targetUserZhibo != null) {
                grade = targetUserZhibo.getGrade();
            } else {
                grade = 0;
            }
            showDonateList = (grade >= 20) & notSelf;
        } else {
            showDonateList = false;
        }
        long headCertDirty = dirtyFlags & 0x12L;
        int headCertVisibility;
        if (headCertDirty != 0) {
            if (selfAndCertNotBlocked) {
                showHeadCert = true;
            }
            if (headCertDirty != 0) {
                dirtyFlags |= showHeadCert ? 0x10000L : 0x8000L;
            }
            headCertVisibility = showHeadCert ? View.VISIBLE : View.GONE;
        } else {
            headCertVisibility = View.VISIBLE;
        }
        long donateDirty = dirtyFlags & 0x16L;
        int donateListVisibility;
        if (donateDirty != 0) {
            // selfWithGain wins, so the list shows if either rule holds.
            if (selfWithGain) {
                showDonateList = true;
            }
            if (donateDirty != 0) {
                dirtyFlags |= showDonateList ? 0x400L : 0x200L;
            }
            donateListVisibility = showDonateList ? View.VISIBLE : View.GONE;
        } else {
            donateListVisibility = View.VISIBLE;
        }

        if ((dirtyFlags & 0x16L) != 0) {
            // Applied under mask 0x16, so a target-user change alone can toggle the included
            // list's visibility.
            this.donateList.getRoot().setVisibility(donateListVisibility);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // These are user-derived and applied only for a user change or a full pass. Both
            // included bindings get the user here, before they are executed at the end.
            this.donateList.setUser(user);
            UserBindUtil.bindCount(this.donateNumView, donateNum);
            UserBindUtil.bindCount(this.fansNumView, fansNum);
            this.followLayout.setVisibility(selfVisibility);
            UserBindUtil.bindCount(this.followNumView, followNum);
            this.photoIndicator.setVisibility(photoVisibility);
            this.photoIndicator.setCount(photoCount);
            this.liveSvga.setVisibility(liveVisibility);
            this.liveTimeSvga.setVisibility(liveTimeVisibility);
            this.gradeBinding.setUser(user);
            DataBindingUserUtil.bindSexIcon(this.avatarView, user);
            TextViewBindingAdapter.setText(this.positionView, position);
            this.spacer.setVisibility(selfVisibility);
            TextViewBindingAdapter.setText(this.liveTimeView, liveTimeStr);
            this.liveTimeView.setVisibility(liveTimeVisibility);
            this.infoLayout.setVisibility(photoVisibility);
            TextViewBindingAdapter.setText(this.lengthView, lengthStr);
            TextViewBindingAdapter.setText(this.nickNameView, nickName);
            ImageViewBindingAdapter.setImageDrawable(this.headCertView, headCertDrawable);
            this.headCertView.setVisibility(headCertVisibility);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The listener is attached only on a full pass; the setters never reattach it.
            this.headCertView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Gets the pendant list, the more-than-one flag and a fixed 3000.
            DataBindingUserUtil.bindPendantData(this.pendantsView, userPendants, multiplePendants, 3000);
        }
        // The included bindings run last, so they see the user set earlier in this same pass.
        executeBindingsOn(gradeBinding);
        executeBindingsOn(donateList);
    }
	// bit set of bindings that still need to be evaluated
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
