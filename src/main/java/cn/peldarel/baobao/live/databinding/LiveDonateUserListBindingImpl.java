/*
 * Binds a donor row from two inputs that change independently: the user profile drives the
 * nickname, the donation count and the portrait, while the rank drives the rank text. Each setter
 * sets its own bit (0 for the profile, 1 for the rank) and requests a rebind; invalidateAll sets
 * bit 2, which selects both groups. executeBindings snapshots and clears the mask, then computes
 * and writes only the groups whose bits are set, so a rank change alone leaves the profile views
 * untouched.
 */
package cn.peldarel.baobao.live.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;

public class LiveDonateUserListBindingImpl extends LiveDonateUserListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 5 to 7 are views with ids but no expressions; with the bound views at 0 to 4,
     * mapBindings is asked for 8 entries.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mvp, 5);
        sViewsWithIds.put(R.id.stag, 6);
        sViewsWithIds.put(R.id.grade, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final cn.peldarel.common.emoji.widget.EmojiTextView mboundView3;
    @NonNull
    private final TextView mboundView4;

    // bit 0: user profile changed, bit 1: rank changed, bit 2: full rebind requested
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LiveDonateUserListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * portrait (slot 2) and rankText (slot 1) are bound views that are also passed to the base
     * class, so their tags are cleared below as well.
     */
    private LiveDonateUserListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (cn.peldarel.devlib.widget.BBImageView) bindings[2]
            , (TextView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (cn.peldarel.common.emoji.widget.EmojiTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.portrait.setTag(null);
        this.rankText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 alone is enough for a full pass, since both masks tested later, 0x5 and
                // 0x6, contain it.
                mDirtyFlags = 0x4L;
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
        // Two ids are accepted, and other ids return false; a value of the wrong type for either
        // id makes the cast throw ClassCastException.
        if (BR.userProfile == variableId) {
            setUserProfile((UserProfileData) variable);
        }
        else if (BR.rank == variableId) {
            setRank((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserProfile(@Nullable UserProfileData UserProfile) {
        this.mUserProfile = UserProfile;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.userProfile);
        super.requestRebind();
    }
    /**
     * Sets bit 1 only, so the next pass recomputes numRank but does not reload the portrait or the
     * profile texts.
     */
    @Override
    public void setRank(@Nullable Integer Rank) {
        this.mRank = Rank;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.rank);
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
        // donateNum is a long shown as plain decimal; it stays 0 when the profile or its
        // userDonate is null.
        long donateNum = 0;
        cn.peldarel.adk.data.UserDonate userDonate = null;
        java.lang.String portraitUrl = null;
        int numRank = 0;
        cn.peldarel.adk.data.UserBaseData userBase = null;
        cn.peldarel.adk.data.UserProfileData UserProfile = mUserProfile;
        java.lang.String nickName = null;
        java.lang.Integer Rank = mRank;


        // 0x5 covers bits 0 and 2: a profile change or a full rebind.
        if ((dirtyFlags & 0x5L) != 0) {


                if (UserProfile != null) {
                    userDonate = UserProfile.userDonate;
                    userBase = UserProfile.userBase;
                }


                if (userDonate != null) {
                    donateNum = userDonate.getNum();
                }


                if (userBase != null) {
                    portraitUrl = userBase.portraitUrl;
                    nickName = userBase.nickName;
                }
        }
        // 0x6 covers bits 1 and 2. For example, Rank 0 shows "1" and Rank 9 shows "10"; a null
        // Rank unboxes to 0 and also shows "1".
        if ((dirtyFlags & 0x6L) != 0) {


                // rank is shown one-based
                numRank = (ViewDataBinding.safeUnbox(Rank)) + 1;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.rankText, java.lang.String.valueOf(numRank));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The nickname goes straight to the EmojiTextView's own setText rather than through
            // the text adapter.
            this.mboundView3.setText(nickName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, java.lang.String.valueOf(donateNum));
            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.portrait, portraitUrl);
        }
    }
}
