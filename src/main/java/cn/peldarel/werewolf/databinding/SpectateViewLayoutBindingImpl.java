/*
 * Keeps the nickname text and the avatar image in step with one stored profile. setUserProfile
 * records the profile, sets bit 0x1 and requests a rebind, while invalidateAll replaces the flags
 * with 0x2. executeBindings takes and clears the flags under the lock and, when either bit is set,
 * reads userBase and writes both views. The container only has its tag cleared.
 */
package cn.peldarel.werewolf.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.peldarel.werewolf.BR;

/**
 * Binds the avatar and nickname from userProfile.userBase. It is keyed by BR.userProfile.
 */
public class SpectateViewLayoutBindingImpl extends SpectateViewLayoutBinding  {

    /**
     * Both tables are null, so all three views are located through binding tags.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    public SpectateViewLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: the container at 0, the avatar at 1 and the nickname at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SpectateViewLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the nickname, avatar and container, which is the reverse of slot
        // order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (cn.peldarel.devlib.widget.BBImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.avatar.setTag(null);
        this.container.setTag(null);
        this.nickName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x2 passes the 0x3 mask, so both views are rewritten even though any pending bits are
     * dropped.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Any other id returns false without touching the stored profile or the flags.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.userProfile == variableId) {
            setUserProfile((cn.peldarel.adk.data.UserProfileData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted, and both views then receive a null value on the next pass.
     */
    @Override
    public void setUserProfile(@Nullable cn.peldarel.adk.data.UserProfileData UserProfile) {
        this.userProfile = UserProfile;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.userProfile);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * The flags are copied and cleared under the lock, so a setter that runs during the pass
     * leaves a bit for the next rebind.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.adk.data.UserProfileData userProfile = this.userProfile;
        java.lang.String userBasePortraitUrl = null;
        cn.peldarel.adk.data.UserBaseData userBase = null;
        java.lang.String userBaseNickName = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // A missing profile or userBase leaves both the URL and the nickname null.
            if (userProfile != null) {
                // read UserProfile.userBase
                userBase = userProfile.userBase;
            }


            if (userBase != null) {
                // read UserProfile.userBase.portraitUrl
                userBasePortraitUrl = userBase.portraitUrl;
                // read UserProfile.userBase.nickName
                userBaseNickName = userBase.nickName;
            }
        }
        // The write uses the same 0x3 mask as the read, so each view is written exactly when its
        // value was recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.avatar, userBasePortraitUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nickName, userBaseNickName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userProfile
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
