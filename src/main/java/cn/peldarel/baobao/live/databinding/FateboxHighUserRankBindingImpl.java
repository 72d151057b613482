/*
 * Binds one FateboxUserRank to a row with an avatar, a nickname and a gift list, and opens the
 * user's profile when the avatar or nickname is tapped. setUserRank stores the rank and schedules
 * a rebind; executeBindings reads the gift list and, only when userInfo is present, the small
 * portrait and nickname. The two click listeners are built once in the constructor and attached on
 * the full-refresh pass. Each click reads mUserRank at tap time, so later setUserRank calls need
 * no listener changes.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.baobao.live.BR;

public class FateboxHighUserRankBindingImpl extends FateboxHighUserRankBinding implements cn.peldarel.baobao.live.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final cn.peldarel.devlib.widget.BBImageView avatarView;
    @NonNull
    private final cn.peldarel.adk.emoji.widget.EmojiTextView nickNameView;
    @NonNull
    private final cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView giftsView;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public FateboxHighUserRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, avatar, nickname and gift list, all found by their binding tags since
        // no ids or includes are declared.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FateboxHighUserRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarView = (cn.peldarel.devlib.widget.BBImageView) bindings[1];
        this.avatarView.setTag(null);
        this.nickNameView = (cn.peldarel.adk.emoji.widget.EmojiTextView) bindings[2];
        this.nickNameView.setTag(null);
        this.giftsView = (cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView) bindings[3];
        this.giftsView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new cn.peldarel.baobao.live.generated.callback.OnClickListener(this, 1);
        // The wrappers carry source ids 1 and 2, which _internalCallbackOnClick switches on; 1 is
        // attached to the avatar and 2 to the nickname in executeBindings.
        mCallback2 = new cn.peldarel.baobao.live.generated.callback.OnClickListener(this, 2);
        // Placed after the listeners are built, so the full pass it schedules attaches ready
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 also gates attaching the click listeners, so they are set on the first pass
                // and on later full refreshes only.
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
        // The rank arrives under BR.data, like the other fatebox rows.
        if (BR.data == variableId) {
            setUserRank((cn.peldarel.baobao.live.data.FateboxUserRank) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserRank(@Nullable cn.peldarel.baobao.live.data.FateboxUserRank UserRank) {
        this.mUserRank = UserRank;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.baobao.live.data.FateboxUserRank UserRank = mUserRank;
        java.util.List<cn.peldarel.baobao.live.data.FateboxGift> mUserRankGiftList = null;
        cn.peldarel.adk.data.UserBase mUserRankUserInfo = null;
        java.lang.String mUserRankUserInfoPortraitSmall = null;
        java.lang.String mUserRankUserInfoNickName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null rank leaves the gift list and user info null, and a rank without userInfo
                // leaves portrait and nickname null; the guards keep a missing user from throwing
                // here.
                if (UserRank != null) {
                    // read UserRank.giftList
                    mUserRankGiftList = UserRank.getGiftList();
                    // read UserRank.userInfo
                    mUserRankUserInfo = UserRank.getUserInfo();
                }


                if (mUserRankUserInfo != null) {
                    // read UserRank.userInfo.portraitSmall
                    mUserRankUserInfoPortraitSmall = mUserRankUserInfo.portraitSmall();
                    // read UserRank.userInfo.nickName
                    mUserRankUserInfoNickName = mUserRankUserInfo.getNickName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // Only the full-refresh bit attaches the listeners; setUserRank's 0x1 alone skips
            // this, as the listeners read the rank at click time.
            this.avatarView.setOnClickListener(mCallback1);
            this.nickNameView.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.avatarView, mUserRankUserInfoPortraitSmall);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameView, mUserRankUserInfoNickName);
            // The gift list goes through LiveBindingUserUtil.setGiftList, which receives null when
            // the rank is null.
            cn.peldarel.baobao.live.utils.LiveBindingUserUtil.setGiftList(this.giftsView, mUserRankGiftList);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        cn.peldarel.baobao.live.data.FateboxUserRank UserRank = mUserRank;

        // Source 1 is the avatar and 2 the nickname; both cases make the same call and differ only
        // in which view was tapped.
        switch(sourceId) {
            case 1: {
                // routeCenter
                cn.peldarel.baobao.router.ProfileRouter routeCenter1 = cn.peldarel.baobao.router.ProfileRouter.INSTANCE;
                // userRank
                cn.peldarel.baobao.live.data.FateboxUserRank userRank = UserRank;
                //  routeCenter != null
                boolean routeCenterJavaLangObjectNull = false;
                // userRank != null
                boolean userRankJavaLangObjectNull1 = false;



                // The profile opens only when both the router instance and the rank are present; a
                // tap on a row with no rank does nothing.
                routeCenterJavaLangObjectNull = (routeCenter1) != (null);
                userRankJavaLangObjectNull1 = (userRank) != (null);
                if (routeCenterJavaLangObjectNull) {




                    if (userRankJavaLangObjectNull1) {


                        // Opens the profile for the rank's userInfo, using the row root's context
                        // and the fixed argument 0x7b as it stands.
                        routeCenter1.openProfileByUserBase(getRoot().getContext(), userRank.getUserInfo(), 0x7b);
                    }
                }
                break;
            }
            case 2: {
                // routeCenter
                cn.peldarel.baobao.router.ProfileRouter routeCenter = cn.peldarel.baobao.router.ProfileRouter.INSTANCE;
                // userRank
                cn.peldarel.baobao.live.data.FateboxUserRank userRank1 = UserRank;
                //  routeCenter != null
                boolean routeCenterJavaLangObjectNull1 = false;
                // userRank != null
                boolean userRankJavaLangObjectNull2 = false;



                routeCenterJavaLangObjectNull1 = (routeCenter) != (null);
                userRankJavaLangObjectNull2 = (userRank1) != (null);
                if (routeCenterJavaLangObjectNull1) {




                    if (userRankJavaLangObjectNull2) {


                        // Same call as the avatar case, so a tap on either view opens the same
                        // profile.
                        routeCenter.openProfileByUserBase(getRoot().getContext(), userRank1.getUserInfo(), 0x7b);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
