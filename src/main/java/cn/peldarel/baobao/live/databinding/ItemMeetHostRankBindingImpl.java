/*
 * Binds one UserHostRank to a ten-view row: a portrait image, a nickname, an ImageView and
 * rankText tied to bolLive, a ViolenceGift block and a plain score block. setUserHostRank stores
 * mUserHostRank, sets dirty bit 0x1 and asks for a rebind. executeBindings then reads bolLive,
 * violenceGiftId, score and userInfo and writes text and visibility. A tap on the portrait runs
 * _internalCallbackOnClick through mCallback2. It reads mUserHostRank at that moment and opens the
 * user's profile through ProfileRouter.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.generated.callback.OnClickListener;

public class ItemMeetHostRankBindingImpl extends ItemMeetHostRankBinding implements cn.peldarel.baobao.live.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final cn.peldarel.devlib.widget.BBImageView mboundView1;
    private final android.widget.ImageView mboundView2;
    private final cn.peldarel.adk.emoji.widget.EmojiTextView mboundView3;
    private final android.widget.LinearLayout mboundView5;
    private final android.widget.TextView mboundView6;
    private final cn.peldarel.baobao.live.view.ViolenceGift mboundView7;
    private final android.widget.LinearLayout mboundView8;
    private final android.widget.TextView mboundView9;
    /**
     * This listener is built with this binding as target and source id 1, and it is attached to
     * the portrait only when bit 0x2 is set.
     */
    private final android.view.View.OnClickListener mCallback2;

    /**
     * Bit 0x1 marks a new UserHostRank and bit 0x2 a full rebind. invalidateAll in the constructor
     * overwrites the starting -1 with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemMeetHostRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 10 sizes the bindings array for indices 0 to 9. Index 4 is rankText, which goes to
        // the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemMeetHostRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (cn.peldarel.devlib.widget.BBImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (cn.peldarel.adk.emoji.widget.EmojiTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (cn.peldarel.baobao.live.view.ViolenceGift) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // rankText is untagged here too, after the base class has kept the reference.
        this.rankText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment discards a pending 0x1, but bit 0x2 alone still makes
                // executeBindings reread every value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means the views still lag behind the data.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the id BR.v sets the rank. Other ids report false and change nothing.
        if (BR.v == variableId) {
            setUserHostRank((cn.peldarel.baobao.live.data.UserHostRank) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never requests a rebind.
        return false;
    }

    public void setUserHostRank(cn.peldarel.baobao.live.data.UserHostRank UserHostRank) {
        this.mUserHostRank = UserHostRank;
        synchronized(this) {
            // The OR preserves a pending full rebind.
            mDirtyFlags |= 0x1L;
        }
        // The views are not touched here. requestRebind defers the work to the next
        // executeBindings.
        notifyPropertyChanged(BR.v);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are snapshotted and zeroed under the lock, so a set arriving mid-binding
            // leaves new bits and another rebind request.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValueOfUserHostRankScore = null;
        cn.peldarel.baobao.live.data.UserHostRank userHostRank = mUserHostRank;
        java.lang.String userHostRankUserInfoNickName = null;
        java.lang.String userHostRankUserInfoPortraitSmall = null;
        cn.peldarel.adk.data.UserBase userHostRankUserInfo = null;
        boolean userHostRankBolLiveInt1 = false;
        boolean userHostRankViolenceGiftIdInt0 = false;
        int userHostRankViolenceGiftId = 0;
        int userHostRankScore = 0;
        int userHostRankBolLive = 0;

        // Example: bolLive 0, violenceGiftId 0 and score 40 give both flags as live false and no
        // violence gift, with the text "40". A null rank leaves all three ints at 0, which gives
        // the same visibility as that example with the text "0".
        if ((dirtyFlags & 0x3L) != 0) {
            if(userHostRank != null) {
                // read userHostRank.bolLive
                userHostRankBolLive = userHostRank.getBolLive();
                // read userHostRank.userInfo
                userHostRankUserInfo = userHostRank.getUserInfo();
                // read userHostRank.violenceGiftId
                userHostRankViolenceGiftId = userHostRank.getViolenceGiftId();
                // read userHostRank.score
                userHostRankScore = userHostRank.getScore();
            }


            // read userHostRank.bolLive == 1
            userHostRankBolLiveInt1 = (userHostRankBolLive) == (1);
            // read userHostRank.violenceGiftId == 0
            userHostRankViolenceGiftIdInt0 = (userHostRankViolenceGiftId) == (0);
            // read String.valueOf(userHostRank.score)
            stringValueOfUserHostRankScore = java.lang.String.valueOf(userHostRankScore);
            if((dirtyFlags & 0x3L) != 0) {
                if(userHostRankBolLiveInt1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(userHostRankViolenceGiftIdInt0) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
        // A rank whose userInfo is null leaves the portrait URL and nickname null, and both are
        // still written.
        if (userHostRankUserInfo != null) {
            // read userHostRank.userInfo.portraitSmall()
            userHostRankUserInfoPortraitSmall = userHostRankUserInfo.portraitSmall();
            // read userHostRank.userInfo.nickName
            userHostRankUserInfoNickName = userHostRankUserInfo.getNickName();
        }
    }

        // setUserHostRank sets only 0x1, so the listener is attached once, on the invalidateAll
        // pass.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback2);
        }

        // mboundView2 and rankText show only when bolLive == 1. violenceGiftId == 0 shows
        // mboundView8 and hides mboundView5 and mboundView7, and a nonzero id flips all three.
        // Both score views get the same string, so the visible block always carries it.
        if ((dirtyFlags & 0x3L) != 0) {
            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.mboundView1, userHostRankUserInfoPortraitSmall);
            this.mboundView2.setVisibility(userHostRankBolLiveInt1 ? android.view.View.VISIBLE : android.view.View.GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, userHostRankUserInfoNickName);
            this.mboundView5.setVisibility(userHostRankViolenceGiftIdInt0 ? android.view.View.GONE : android.view.View.VISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, stringValueOfUserHostRankScore);
            // bindData gets the whole rank, possibly null, before the ViolenceGift view's
            // visibility is set.
            cn.peldarel.baobao.live.view.ViolenceGiftKt.bindData(this.mboundView7, userHostRank);
            this.mboundView7.setVisibility(userHostRankViolenceGiftIdInt0 ? android.view.View.GONE : android.view.View.VISIBLE);
            this.mboundView8.setVisibility(userHostRankViolenceGiftIdInt0 ? android.view.View.VISIBLE : android.view.View.GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, stringValueOfUserHostRankScore);
            this.rankText.setVisibility(userHostRankBolLiveInt1 ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reading the field here uses the rank set most recently, even before executeBindings has
        // applied it.
        cn.peldarel.baobao.live.data.UserHostRank userHostRank = mUserHostRank;
        cn.peldarel.baobao.router.ProfileRouter profileRouter = cn.peldarel.baobao.router.ProfileRouter.INSTANCE;
        // userHostRank != null
        boolean userHostRankJavaLangObjectNull = false;
        userHostRankJavaLangObjectNull = (userHostRank) != (null);
        // With no rank set, the tap does nothing. sourceId is ignored.
        if (profileRouter != null && userHostRankJavaLangObjectNull) {



            // The context is taken from this row's root view.
            profileRouter.openProfileByUserBase(getRoot().getContext(), userHostRank.getUserInfo(), 123);
        }
    }
}
