/*
 * Binds a UserProfileData to the dialog by loading its userBase.portraitUrl into the portrait
 * view; the other three image views are only looked up by id and exposed to callers.
 * setUserProfile sets dirty bit 0x1 and invalidateAll sets 0x2, and each requests a rebind.
 * executeBindings then takes and clears the bits under the lock. If any bit was set, it reads the
 * URL null-safely and hands it to the image loader.
 */
package cn.peldarel.redpacket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import cn.peldarel.redpacket.BR;
import cn.peldarel.redpacket.R;

public class DialogWerewolfRedpacketBindingImpl extends DialogWerewolfRedpacketBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Index 0 is the root and index 1 the portrait. The ids here fill indexes 2, 3 and 4,
        // which the private constructor casts as backImage, close and confirm.
        sViewsWithIds.put(R.id.back_image, 2);
        sViewsWithIds.put(R.id.close, 3);
        sViewsWithIds.put(R.id.confirm, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout root;

    public DialogWerewolfRedpacketBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the length of the bindings array, indexes 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogWerewolfRedpacketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (cn.peldarel.devlib.widget.BBImageView) bindings[1]
            );
        // Only the portrait and the root receive bound values, so only their tags are cleared
        // before setRootTag links the root to this binding.
        this.portrait.setTag(null);
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // Ensures the portrait is bound once even if no profile is ever set; it then receives a
        // null URL.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with the single bit that executeBindings
                // treats as a full refresh.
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
        // Only BR.userProfile is accepted; other ids return false and leave state unchanged.
        boolean variableSet = true;
        if (BR.userProfile == variableId) {
            setUserProfile((cn.peldarel.adk.data.UserProfileData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserProfile(@Nullable cn.peldarel.adk.data.UserProfileData UserProfile) {
        // Stored before the bit is set, so the rebind that follows reads the new profile.
        this.mUserProfile = UserProfile;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.userProfile);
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
            // Copying and clearing under the lock means a concurrent setUserProfile leaves its own
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.adk.data.UserProfileData userProfile = mUserProfile;
        java.lang.String userProfileUserBasePortraitUrl = null;
        cn.peldarel.adk.data.UserBaseData userProfileUserBase = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null profile or a null userBase gives a null URL rather than an exception.
                if (userProfile != null) {
                    // read userProfile.userBase
                    userProfileUserBase = userProfile.userBase;
                }
            if (userProfileUserBase != null) {
                // read userProfile.userBase.portraitUrl
                userProfileUserBasePortraitUrl = userProfileUserBase.portraitUrl;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Called on every pass with any bit set; when a link is missing it receives null, and
            // what is then shown is up to DataBindingImageUtil.
            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.portrait, userProfileUserBasePortraitUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userProfile
        flag 1 (0x2L): null
    flag mapping end*/
}
