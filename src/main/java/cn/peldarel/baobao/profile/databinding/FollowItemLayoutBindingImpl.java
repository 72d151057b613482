/*
 * Fills a follow-list row from a User: the nickname, avatar URL, zId and the user object go to the
 * row's views and to the included gradeLayout binding. Writes only record dirty bits under the
 * instance lock and request a rebind. executeBindings later swaps the bits for zero, reads
 * user.userBase and user.userZhibo behind null checks and updates the views. gradeLayout is kept
 * in step for invalidation, pending checks, lifecycle owner and execution, and its whole-object
 * changes return through onFieldChange as bit 0x1.
 */
package cn.peldarel.baobao.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.peldarel.adk.databinding.UserGradeLayoutBinding;
import cn.peldarel.baobao.profile.R;

import com.opensource.svgaplayer.SVGAImageView;

public class FollowItemLayoutBindingImpl extends FollowItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final SVGAImageView mboundView3;
    @NonNull
    private final LinearLayout mboundView6;
    // dirty bits: 0x1 gradeLayout, 0x2 user, 0x4 invalidate all
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Slot 6 is the view that holds the included user_grade_layout, whose binding goes into
        // slot 8.
        sIncludes.setIncludes(6, new String[]{"user_grade_layout"}, new int[]{8}, new int[]{cn.peldarel.adk.R.layout.user_grade_layout});
        sViewsWithIds = new SparseIntArray();
        // Slot 9, which the base stores as rootLayout, is the view with id avatar; slot 10 is
        // rl_follow.
        sViewsWithIds.put(R.id.avatar, 9);
        sViewsWithIds.put(R.id.rl_follow, 10);
    }

    public FollowItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 11 slots: tagged views at 0 to 7, the include binding at 8, and the two id lookups at 9
        // and 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FollowItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, index 0, stands for gradeLayout.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (android.widget.TextView) bindings[4]
                , (cn.peldarel.adk.databinding.UserGradeLayoutBinding) bindings[8]
                , (cn.peldarel.adk.emoji.widget.EmojiTextView) bindings[5]
                , (cn.peldarel.devlib.widget.BBImageView) bindings[1]
                , (android.widget.RelativeLayout) bindings[10]
                , (android.widget.ImageView) bindings[7]
        );
        // Clears the tag mapBindings read to find each view.
        this.userInfoView.setTag(null);
        // Without this registration, changes inside gradeLayout would never reach onFieldChange.
        setContainedBinding(this.gradeLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.opensource.svgaplayer.SVGAImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.nicknameView.setTag(null);
        this.avatarImage.setTag(null);
        this.sexIcon.setTag(null);
        setRootTag(root);
        // Ensures the first pass writes every view before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside the 0x6 mask that executeBindings tests, forcing a full rebind of
            // the user-driven views.
            mDirtyFlags = 0x4L;
        }
        gradeLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit, from a setter, a child change or invalidateAll, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (gradeLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.user is handled; other ids return false and leave state untouched.
        if (cn.peldarel.baobao.profile.BR.user == variableId) {
            setUser((cn.peldarel.adk.data.User) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setUser(@Nullable cn.peldarel.adk.data.User User) {
        this.mUser = User;
        synchronized (this) {
            // Or-ing preserves other pending bits; the lock pairs with the locked read-and-clear
            // in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(cn.peldarel.baobao.profile.BR.user);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding observes with the same lifecycle owner as this one.
        gradeLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeUserGrade((cn.peldarel.adk.databinding.UserGradeLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeUserGrade(UserGradeLayoutBinding UserGrade, int fieldId) {
        // A change to one named field of gradeLayout returns false; only BR._all marks bit 0x1.
        if (fieldId == cn.peldarel.baobao.profile.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Bits set after this locked swap belong to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.adk.data.User user = mUser;
        long userZhibo_zId = 0;
        java.lang.String userBase_portraitUrl = null;
        cn.peldarel.adk.data.UserBase userBase = null;
        cn.peldarel.adk.data.UserZhibo userZhibo = null;
        java.lang.String userBase_nickName = null;

        // Reached for bit 0x2 (setUser) or 0x4 (invalidateAll). A snapshot of just 0x1 skips both
        // blocks and only executes gradeLayout at the end.
        if ((dirtyFlags & 0x6L) != 0) {



                if (user != null) {
                    // read user.userZhibo
                    userZhibo = user.userZhibo;
                    // read user.userBase
                    userBase = user.userBase;
                }


                // A user without userZhibo passes zId 0 to bindZhibotx; a user without userBase
                // leaves the nickname and portrait URL null.
                if (userZhibo != null) {
                    // read user.userZhibo.zId
                    userZhibo_zId = userZhibo.getZId();
                }
                if (userBase != null) {
                    // read user.userBase.portraitUrl
                    userBase_portraitUrl = userBase.getPortraitUrl();
                    // read user.userBase.nickName
                    userBase_nickName = userBase.getNickName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            cn.peldarel.baobao.personal.UserBindUtil.bindUserFollow(this.userInfoView, user);
            // The same user, possibly null, goes to the included binding, which applies it when
            // executed at the end of this method.
            this.gradeLayout.setUser(user);
            cn.peldarel.adk.databinding.DataBindingUserUtil.bindZhibotxBg100(this.mboundView2, user);
            cn.peldarel.adk.databinding.DataBindingUserUtil.bindZhibotx(this.mboundView3, userZhibo_zId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameView, userBase_nickName);
            cn.peldarel.common.databinding.DataBindingImageUtil.bindImageUrl(this.avatarImage, userBase_portraitUrl);
            cn.peldarel.adk.databinding.DataBindingUserUtil.bindSexIcon(this.sexIcon, user);
        }
        // Always called, so gradeLayout's own pending work runs even when this binding had nothing
        // dirty.
        executeBindingsOn(gradeLayout);
    }
}
