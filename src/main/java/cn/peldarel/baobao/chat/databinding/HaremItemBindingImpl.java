/*
 * Binds a UserProfileData to a row. The constructor maps nine view slots, clears the tags on the
 * root, nickname, portrait and stag views, and requests a full rebind. setUserProfile stores the
 * profile and sets dirty bit 0. executeBindings snapshots and clears the flags under the lock,
 * follows userProfile to userBase with null checks, and writes the nickname, stag and portrait
 * URL. The other views are only exposed as fields.
 */
package cn.peldarel.baobao.chat.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.baobao.chat.BR;

public class HaremItemBindingImpl extends HaremItemBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no expressions follow the tagged slots 0 to 3, taking slots 4 to
        // 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.peldarel.baobao.chat.R.id.first_line, 4);
        sViewsWithIds.put(cn.peldarel.baobao.chat.R.id.grade, 5);
        sViewsWithIds.put(cn.peldarel.baobao.chat.R.id.cp_value, 6);
        sViewsWithIds.put(cn.peldarel.baobao.chat.R.id.cp_apply, 7);
        sViewsWithIds.put(cn.peldarel.baobao.chat.R.id.cp_pic, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public HaremItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots means indices 0 to 8, matching the largest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private HaremItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the portrait, slot 2 the nickname and slot 3 the stag view; these three and
        // the root are the only tagged views, which is why they are the only tags cleared below.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (cn.peldarel.devlib.widget.BBImageView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (cn.peldarel.adk.emoji.widget.EmojiTextView) bindings[2]
            , (cn.peldarel.devlib.widget.BBImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nickNameView.setTag(null);
        this.portraitView.setTag(null);
        this.stagView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 test, so the first pass writes nulls if no profile has
                // been set yet.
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
        // Other ids return false, telling the caller that this layout has no such variable.
        if (BR.userProfile == variableId) {
            setUserProfile((UserProfileData) variable);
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
            // OR keeps any pending full-rebind bit; for example, 0x2 | 0x1 = 0x3 before the first
            // bind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.userProfile);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String nickNameUserBaseData = null;
        // The profile is read once into a local, so all three values in this pass come from one
        // profile.
        cn.peldarel.adk.data.UserProfileData userProfile = mUserProfile;
        java.lang.String stagUserBaseData = null;
        cn.peldarel.adk.data.UserBaseData userBaseUserProfileData = null;
        java.lang.String portraitUrlUserBaseData = null;

        if ((dirtyFlags & 0x3L) != 0) {


            if (userProfile != null) {
                // read userProfile.userBase
                userBaseUserProfileData = userProfile.userBase;
            }


            // A null userProfile or userBase leaves all three strings null, and the setters below
            // then receive null.
            if (userBaseUserProfileData != null) {
                // read userProfile.userBase.nickName
                nickNameUserBaseData = userBaseUserProfileData.nickName;
                // read userProfile.userBase.stag
                stagUserBaseData = userBaseUserProfileData.stag;
                // read userProfile.userBase.portraitUrl
                portraitUrlUserBaseData = userBaseUserProfileData.portraitUrl;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameView, nickNameUserBaseData);
            cn.peldarel.common.databinding.DataBindingImageUtil.setImageUrl(this.portraitView, portraitUrlUserBaseData);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.stagView, stagUserBaseData);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is ever registered and this always
        // returns false.
        return false;
    }

    // dirty flag: bit 0 marks a new userProfile, bit 1 a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
