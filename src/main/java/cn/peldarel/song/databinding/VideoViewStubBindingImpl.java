/*
 * Binds four variables (two user profiles, a title string and a WDesc) onto a card holding a text
 * view, two image views and a video player. Each setter stores its value, raises one bit in
 * dirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views whose mask matches; bit 0x10 matches every mask. The first
 * profile drives the title's visibility and the avatar, the second drives the cover image, the
 * title feeds a formatted string, and the WDesc goes to the player.
 */
package cn.peldarel.song.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.adk.data.UserBaseData;
import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.adk.data.song.WDesc;
import cn.peldarel.common.databinding.DataBindingImageUtil;
import cn.peldarel.common.widget.VideoPlayerViewKt;
import cn.peldarel.song.BR;
import cn.peldarel.song.R;

public class VideoViewStubBindingImpl extends VideoViewStubBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The logo view is found by its id and stored in slot 5 of the bindings array; slots 0 to
        // 4 hold the root and the other four views.
        sViewsWithIds.put(cn.peldarel.song.R.id.logo, 5);
    }

    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    // dirty flag
    private  long dirtyFlags = -1L;

    public VideoViewStubBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus five child views. mapBindings fills them from the inflated tree
        // using sViewsWithIds, with no included layouts because sIncludes is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private VideoViewStubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are registered, so onFieldChange never has work to do. Each
        // cast relies on the slot order set by mapBindings, so a view moved to another slot needs
        // a matching index change here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (cn.peldarel.devlib.widget.BBImageView) bindings[2]
            , (cn.peldarel.devlib.widget.BBImageView) bindings[3]
            , (cn.peldarel.common.widget.VideoPlayerView) bindings[1]
            );
        // Each mapped view's tag is cleared so the tags used during lookup do not stay on the
        // views.
        this.titleView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.authorAvatar.setTag(null);
        this.coverImage.setTag(null);
        this.videoPlayer.setTag(null);
        // Attaches this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // Replaces the initial -1 with exactly 0x10, so the first executeBindings pass treats
        // every view as changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing drops any pending variable bits; nothing is lost, because
        // 0x10 is part of every mask tested in executeBindings (0x11, 0x12, 0x14, 0x18).
        synchronized(this) {
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true while any bit, including the full-rebind bit, is waiting for executeBindings
        // to clear it.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.userProfile == variableId) {
            setUserProfile((cn.peldarel.adk.data.UserProfileData) variable);
        }
        else if (BR.otherUserProfile == variableId) {
            setOtherUserProfile((cn.peldarel.adk.data.UserProfileData) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.wDesc == variableId) {
            setWDesc((cn.peldarel.adk.data.song.WDesc) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserProfile(@Nullable cn.peldarel.adk.data.UserProfileData userProfile) {
        // The value is stored before bit 0x1 is raised, so the next pass reads it; listeners are
        // then notified and a rebind is scheduled rather than run here.
        this.userProfile = userProfile;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.userProfile);
        super.requestRebind();
    }
    @Override
    public void setOtherUserProfile(@Nullable cn.peldarel.adk.data.UserProfileData otherUserProfile) {
        // Bit 0x2 reaches only the cover image.
        this.otherUserProfile = otherUserProfile;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.otherUserProfile);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String title) {
        // Bit 0x4 reaches only the title text, not its visibility, which follows the first
        // profile.
        this.title = title;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setWDesc(@Nullable cn.peldarel.adk.data.song.WDesc wDesc) {
        // Bit 0x8 reaches only the player's bindDesc call.
        this.wDesc = wDesc;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.wDesc);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags together under the lock means a setter called during this
        // pass raises a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        UserProfileData userProfile = this.userProfile;
        UserProfileData otherUserProfile = this.otherUserProfile;
        String title = this.title;
        WDesc wDesc = this.wDesc;
        int titleViewVisibility = 0;
        String userProfilePortraitUrl = null;
        String otherUserProfilePortraitUrl = null;
        String eridFormatTitle = null;

        // Example: after only setUserProfile, dirtyFlags is 0x1. That passes this 0x11 test but
        // fails 0x12, 0x14 and 0x18, so only the avatar and the title's visibility change.
        if ((dirtyFlags & 0x11L) != 0) {
            UserBaseData userProfileUserBase = null;
            int isSelf = 0;
            // A null profile leaves isSelf at 0 and the portrait URL null, so the title stays
            // visible and loadImage receives null.
            if (userProfile != null) {
                userProfileUserBase = userProfile.userBase;
                isSelf = userProfile.isSelf;
            }
            if (userProfileUserBase != null) {
                userProfilePortraitUrl = userProfileUserBase.getPortraitUrl();
            }
            boolean isSelfProfile = isSelf == 1;
            if (isSelfProfile) {
                dirtyFlags |= 0x40L;
            } else {
                dirtyFlags |= 0x20L;
            }
            // the title is hidden on the user's own profile
            titleViewVisibility = isSelfProfile ? View.GONE : View.VISIBLE;
        }
        // A null second profile or user base passes a null URL to the cover image.
        if ((dirtyFlags & 0x12L) != 0) {
            UserBaseData otherUserProfileUserBase = null;
            if (otherUserProfile != null) {
                otherUserProfileUserBase = otherUserProfile.userBase;
            }
            if (otherUserProfileUserBase != null) {
                otherUserProfilePortraitUrl = otherUserProfileUserBase.getPortraitUrl();
            }
        }
        // The title is passed as the format argument to the erid_format string resource, read
        // through the title view's own resources.
        if ((dirtyFlags & 0x14L) != 0) {
            eridFormatTitle = this.titleView.getResources().getString(R.string.erid_format, title);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, eridFormatTitle);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.titleView.setVisibility(titleViewVisibility);
            DataBindingImageUtil.loadImage(this.authorAvatar, userProfilePortraitUrl);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            DataBindingImageUtil.loadImage(this.coverImage, otherUserProfilePortraitUrl);
        }
        // A null wDesc is still handed to bindDesc whenever its bit or the full-rebind bit is
        // set.
        if ((dirtyFlags & 0x18L) != 0) {
            VideoPlayerViewKt.bindDesc(this.videoPlayer, wDesc);
        }
    }
    /* flag mapping
        flag 0 (0x1L): userProfile
        flag 1 (0x2L): otherUserProfile
        flag 2 (0x4L): title
        flag 3 (0x8L): wDesc
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): userProfile.isSelf != 1
        flag 6 (0x40L): userProfile.isSelf == 1
    flag mapping end*/
}
