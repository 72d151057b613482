/*
 * Binds one PkDonateUser to an MVP item layout that includes a user grade layout. The constructor
 * maps eight slots, where slot 6 holds the included layout's own binding, registers that binding
 * as contained, and marks everything dirty. Setting the donor raises bit 0x1. executeBindings
 * walks from donor to user to userBase and userDonate, allowing null at each step. It sets the
 * nickname, medium portrait, donate count and guard icon, hands the user to the included binding,
 * and runs that binding's pending work in the same pass. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also forward to the included binding.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import cn.peldarel.adk.databinding.UserGradeLayoutBinding;
import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;
import cn.peldarel.baobao.live.data.PkDonateUser;

public class PkDonateMvpBindingImpl extends PkDonateMvpBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eight slots in total. setIncludes on slot 2 means the view in slot 2
        // (contentLayout) hosts one include of user_grade_layout, whose binding fills slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(2
            , new String[] {"user_grade_layout"}
            , new int[] {6}
            , new int[] {cn.peldarel.adk.R.layout.user_grade_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // mvp is found only by id, in slot 7, and becomes mvpImage.
        sViewsWithIds.put(R.id.mvp, 7);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.widget.TextView mboundView5;
    /**
     * The binding of the included grade layout, not a view. It gets its user from this class's
     * donor.
     */
    private final UserGradeLayoutBinding mboundView61;
    // Dirty Flags
    private  long mDirtyFlags = -1L;
    public PkDonateMvpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PkDonateMvpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (cn.peldarel.common.emoji.widget.EmojiTextView) bindings[3]
            , (cn.peldarel.devlib.widget.BBImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            );
        this.contentLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView61 = (UserGradeLayoutBinding) bindings[6];
        // Links the child binding to this one as its container, so rebind requests from the child
        // go through this binding.
        setContainedBinding(this.mboundView61);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.nicknameText.setTag(null);
        this.portraitView.setTag(null);
        this.badgeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included binding as well, so a full refresh redraws the grade layout
        // even when its own variable is unchanged.
        mboundView61.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
            // Pending work in the included binding also counts, so the method keeps returning true
            // until both bindings are flushed.
            if (mboundView61.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // BR.v is the only accepted id; any other id returns false.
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
            // The OR keeps a pending full invalidate (0x2).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.v);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout uses the same lifecycle owner as this one.
        mboundView61.setLifecycleOwner(lifecycleOwner);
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
            // Copies and clears under the lock, so a setter that runs during the pass queues a new
            // pass.
            mDirtyFlags = 0;
        }
        PkDonateUser donateUser = mDonateUser;
        cn.peldarel.adk.data.User donateUserUser = null;
        java.lang.String donateUserUserUserBaseNickName = null;
        cn.peldarel.adk.data.UserDonate donateUserUserUserDonate = null;
        cn.peldarel.adk.data.UserBase donateUserUserUserBase = null;
        java.lang.String stringValueOfDonateUserUserUserDonateNum = null;
        java.lang.String donateUserUserUserBasePortraitMid = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (donateUser != null) {
                    // read donate.user
                    donateUserUser = donateUser.getUser();
                }

                if (donateUserUser != null) {
                    // read donate.user.userDonate
                    donateUserUserUserDonate = donateUserUser.userDonate;
                    // read donate.user.userBase
                    donateUserUserUserBase = donateUserUser.userBase;
                }

                // Defaults to 0L, so a donor with no user or no userDonate shows "0" rather than
                // empty text.
                long donateUserUserUserDonateNum = 0L;
                if (donateUserUserUserDonate != null) {
                    // read donate.user.userDonate.num
                    donateUserUserUserDonateNum = donateUserUserUserDonate.getNum();
                }

                // read String.valueOf(donate.user.userDonate.num)
                stringValueOfDonateUserUserUserDonateNum = java.lang.String.valueOf(donateUserUserUserDonateNum);

                // Without a userBase, the portrait and nickname stay null and are passed on as
                // null.
                if (donateUserUserUserBase != null) {
                    // read donate.user.userBase.portraitMid()
                    donateUserUserUserBasePortraitMid = donateUserUserUserBase.portraitMid();
                    // read donate.user.userBase.nickName
                    donateUserUserUserBaseNickName = donateUserUserUserBase.getNickName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Passes the user object itself, possibly null, so the grade layout stays in step with
            // this item.
            this.mboundView61.setUser(donateUserUser);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stringValueOfDonateUserUserUserDonateNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, donateUserUserUserBaseNickName);
            // Loads the medium portrait, portraitMid, for this item.
            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.portraitView, donateUserUserUserBasePortraitMid);
            cn.peldarel.baobao.live.utils.LiveBindingUserUtil.setGuardIcon(this.badgeView, donateUserUser);
        }
        // Runs on every pass and after setUser, so the included binding binds its new user now
        // rather than in a later pass.
        executeBindingsOn(mboundView61);
    }
}
