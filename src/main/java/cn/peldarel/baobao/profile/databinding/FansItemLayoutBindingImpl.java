/*
 * Binds one list row to a User. Setting the user or invalidating everything only records bits in
 * mDirtyFlags under the instance lock and requests a rebind. executeBindings later takes those
 * bits, reads user.userBase and user.userZhibo with null guards, and pushes the nickname, portrait
 * URL, zId and the user itself into the row's views. It also hands the user to the included
 * userGrade binding. That child binding is kept in step with this one for invalidation, pending
 * checks, lifecycle owner and execution, and its whole-object changes come back as dirty bit 0x1.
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

public class FansItemLayoutBindingImpl extends FansItemLayoutBinding {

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
    // dirty bits: 0x1 userGrade, 0x2 user, 0x4 invalidate all
    private long mDirtyFlags = -1L;

    static {
        // Built once per class and shared by every instance; 11 matches the slot count passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The view at slot 6 holds the included user_grade_layout, whose binding is stored at slot
        // 8 of the array.
        sIncludes.setIncludes(6, new String[]{"user_grade_layout"}, new int[]{8}, new int[]{cn.peldarel.adk.R.layout.user_grade_layout});
        // Only slots 9 and 10 are found by view id; slots 0 to 7 are found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_layout, 9);
        sViewsWithIds.put(R.id.rl_follow, 10);
    }

    public FansItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and fills an 11-element array indexed by slot,
        // which the private constructor then unpacks into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FansItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of locally observed fields; field 0 is the included grade binding,
        // which is why onFieldChange only handles case 0.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (android.widget.TextView) bindings[4]
                , (cn.peldarel.adk.databinding.UserGradeLayoutBinding) bindings[8]
                , (cn.peldarel.adk.emoji.widget.EmojiTextView) bindings[5]
                , (cn.peldarel.devlib.widget.BBImageView) bindings[1]
                , (android.widget.RelativeLayout) bindings[10]
                , (android.widget.ImageView) bindings[7]
        );
        // Each setTag(null) drops the tag mapBindings used to place that view in its slot.
        this.text.setTag(null);
        // Registers userGrade as a child so its changes arrive in onFieldChange as local field 0.
        setContainedBinding(this.userGrade);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.opensource.svgaplayer.SVGAImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.nameText.setTag(null);
        this.avatar.setTag(null);
        this.icon.setTag(null);
        // Links the root view to this binding so it can be looked up from the view later.
        setRootTag(root);
        // Makes the first executeBindings write every view even if setUser is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4 is enough because 0x4 & 0x6 is non-zero, so the next pass rebinds all
            // user-driven views.
            mDirtyFlags = 0x4L;
        }
        // The child's dirty state is its own, so it has to be invalidated separately.
        userGrade.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A parent with no dirty bits still reports pending work while userGrade has its own.
        if (userGrade.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.user is accepted; any other id returns false and changes nothing, and a non-User
        // value with BR.user fails the cast.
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
            // Or-ing keeps bits already pending, for example 0x4 from construction survives until
            // the first pass; the lock keeps this from racing the read-and-clear in
            // executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(cn.peldarel.baobao.profile.BR.user);
        // Schedules executeBindings rather than updating views here, so several sets before the
        // next pass are bound once.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included binding on the same lifecycle owner as this one.
        userGrade.setLifecycleOwner(lifecycleOwner);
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
        // Only a whole-object change (BR._all) of the grade binding sets bit 0x1; any specific
        // field id returns false and leaves the flags alone.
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
            // Snapshot and clear happen in one locked step, so a setter running while the views
            // update sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.adk.data.User user = mUser;
        long userZhibo_zId = 0;
        java.lang.String userBase_portraitUrl = null;
        cn.peldarel.adk.data.UserBase userBase = null;
        cn.peldarel.adk.data.UserZhibo userZhibo = null;
        java.lang.String userBase_nickName = null;

        // 0x6 covers the user bit and the invalidate-all bit. After setUser the snapshot is 0x2,
        // and 0x2 & 0x6 = 0x2, so the fields are read. After only a grade change it is 0x1, and
        // 0x1 & 0x6 = 0, so this block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // The null guards cascade: a null user leaves userBase and userZhibo null, so zId
                // stays 0 and the nickname and portrait URL stay null, and those defaults reach
                // the views.
                if (user != null) {
                    // read user.userZhibo
                    userZhibo = user.userZhibo;
                    // read user.userBase
                    userBase = user.userBase;
                }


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
        // Uses the same mask as the read block, so views are written only on passes that just
        // computed their values; the user-based helpers receive the user as is, possibly null.
        if ((dirtyFlags & 0x6L) != 0) {

            cn.peldarel.baobao.personal.UserBindUtil.bindUserFollow(this.text, user);
            this.userGrade.setUser(user);
            cn.peldarel.adk.databinding.DataBindingUserUtil.bindZhibotxBg100(this.mboundView2, user);
            cn.peldarel.adk.databinding.DataBindingUserUtil.bindZhibotx(this.mboundView3, userZhibo_zId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, userBase_nickName);
            cn.peldarel.common.databinding.DataBindingImageUtil.bindImageUrl(this.avatar, userBase_portraitUrl);
            cn.peldarel.adk.databinding.DataBindingUserUtil.bindSexIcon(this.icon, user);
        }
        // Runs on every pass, including one started only by bit 0x1, so the child's pending work
        // is always flushed.
        executeBindingsOn(userGrade);
    }
}
