/*
 * Binds one ExUser to a row layout. The constructor maps 13 view slots, clears their binding tags
 * and requests a full rebind, and setExUser stores the user and marks bit 0 dirty. executeBindings
 * then walks exUser, user and userBase with a null check at each step, and pushes the nickname,
 * exDesc, exDayDesc, exTimeStr and portrait URL into the views. Dirty bits are read and cleared
 * under the object's own lock, so a value set during binding leaves a fresh bit for the next pass.
 */
package cn.peldarel.baobao.chat.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.peldarel.adk.data.ExUser;
import cn.peldarel.baobao.chat.BR;

public class HaremExItemBindingImpl extends HaremExItemBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no binding expressions get slots 6 to 12, after the tagged slots
        // 0 to 5, and the constructor casts each slot back to the matching field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.peldarel.baobao.chat.R.id.circle, 6);
        sViewsWithIds.put(cn.peldarel.baobao.chat.R.id.line, 7);
        sViewsWithIds.put(cn.peldarel.baobao.chat.R.id.info, 8);
        sViewsWithIds.put(cn.peldarel.baobao.chat.R.id.sex, 9);
        sViewsWithIds.put(cn.peldarel.baobao.chat.R.id.grade, 10);
        sViewsWithIds.put(cn.peldarel.baobao.chat.R.id.restore_btn, 11);
        sViewsWithIds.put(cn.peldarel.baobao.chat.R.id.delete_btn, 12);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public HaremExItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 13 is the highest index used (12) plus one; with a smaller count, slot 12
        // would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private HaremExItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.view.View) bindings[7]
            , (cn.peldarel.devlib.widget.BBImageView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 3 feeds mboundView1 (slot 1 is exTimeView): mboundView1 to mboundView3 take slots 3
        // to 5, and these later receive the nickname, exDesc and exDayDesc.
        this.mboundView1 = (android.widget.TextView) bindings[3];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[4];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[5];
        this.mboundView3.setTag(null);
        this.portraitView.setTag(null);
        this.exTimeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces the all-ones start value, and 0x2 & 0x3 = 0x2 is non-zero, so
                // the first pass runs even if setExUser is never called, writing nulls to every
                // bound view.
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
        // Any other variableId returns false, so the caller can tell that this layout has no such
        // variable.
        if (BR.exUser == variableId) {
            setExUser((ExUser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExUser(@Nullable ExUser ExUser) {
        this.mExUser = ExUser;
        synchronized(this) {
            // OR keeps a pending full-rebind bit: after construction 0x2 | 0x1 = 0x3, and the 0x3
            // mask in executeBindings still sees a non-zero value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.exUser);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing under the lock means a setExUser that arrives
            // mid-bind sets a new bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String exTimeStrExUser = null;
        cn.peldarel.adk.data.UserProfileData userExUser = null;
        cn.peldarel.adk.data.UserBaseData userBaseUserProfileData = null;
        java.lang.String exDayDescExUser = null;
        java.lang.String exDescExUser = null;
        java.lang.String nickNameUserBaseData = null;
        java.lang.String portraitUrlUserBaseData = null;
        ExUser exUser = mExUser;

        if ((dirtyFlags & 0x3L) != 0) {


            // Each null check ends the chain: a null exUser leaves all five values null, while a
            // non-null exUser with a null user keeps its own three texts but leaves the nickname
            // and portrait URL null.
            if (exUser != null) {
                // read exUser.exTimeStr
                exTimeStrExUser = exUser.exTimeStr;
                // read exUser.user
                userExUser = exUser.user;
                // read exUser.exDayDesc
                exDayDescExUser = exUser.exDayDesc;
                // read exUser.exDesc
                exDescExUser = exUser.exDesc;
            }


            if (userExUser != null) {
                // read exUser.user.userBase
                userBaseUserProfileData = userExUser.userBase;
            }


            if (userBaseUserProfileData != null) {
                // read exUser.user.userBase.nickName
                nickNameUserBaseData = userBaseUserProfileData.nickName;
                // read exUser.user.userBase.portraitUrl
                portraitUrlUserBaseData = userBaseUserProfileData.portraitUrl;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, nickNameUserBaseData);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, exDescExUser);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, exDayDescExUser);
            cn.peldarel.common.databinding.DataBindingImageUtil.setImageUrl(this.portraitView, portraitUrlUserBaseData);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.exTimeView, exTimeStrExUser);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is ever registered and no change is
        // handled.
        return false;
    }

    // dirty flag: bit 0 marks a new exUser, bit 1 a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
