/*
 * Binds a profile header layout to a User and a Context. The constructor maps the inflated views,
 * including an included grade layout, wires three click callbacks, and invalidates everything. The
 * setters set dirty bits and request a rebind. executeBindings then takes the dirty bits once
 * under lock, derives display values from the user and writes them to the views. Clicks on the
 * avatar, the certification icon and the friend area go through ProfileRouter with whatever user
 * and context are held at click time. The dirty-flag word is shared state guarded by synchronizing
 * on this binding, and the included grade binding is invalidated, checked and executed together
 * with it.
 */
package cn.peldarel.baobao.profile.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cn.peldarel.adk.data.User;
import cn.peldarel.adk.data.UserBase;
import cn.peldarel.adk.data.UserFollow;
import cn.peldarel.adk.data.UserZhibo;
import cn.peldarel.adk.databinding.DataBindingUserUtil;
import cn.peldarel.adk.databinding.UserGradeLayoutBinding;
import cn.peldarel.baobao.personal.UserBindUtil;
import cn.peldarel.baobao.profile.BR;
import cn.peldarel.baobao.profile.generated.callback.OnClickListener;
import cn.peldarel.baobao.router.ProfileRouter;
import cn.peldarel.common.databinding.DataBindingImageUtil;
import cn.peldarel.devlib.widget.BBImageView;

