/*
 * Loads the avatar image from the portrait URL of a bound user profile. setUserProfile stores the
 * profile, marks bit 0x1 and requests a rebind. executeBindings takes and clears the flags and, if
 * the profile bit or the invalidate bit 0x2 is set, passes the URL to loadImage. The container
 * view only has its tag cleared.
 */
package cn.peldarel.werewolf.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.peldarel.werewolf.BR;

public class QiquanViewLayoutBindingImpl extends QiquanViewLayoutBinding  {

    /**
     * There are no includes and no id-only views, so both views are found through their binding
     * tags.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    public QiquanViewLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two slots: the container at 0 and the avatar at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private QiquanViewLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 watched fields, onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (cn.peldarel.devlib.widget.BBImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.avatar.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * This assigns 0x2 and replaces any pending bits. 0x2 passes the 0x3 mask, so the avatar is
     * reloaded.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This is keyed by BR.userProfile. Any other id returns false without changing state.
        if (BR.userProfile == variableId) {
            setUserProfile((cn.peldarel.adk.data.UserProfileData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted, and the next pass then gives loadImage a null URL.
     */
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

        // The mask 0x3 covers both bits: 0x1 & 0x3 = 1 and 0x2 & 0x3 = 2, so any dirty state
        // reaches the image load.
        if ((dirtyFlags & 0x3L) != 0) {


            // A null profile or a null userBase leaves the URL null.
            if (userProfile != null) {
                // read UserProfile.userBase
                userBase = userProfile.userBase;
            }


            if (userBase != null) {
                // read UserProfile.userBase.portraitUrl
                userBasePortraitUrl = userBase.portraitUrl;
            }
        }
        // This uses the same mask as the read block, so the load runs exactly when the URL was
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.avatar, userBasePortraitUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userProfile
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
