/*
 * Binds one FateboxUserRank row to a portrait image, a nickname text and a gift list view, and
 * sends clicks on the portrait or the nickname to the profile screen. setUserRank stores the row
 * and marks bit 0x1 dirty, while invalidateAll replaces the flags with 0x2; both request a rebind.
 * On that rebind, executeBindings takes and clears the flags under the object lock and then pushes
 * values into the views. The click listeners are created once in the constructor and attached only
 * on a pass that carries 0x2, while data is pushed on any pass with 0x1 or 0x2.
 * _internalCallbackOnClick reads mUserRank at click time, so a click always uses the row most
 * recently set.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import cn.peldarel.adk.emoji.widget.EmojiTextView;
import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.data.FateboxUserRank;
import cn.peldarel.baobao.router.ProfileRouter;
import cn.peldarel.devlib.widget.BBImageView;
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView;

public class FateboxUserRankBindingImpl extends FateboxUserRankBinding implements cn.peldarel.baobao.live.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts and no views found by plain id, so mapBindings locates all
     * four views through their binding tags.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final BBImageView mboundView1;
    private final EmojiTextView mboundView2;
    private final CommonRecyclerView mboundView3;

    /**
     * Starts with every bit set; the constructor's call to invalidateAll then narrows it to 0x2,
     * so the first pass both attaches listeners and binds data.
     */
    private long mDirtyFlags = -1L;
    public FateboxUserRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The value 4 is the number of view slots, indexes 0 to 3, that mapBindings fills and that
        // the private constructor reads back by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FateboxUserRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (BBImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (EmojiTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (CommonRecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new cn.peldarel.baobao.live.generated.callback.OnClickListener(this, 1);
        mCallback2 = new cn.peldarel.baobao.live.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending 0x1 is dropped; that loses
                // nothing, because 0x2 alone passes every 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.data is accepted; any other id returns false, so the caller can tell the
        // variable does not belong to this layout.
        if (BR.data == variableId) {
            // A value that is not a FateboxUserRank throws ClassCastException here.
            setUserRank((FateboxUserRank) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserRank(FateboxUserRank UserRank) {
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
            // Copying and then zeroing under the lock means a setter that runs during this pass
            // sets fresh bits and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userInfoNickName = null;
        java.util.List<cn.peldarel.baobao.live.data.FateboxGift> userRankGiftList = null;
        cn.peldarel.baobao.live.data.FateboxUserRank userRank = mUserRank;
        cn.peldarel.adk.data.UserBase userRankUserInfo = null;
        java.lang.String userInfoPortraitSmall = null;

        // Example: after only setUserRank the flags are 0x1, so this block and the view update
        // run, but the listener block guarded by 0x2 is skipped.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null row leaves every local null, so the image, the nickname and the gift list
                // are bound with nulls rather than skipped.
                if (userRank != null) {
                    // read userRank.giftList
                    userRankGiftList = userRank.getGiftList();
                    // read userRank.userInfo
                    userRankUserInfo = userRank.getUserInfo();
                }


                if (userRankUserInfo != null) {
                    // read userRank.userInfo.portraitSmall
                    userInfoPortraitSmall = userRankUserInfo.portraitSmall();
                    // read userRank.userInfo.nickName
                    userInfoNickName = userRankUserInfo.getNickName();
                }
        }
        // The listeners never change after construction, so they are attached only on a full
        // invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.mboundView1, userInfoPortraitSmall);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userInfoNickName);
            cn.peldarel.baobao.live.utils.LiveBindingUserUtil.setGiftList(this.mboundView3, userRankGiftList);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // both the portrait and the nick name open the user's profile
        switch (sourceId) {
            case 1: {
                cn.peldarel.baobao.live.data.FateboxUserRank v = mUserRank;
                ProfileRouter profileRouter = ProfileRouter.INSTANCE;
                boolean vJavaLangObjectNull = (v) != (null);
                // Does nothing until a row has been set; the row's user info is not null-checked
                // here and is passed to openProfileByUserBase as returned.
                if (profileRouter != null && vJavaLangObjectNull) {
                    profileRouter.openProfileByUserBase(getRoot().getContext(), v.getUserInfo(), 123);
                }
                break;
            }
            case 2: {
                cn.peldarel.baobao.live.data.FateboxUserRank v = mUserRank;
                ProfileRouter profileRouter = ProfileRouter.INSTANCE;
                boolean vJavaLangObjectNull = (v) != (null);
                if (profileRouter != null && vJavaLangObjectNull) {
                    profileRouter.openProfileByUserBase(getRoot().getContext(), v.getUserInfo(), 123);
                }
                break;
            }
        }
    }
    // Listeners
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback1;
    /* flag mapping
        flag 0 (0x1L): userRank
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
