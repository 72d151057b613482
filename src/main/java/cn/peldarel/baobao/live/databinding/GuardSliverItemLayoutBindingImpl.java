/*
 * Binds a guard list entry from one User. The nickname, small portrait, today's donation count and
 * guard icon are written here, and the same User is passed to an included grade layout binding.
 * Dirty bits are 0x1 when the included binding reports a change, 0x2 when the user is set and 0x4
 * for a full refresh, but only 0x2 and 0x4 recompute this layout's own views. The child binding is
 * kept in step throughout: invalidateAll, hasPendingBindings and setLifecycleOwner all forward to
 * it, and executeBindings ends by running its pending bindings.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cn.peldarel.adk.R;
import cn.peldarel.adk.data.User;
import cn.peldarel.adk.data.UserBase;
import cn.peldarel.adk.data.UserDonate;
import cn.peldarel.adk.databinding.UserGradeLayoutBinding;
import cn.peldarel.adk.emoji.widget.EmojiTextView;
import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.utils.LiveBindingUserUtil;
import cn.peldarel.common.databinding.DataBindingImageUtil;
import cn.peldarel.devlib.widget.BBImageView;

public class GuardSliverItemLayoutBindingImpl extends GuardSliverItemLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The row at slot 3 includes user_grade_layout, whose binding goes into slot 6; R here is
        // the resource class of cn.peldarel.adk.
        sIncludes.setIncludes(3, // index
            new String[] {"user_grade_layout"},
            new int[] {6},
            new int[] {R.layout.user_grade_layout});
        sViewsWithIds = new SparseIntArray();
        // The sex icon has an id but no bound expression, so it gets fixed slot 7.
        sViewsWithIds.put(R.id.sex, 7);
    }
    // views
    private final ConstraintLayout mboundView0;

    public GuardSliverItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private GuardSliverItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included grade layout.
        super(bindingComponent, root, 1
            , (TextView) bindings[5]
            , (ImageView) bindings[1]
            , (UserGradeLayoutBinding) bindings[6]
            , (EmojiTextView) bindings[4]
            , (BBImageView) bindings[2]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[3]
            );
        this.todayNum.setTag(null);
        this.avatar.setTag(null);
        // Registers the grade layout as observed field 0, so its changes arrive through
        // onFieldChange.
        setContainedBinding(this.gradeLayout);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nickname.setTag(null);
        this.portrait.setTag(null);
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so a full refresh also redraws the grade row.
        gradeLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the grade layout also counts, because it runs as part of this binding's
        // executeBindings.
        if (gradeLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included binding follows the same lifecycle owner as this one.
        gradeLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The user is registered under BR.data; other ids return false.
        if (BR.data == variableId) {
            setUser((User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(User user) {
        this.mUser = user;
        synchronized(this) {
            // Bit 0x2 is the only input that changes this layout's own views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGradeLayout((UserGradeLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGradeLayout(UserGradeLayoutBinding gradeLayout, int fieldId) {
        // Only a whole-object change (BR._all) from the grade layout sets bit 0x1; other property
        // ids return false and are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        User user = mUser;
        String donateText = null;
        String nickName = null;
        String portraitUrl = null;

        // Runs when the user was set or on a full refresh; with bit 0x1 alone this block is
        // skipped and only the child binding is executed.
        if ((dirtyFlags & 0x6L) != 0) {
                UserDonate userDonate = null;
                UserBase userBase = null;
                if (user != null) {
                    // read User.userDonate
                    userDonate = user.userDonate;
                    // read User.userBase
                    userBase = user.userBase;
                }

                // A missing user or donation record formats as 0 in the donation text.
                int todayToHostNum = 0;
                if (userDonate != null) {
                    // read User.userDonate.getTodayToHostNum()
                    todayToHostNum = userDonate.getTodayToHostNum();
                }

                // Without userBase the nickname and portrait URL stay null, so the nickname text
                // is cleared and loadImage receives null.
                if (userBase != null) {
                    // read User.userBase.nickName
                    nickName = userBase.getNickName();
                    // read User.userBase.portraitSmall()
                    portraitUrl = userBase.portraitSmall();
                }

                donateText = String.format(todayNum.getResources().getString(R.string.guard_donate), Integer.valueOf(todayToHostNum));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.todayNum, donateText);
            // The guard icon view receives the whole user, which may be null.
            LiveBindingUserUtil.setGuardIcon(this.avatar, user);
            // The child receives the user before executeBindingsOn below runs its pending
            // bindings.
            this.gradeLayout.setUser(user);
            TextViewBindingAdapter.setText(this.nickname, nickName);
            DataBindingImageUtil.loadImage(this.portrait, portraitUrl);
        }
        // Runs the grade layout's pending bindings on every pass, whether or not this layout's own
        // views changed.
        executeBindingsOn(gradeLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
