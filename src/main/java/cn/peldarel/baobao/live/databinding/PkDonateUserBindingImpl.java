/*
 * Binds a PkDonateUser to a donor row of eight views, all of them used in binding expressions, so
 * no id lookup table is needed. Setting the donor raises dirty bit 0x1 and requests a rebind.
 * executeBindings copies the flags and acts when either the variable bit or the invalidate bit is
 * set. It then derives the one-based number, a view shown only at position 0, the nickname, the
 * small portrait, the donate count, the grade text and the guard icon. Each step from donor to
 * user to userBase or userDonate is null-checked.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.data.PkDonateUser;

public class PkDonateUserBindingImpl extends PkDonateUserBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view in the layout takes part in a binding; none is held by id alone.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.view.View mboundView1;
    private final cn.peldarel.common.emoji.widget.EmojiTextView mboundView4;
    private final android.widget.TextView mboundView7;
    // Dirty Flags
    private  long mDirtyFlags = -1L;
    public PkDonateUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PkDonateUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: 6 userNameText, 3 portraitView, 2 numberText, 5
        // badgeView. Slots 0, 1, 4 and 7 are kept in the private fields below.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (cn.peldarel.devlib.widget.BBImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            );
        this.userNameText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (cn.peldarel.common.emoji.widget.EmojiTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.portraitView.setTag(null);
        this.numberText.setTag(null);
        this.badgeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidate is 0x2 and the variable bit is 0x1. The 0x3 mask in
                // executeBindings reacts to either.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.v is accepted; other ids return false.
        if (BR.v == variableId) {
            setDonateUser((PkDonateUser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDonateUser(PkDonateUser v) {
        this.mDonateUser = v;
        synchronized(this) {
            // The OR keeps any pending full-invalidate bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.v);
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
            // Copies and clears under the lock, so a setter that runs during the pass schedules
            // another pass.
            mDirtyFlags = 0;
        }
        PkDonateUser donateUser = mDonateUser;
        cn.peldarel.adk.data.User donateUserUser = null;
        cn.peldarel.adk.data.UserBase donateUserUserUserBase = null;
        java.lang.String donateUserUserUserBasePortraitSmall = null;
        java.lang.String stringValueOfDonatePosition1 = null;
        int vISIBLEGONE = 0;
        java.lang.String donateUserUserUserBaseNickName = null;
        cn.peldarel.adk.data.UserDonate donateUserUserUserDonate = null;
        long donateUserUserUserDonateNum = 0;
        java.lang.String stringValueOfDonateUserUserUserDonateNum = null;
        int donatePosition = 0;
        boolean donatePosition0 = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null donor leaves the position at 0, so it is treated as the first position:
                // the marker view is visible and the number reads "1".
                if (donateUser != null) {
                    // read donate.position
                    donatePosition = donateUser.getPosition();
                    // read donate.user
                    donateUserUser = donateUser.getUser();
                }
                // read donate.position == 0
                donatePosition0 = (donatePosition) == (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(donatePosition0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                if (donateUserUser != null) {
                    // read donate.user.userDonate
                    donateUserUserUserDonate = donateUserUser.userDonate;
                    // read donate.user.userBase
                    donateUserUserUserBase = donateUserUser.userBase;
                }

                // read String.valueOf(donate.position + 1)
                stringValueOfDonatePosition1 = java.lang.String.valueOf((donatePosition) + (1));

                // read donate.position == 0 ? View.VISIBLE : View.GONE
                vISIBLEGONE = ((donatePosition0) ? (0) : (8));

                // Without a userDonate, the count stays 0 and is shown as "0".
                if (donateUserUserUserDonate != null) {
                    // read donate.user.userDonate.num
                    donateUserUserUserDonateNum = donateUserUserUserDonate.getNum();
                }

                // Without a userBase, the portrait and nickname stay null and are passed on as
                // they are.
                if (donateUserUserUserBase != null) {
                    // read donate.user.userBase.portraitSmall()
                    donateUserUserUserBasePortraitSmall = donateUserUserUserBase.portraitSmall();
                    // read donate.user.userBase.nickName
                    donateUserUserUserBaseNickName = donateUserUserUserBase.getNickName();
                }

                // read String.valueOf(donate.user.userDonate.num)
                stringValueOfDonateUserUserUserDonateNum = java.lang.String.valueOf(donateUserUserUserDonateNum);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Receives the whole user, possibly null, rather than a single field, with false as
            // the third argument.
            cn.peldarel.adk.databinding.DataBindingUserUtil.bindLiveGrade(this.userNameText, donateUserUser, false);
            // Only position 0, a null donor included, makes this view VISIBLE. Every other
            // position, including a negative one, sets GONE, so the view takes no layout space.
            this.mboundView1.setVisibility(vISIBLEGONE);
            // The nickname goes straight to the EmojiTextView's own setText, not through
            // TextViewBindingAdapter as the other texts do.
            this.mboundView4.setText(donateUserUserUserBaseNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, stringValueOfDonateUserUserUserDonateNum);
            // Loads the small portrait, portraitSmall, where the MVP item uses portraitMid.
            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.portraitView, donateUserUserUserBasePortraitSmall);
            // Shows the one-based position: position 0 gives "1" and position 4 gives "5".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberText, stringValueOfDonatePosition1);
            // The guard icon is chosen from the whole user object, which may be null.
            cn.peldarel.baobao.live.utils.LiveBindingUserUtil.setGuardIcon(this.badgeView, donateUserUser);
        }
    }
}
