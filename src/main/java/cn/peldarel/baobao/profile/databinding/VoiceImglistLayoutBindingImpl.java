/*
 * Binds the image-list section of a profile from two variables: setUserProfile marks bit 0x1,
 * setImageList bit 0x2 and invalidateAll bit 0x4. executeBindings takes a snapshot of these bits,
 * clears them, works out the image count and whether the profile is the viewer's own (isSelf ==
 * 1), and sets the visibility of the content text, the empty hint and the whole root. The section
 * shows when there are images or the profile is one's own, and the hint shows only for one's own
 * empty list.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cn.peldarel.baobao.profile.R;

public class VoiceImglistLayoutBindingImpl extends VoiceImglistLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the song title (slot 3) and the recycler view (slot 4) are listed by id; slots 0 to
        // 2 are not in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.song_title, 3);
        sViewsWithIds.put(R.id.recyclerview, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // runtime
    private long mDirtyFlags = -1L;
    public VoiceImglistLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private VoiceImglistLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Arguments follow the superclass order contentText, emptyHintText, recyclerview,
        // songTitle, so slot 4 is passed before slot 3.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
        );
        this.contentText.setTag(null);
        this.emptyHintText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // BR.user selects the profile and BR.data the image list; a value of the wrong type
            // for its id throws ClassCastException, and unknown ids return false.
            if (cn.peldarel.baobao.profile.BR.user == variableId) {
                setUserProfile((cn.peldarel.adk.data.UserProfileData) variable);
        }
        else if (cn.peldarel.baobao.profile.BR.data == variableId) {
                setImageList((cn.peldarel.adk.data.ImageList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 falls only in mask 0x7, so a profile change updates the empty hint and the root but
     * not contentText.
     */
    @Override
    public void setUserProfile(@Nullable cn.peldarel.adk.data.UserProfileData UserProfile) {
        this.mUserProfile = UserProfile;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(cn.peldarel.baobao.profile.BR.user);
        super.requestRebind();
    }
    /**
     * Bit 0x2 falls in both masks 0x6 and 0x7, so a new list updates all three visibilities.
     */
    @Override
    public void setImageList(@Nullable cn.peldarel.adk.data.ImageList ImageList) {
        this.mImageList = ImageList;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(cn.peldarel.baobao.profile.BR.data);
        super.requestRebind();
    }

    /**
     * Neither variable is observed for changes inside it, so a change within an ImageList or
     * profile shows only after its setter is called again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them under one lock, so bits set during this pass wait
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.adk.data.UserProfileData localUserProfile = this.mUserProfile;
        cn.peldarel.adk.data.ImageList localImageList = this.mImageList;
        java.util.List<cn.peldarel.adk.data.ImgInfo> imageListImgInfo = null;
        int localUserProfileIsSelfInt1 = 0;
        boolean localUserProfileIsSelfInt1Boolean0 = false;
        int imageListImgInfoSizeInt0 = 0;
        boolean imageListImgInfoSizeGreaterThan0 = false;
        boolean imageListImgInfoSizeInt0Equals0Int1 = false;
        boolean imageListImgInfoSizeInt0Equals0Int1View8int0 = false;
        boolean imageListImgInfoSizeGreaterThan0OrIsSelf = false;
        int imageListImgInfoSizeInt0View8int0 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxImageListImgInfoSizeInt0Equals0Int1int0View8int0 = 0;
        int imageListImgInfoSizeInt0Int1view8 = 0;

        if ((dirtyFlags & 0x7L) != 0) {


                // A null profile leaves isSelf at 0, so it counts as someone else's profile.
                if (localUserProfile != null) {
                    // read userProfile.isSelf
                    localUserProfileIsSelfInt1 = localUserProfile.isSelf;
                }
                if (localImageList != null) {
                    // read imageList.imgInfo
                    imageListImgInfo = localImageList.getImgInfo();
                }


                // read userProfile.isSelf == 1
                localUserProfileIsSelfInt1Boolean0 = (localUserProfileIsSelfInt1) == (1);


                // A null list or a null imgInfo gives a count of 0, handled the same as an empty
                // list.
                if (imageListImgInfo != null) {
                    // read imageList.imgInfo.size()
                    imageListImgInfoSizeInt0 = imageListImgInfo.size();
                }


                // read imageList.imgInfo.size() > 0
                imageListImgInfoSizeGreaterThan0 = (imageListImgInfoSizeInt0) > (0);
                // read imageList.imgInfo.size() == 0
                imageListImgInfoSizeInt0Equals0Int1 = (imageListImgInfoSizeInt0) == (0);
            if((dirtyFlags & 0x7L) != 0) {
                if(imageListImgInfoSizeGreaterThan0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(imageListImgInfoSizeGreaterThan0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // contentText's visibility is computed only under mask 0x6, the same mask under which
            // it is applied below.
            if((dirtyFlags & 0x6L) != 0) {

                // read imageList.imgInfo.size() > 0 ? View.VISIBLE : View.GONE
                imageListImgInfoSizeInt0View8int0 = ((imageListImgInfoSizeGreaterThan0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
                // read imageList.imgInfo.size() == 0 & userProfile.isSelf == 1
                imageListImgInfoSizeInt0Equals0Int1View8int0 = (imageListImgInfoSizeInt0Equals0Int1) & (localUserProfileIsSelfInt1Boolean0);
            if((dirtyFlags & 0x7L) != 0) {
                if(imageListImgInfoSizeInt0Equals0Int1View8int0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read imageList.imgInfo.size() == 0 & userProfile.isSelf == 1 ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxImageListImgInfoSizeInt0Equals0Int1int0View8int0 = ((imageListImgInfoSizeInt0Equals0Int1View8int0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: one's own profile (isSelf 1) with no images gives contentText GONE, emptyHint
        // VISIBLE and root VISIBLE; someone else's profile with no images gives emptyHint GONE and
        // root GONE; any non-empty list shows the root and contentText and hides the hint.
        if ((dirtyFlags & 0x7L) != 0) {

                // read imageList.imgInfo.size() > 0 ? true : userProfile.isSelf == 1
                imageListImgInfoSizeGreaterThan0OrIsSelf = ((imageListImgInfoSizeGreaterThan0) ? (true) : (localUserProfileIsSelfInt1Boolean0));
            if((dirtyFlags & 0x7L) != 0) {
                if(imageListImgInfoSizeGreaterThan0OrIsSelf) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read (imageList.imgInfo.size() > 0 ? true : userProfile.isSelf == 1) ? View.VISIBLE : View.GONE
                imageListImgInfoSizeInt0Int1view8 = ((imageListImgInfoSizeGreaterThan0OrIsSelf) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // A profile-only change (bit 0x1) skips this, so contentText keeps the visibility it was
        // last given.
        if ((dirtyFlags & 0x6L) != 0) {

            this.contentText.setVisibility(imageListImgInfoSizeInt0View8int0);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.emptyHintText.setVisibility(androidxDatabindingViewDataBindingSafeUnboxImageListImgInfoSizeInt0Equals0Int1int0View8int0);
            this.rootLayout.setVisibility(imageListImgInfoSizeInt0Int1view8);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x4 and drops other pending bits; 0x4 lies in both masks 0x6 and 0x7, so a
            // full pass still sets every visibility.
            mDirtyFlags = 0x4L;
        }
        super.requestRebind();
    }

}