public class ProfileHeadBindingImpl extends ProfileHeadBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 23 matches the bindings array length passed to mapBindings; setIncludes records
        // that the view at index 5 holds the user_grade_layout include, whose binding is stored at
        // index 15.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(5, 
            new String[] {"user_grade_layout"},
            new int[] {15},
            new int[] {cn.peldarel.adk.R.layout.user_grade_layout});
        // Views that have ids but no bound expression get indices 16 to 22, so the private
        // constructor can pull them out of the bindings array and hand them to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.peldarel.baobao.profile.R.id.btn_setting, 16);
        sViewsWithIds.put(cn.peldarel.baobao.profile.R.id.share, 17);
        sViewsWithIds.put(cn.peldarel.baobao.profile.R.id.edit, 18);
        sViewsWithIds.put(cn.peldarel.baobao.profile.R.id.line2, 19);
        sViewsWithIds.put(cn.peldarel.baobao.profile.R.id.follow, 20);
        sViewsWithIds.put(cn.peldarel.baobao.profile.R.id.fans, 21);
        sViewsWithIds.put(cn.peldarel.baobao.profile.R.id.donate_prefix, 22);
    }
    // dirty flags: 0x1 user, 0x2 context, 0x4 invalidate all, higher bits mark branches taken
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final UserGradeLayoutBinding mboundView15;
    @NonNull
    private final ImageView mboundView6;
    @NonNull
    private final TextView mboundView7;
    // click callbacks
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback1;

    /**
     * mapBindings walks the root view and fills a 23-slot array using sIncludes and sViewsWithIds,
     * then the private constructor casts each slot to its view type.
     */
    public ProfileHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ProfileHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observed fields are declared, which matches onFieldChange never reacting;
        // views are passed in the order the superclass constructor expects.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageButton) bindings[16]
            , (TextView) bindings[14]
            , (TextView) bindings[22]
            , (ImageView) bindings[18]
            , (LinearLayout) bindings[21]
            , (TextView) bindings[13]
            , (LinearLayout) bindings[20]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (LinearLayout) bindings[10]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[19]
            , (TextView) bindings[3]
            , (BBImageView) bindings[2]
            , (ImageView) bindings[17]
            , (TextView) bindings[8]
            , (ImageView) bindings[4]
            );
        // Each bound view's tag is cleared after mapping, and setRootTag then attaches this
        // binding to the root view.
        this.avatar.setTag(null);
        this.donateNumText.setTag(null);
        this.fansText.setTag(null);
        this.followText.setTag(null);
        this.friendText.setTag(null);
        this.friendLayout.setTag(null);
        this.idText.setTag(null);
        this.idWrap.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView15 = (UserGradeLayoutBinding) bindings[15];
        // Registers the included grade binding as a child of this binding.
        setContainedBinding(this.mboundView15);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.nickNameText.setTag(null);
        this.portraitImage.setTag(null);
        this.sex.setTag(null);
        this.vImg.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        // Setting the full-invalidate bit here makes the first executeBindings attach the
        // listeners and write every view even before setUser is called; with a null user the
        // fallback values (nulls, zeros) are shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than ORed; 0x4 alone is enough because
                // executeBindings tests user-derived values with the mask 0x5, which covers both
                // the user bit and this bit.
                mDirtyFlags = 0x4L;
        }
        // The included grade binding is invalidated too, so both redraw on the same frame request.
        mboundView15.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending when this binding's flags are non-zero or the included grade binding
            // reports pending work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView15.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than user or context, so callers can tell the variable
        // does not belong to this layout; a known id with a wrongly typed value fails at the cast.
        boolean variableSet = true;
        if (BR.user == variableId) {
            setUser((cn.peldarel.adk.data.User) variable);
        }
        else if (BR.context == variableId) {
            setContext((android.content.Context) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable cn.peldarel.adk.data.User User) {
        // Only the dirty-bit update is synchronized; the field write happens before the lock.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of BR.user are notified, and requestRebind schedules executeBindings rather
        // than running it immediately.
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }
    @Override
    public void setContext(@Nullable android.content.Context Context) {
        // Setting the context marks bit 0x2, which no mask in executeBindings tests, so it
        // schedules a rebind that rewrites no views; the stored context is read only by the click
        // callbacks.
        this.mContext = Context;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.context);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is passed on to the included grade binding as well.
        mboundView15.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes made inside a User object after setUser
        // reach the views only through another setUser or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter running during this pass
        // sets fresh bits for the next pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        User user = mUser;
        // The mask 0x5 is user (0x1) or full invalidate (0x4); user-derived values are recomputed
        // in either case.
        long userDirty = dirtyFlags & 0x5L;
        UserBase userBase;
        int userZhiboDonateNum;
        int userFollowFollowNum;
        int userFollowFriendNum;
        int userUserBaseHeadCertStatus;
        boolean noPrettyBBId;
        int bbidVisibility;
        boolean showCertForSelf;
        int userFollowFansNum;
        String userPortraitUrl;
        Drawable certDrawable;
        Drawable idBackground;
        String userUserBaseNickName;
        String userUserBasePosition;
        float idTextSize;
        if (userDirty != 0) {
            UserZhibo userZhibo;
            int userIsSelf;
            UserFollow userFollow;
            if (user != null) {
                // read user.userZhibo
                userZhibo = user.userZhibo;
                // read user.isSelf
                userIsSelf = user.isSelf;
                // read user.userFollow
                userFollow = user.userFollow;
                // read user.userBase
                userBase = user.userBase;
            } else {
                // With a null user every nested object is null and isSelf is 0, so all counts fall
                // back to 0 and the strings to null.
                userZhibo = null;
                userBase = null;
                userFollow = null;
                userIsSelf = 0;
            }
            // read user.userZhibo.donateNum
            userZhiboDonateNum = userZhibo != null ? userZhibo.getDonateNum() : 0;
            // isSelf is an int flag; only the value 1 counts as viewing one's own profile.
            boolean isSelf = userIsSelf == 1;
            if (userFollow != null) {
                // read user.userFollow.followNum
                userFollowFollowNum = userFollow.getFollowNum();
                // read user.userFollow.fansNum
                userFollowFansNum = userFollow.getFansNum();
                // read user.userFollow.friendNum
                userFollowFriendNum = userFollow.getFriendNum();
            } else {
                userFollowFollowNum = 0;
                userFollowFriendNum = 0;
                userFollowFansNum = 0;
            }
            long userUserBaseBbid;
            long userUserBasePrettyBBId;
            if (userBase != null) {
                // read user.userBase.portraitUrl
                userPortraitUrl = userBase.getPortraitUrl();
                // read user.userBase.nickName
                userUserBaseNickName = userBase.getNickName();
                userUserBaseBbid = userBase.getBbid();
                // read user.userBase.position
                userUserBasePosition = userBase.getPosition();
                userUserBaseHeadCertStatus = userBase.getHeadCertStatus();
                userUserBasePrettyBBId = userBase.getPrettyBBId();
            } else {
                userUserBaseBbid = 0L;
                userUserBasePrettyBBId = 0L;
                userPortraitUrl = null;
                userUserBaseNickName = null;
                userUserBasePosition = null;
                userUserBaseHeadCertStatus = 0;
            }
            // The id is shown only for a strictly positive bbid; for example, a bbid of 0 makes
            // both idText and sex GONE.
            boolean hasBbid = userUserBaseBbid > 0L;
            // The certification status is compared only against 3 and 6; every other value behaves
            // the same in both tests.
            boolean certNotDone = userUserBaseHeadCertStatus != 3;
            boolean certNotFailed = userUserBaseHeadCertStatus != 6;
            noPrettyBBId = userUserBasePrettyBBId == 0L;
            if (userDirty != 0) {
                if (hasBbid) {
                        // The bits above 0x4 record which side of each condition was taken; later
                        // code reads them, so 0x20 and 0x40 choose between the pretty and plain id
                        // strings, 0x80 gates the pretty-status color, and 0x8000 lets status 3
                        // alone show the certification icon.
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (certNotDone) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (noPrettyBBId) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                }
            }
            bbidVisibility = hasBbid ? View.VISIBLE : View.GONE;
            // The drawable is loaded from vImg's context: any status other than 3 picks
            // icon_gerenziliao_hui, and status 3 picks icon_gerenziliao.
            certDrawable = AppCompatResources.getDrawable(this.vImg.getContext(), certNotDone ? cn.peldarel.baobao.profile.R.drawable.icon_gerenziliao_hui : cn.peldarel.baobao.profile.R.drawable.icon_gerenziliao);
            // On one's own profile the certification icon shows for every status except 6.
            showCertForSelf = isSelf && certNotFailed;
            // A non-zero pretty id gets the shape_cool_num_bkg background and the default_size_20
            // text size; a zero pretty id gets no background and default_size_26.
            idBackground = noPrettyBBId ? null : AppCompatResources.getDrawable(this.sex.getContext(), cn.peldarel.baobao.profile.R.drawable.shape_cool_num_bkg);
            if (noPrettyBBId) {
                idTextSize = this.sex.getResources().getDimension(cn.peldarel.baobao.profile.R.dimen.default_size_26);
            } else {
                idTextSize = this.sex.getResources().getDimension(cn.peldarel.baobao.profile.R.dimen.default_size_20);
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (showCertForSelf) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        } else {
            userUserBaseNickName = null;
            userBase = null;
            userUserBasePosition = null;
            userPortraitUrl = null;
            certDrawable = null;
            idBackground = null;
            showCertForSelf = false;
            userUserBaseHeadCertStatus = 0;
            userFollowFansNum = 0;
            bbidVisibility = 0;
            userZhiboDonateNum = 0;
            userFollowFollowNum = 0;
            userFollowFriendNum = 0;
            noPrettyBBId = false;
            idTextSize = 0.0F;
        }
        // showCert starts true only on the non-self branch with status 3, and it is forced true
        // for self further down. The icon is therefore visible when (self and status is not 6) or
        // status is 3: another user with status 5 gives GONE, self with status 5 gives VISIBLE,
        // and self with status 6 gives GONE.
        boolean showCert = (dirtyFlags & 0x8000L) != 0 && userUserBaseHeadCertStatus == 3;
        String userUserBasePrettyBBidStr;
        // The pretty id string is read only when the pretty id is non-zero (bit 0x20); otherwise
        // it stays null and is never shown.
        if ((dirtyFlags & 0x20L) != 0 && userBase != null) {
            // read user.userBase.prettyBBidStr
            userUserBasePrettyBBidStr = userBase.getPrettyBBidStr();
        } else {
            userUserBasePrettyBBidStr = null;
        }
        long prettyColorDirty = dirtyFlags & 0x80L;
        int idTextColor;
        // The color depends on the pretty-id status only when a pretty id exists: status 1 gives
        // cool_num_txt, and any other status gives cool_num_txt_gray.
        if (prettyColorDirty != 0) {
            int userUserBasePrettyBBIdStatus;
            if (userBase != null) {
                // read user.userBase.prettyBBIdStatus
                userUserBasePrettyBBIdStatus = userBase.getPrettyBBIdStatus();
            } else {
                userUserBasePrettyBBIdStatus = 0;
            }
            boolean prettyBBIdActive = userUserBasePrettyBBIdStatus == 1;
            if (prettyColorDirty != 0) {
                if (prettyBBIdActive) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            // read user.userBase.prettyBBIdStatus == 1 ? @color/cool_num_txt : @color/cool_num_txt_gray
            idTextColor = ViewDataBinding.getColorFromResource(this.sex, prettyBBIdActive ? cn.peldarel.baobao.profile.R.color.cool_num_txt : cn.peldarel.baobao.profile.R.color.cool_num_txt_gray);
        } else {
            idTextColor = 0;
        }
        // read user.userBase.bbidStr
        String userUserBaseBbidStr = (dirtyFlags & 0x40L) != 0 && userBase != null ? userBase.getBbidStr() : null;
        long userDirtyAfter = dirtyFlags & 0x5L;
        String idString;
        int certVisibility;
        if (userDirtyAfter != 0) {
            // Without a pretty id, the plain id string is shown in color_999999, replacing the
            // pretty-status color.
            idString = noPrettyBBId ? userUserBaseBbidStr : userUserBasePrettyBBidStr;
            if (noPrettyBBId) {
                idTextColor = ViewDataBinding.getColorFromResource(this.sex, cn.peldarel.baobao.profile.R.color.color_999999);
            }
            if (showCertForSelf) {
                showCert = true;
            }
            if (userDirtyAfter != 0) {
                if (showCert) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            certVisibility = showCert ? View.VISIBLE : View.GONE;
        } else {
            // When the user is not dirty these are placeholders; the view writes below use the
            // same 0x5 mask, so they are never applied.
            idString = null;
            idTextColor = 0;
            certVisibility = 0;
        }
        // Listeners are attached only on a full invalidation, which happens in the constructor,
        // not on every user change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.avatar.setOnClickListener(mCallback1);
            this.friendLayout.setOnClickListener(mCallback3);
            this.vImg.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Counts go through UserBindUtil.bindNum; idText and sex share one visibility value,
            // so both hide together when bbid is not positive.
            UserBindUtil.bindNum(this.donateNumText, userZhiboDonateNum);
            UserBindUtil.bindNum(this.fansText, userFollowFansNum);
            UserBindUtil.bindNum(this.followText, userFollowFollowNum);
            UserBindUtil.bindNum(this.friendText, userFollowFriendNum);
            this.idText.setVisibility(bbidVisibility);
            // The grade binding gets the same user here, and executeBindingsOn at the end runs it
            // on every pass so its pending changes flush together with this binding.
            this.mboundView15.setUser(user);
            DataBindingUserUtil.bindSexIcon(this.mboundView6, user);
            TextViewBindingAdapter.setText(this.mboundView7, userUserBasePosition);
            TextViewBindingAdapter.setText(this.nickNameText, userUserBaseNickName);
            DataBindingImageUtil.setImageUrl(this.portraitImage, userPortraitUrl);
            TextViewBindingAdapter.setText(this.sex, idString);
            this.sex.setTextColor(idTextColor);
            TextViewBindingAdapter.setTextSize(this.sex, idTextSize);
            this.sex.setVisibility(bbidVisibility);
            ViewBindingAdapter.setBackground(this.sex, idBackground);
            ImageViewBindingAdapter.setImageDrawable(this.vImg, certDrawable);
            this.vImg.setVisibility(certVisibility);
        }
        executeBindingsOn(mboundView15);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // context
                Context context = mContext;
                // user
                User user = mUser;
                // The user and context are read at click time, so either may be null if never set;
                // when ProfileRouter.INSTANCE is null the click does nothing.
                ProfileRouter profileRouter = ProfileRouter.INSTANCE;
                if (profileRouter != null) {
                    profileRouter.openAvatar(context, user);
                }
                break;
            }
            case 3: {
                // context
                Context context1 = mContext;
                // Opening the friend list needs only the context, not the user.
                ProfileRouter profileRouter = ProfileRouter.INSTANCE;
                if (profileRouter != null) {
                    profileRouter.openFriendList(context1);
                }
                break;
            }
            case 2: {
                // context
                Context context2 = mContext;
                // user
                User user2 = mUser;
                ProfileRouter profileRouter = ProfileRouter.INSTANCE;
                if (profileRouter != null) {
                    profileRouter.openCertify(context2, user2);
                }
                break;
            }
        }
    }

}
