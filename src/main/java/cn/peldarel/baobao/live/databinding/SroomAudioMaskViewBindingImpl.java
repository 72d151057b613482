/*
 * Binds an SZRoomUserData to the audio mask layout. setRoomUserData records the value and sets
 * dirty bit 0x1, invalidateAll sets bit 0x2, and each change requests executeBindings, which
 * copies and clears the bits under a lock. When either bit is set, it reads the user's type and
 * portrait URL with a null check at each step. It shows the mask image unless the type is 3 and
 * loads the portrait into the avatar view. The ripple animation and status text are only looked up
 * by id and are not bound here.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.adk.data.SZRoomUserData;
import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;

public class SroomAudioMaskViewBindingImpl extends SroomAudioMaskViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the ids of views that carry no binding expression to their slots in the bindings
        // array, so slots 3 and 4 become lianmaiAnim and statusText.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lianmai_anim, 3);
        sViewsWithIds.put(R.id.status, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public SroomAudioMaskViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an array of 5 slots: 0 to 2 come from the
        // tagged bound views, and 3 and 4 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SroomAudioMaskViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are tracked, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.skyfishjy.library.RippleBackground) bindings[3]
            , (cn.peldarel.devlib.widget.BBImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // The binding tags on these views were only needed while mapBindings ran and are cleared
        // afterwards.
        this.maskImage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.avatarImage.setTag(null);
        // Stores this binding on the root so that the data binding library can find it from the
        // view later.
        setRootTag(root);
        // Forces a first bind before any data is set: with a null user, the mask is visible and
        // loadImage gets a null URL.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them in. Bit 0x2 alone still passes the 0x3
                // test in executeBindings, so everything is rebound.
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
        // Only BR.data is accepted. Any other id returns false and changes nothing, and a value of
        // another type fails at the cast.
        if (BR.data == variableId) {
            setRoomUserData((SZRoomUserData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRoomUserData(@Nullable SZRoomUserData RoomUserData) {
        this.mRoomUserData = RoomUserData;
        synchronized(this) {
            // Sets the bit under the same lock that executeBindings uses to read and clear the
            // flags.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of the new value before the rebind runs.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int roomUserDataType = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a setter call during binding sets a
            // fresh bit, which is bound on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.adk.data.SZRoomUserData roomUserData = mRoomUserData;
        java.lang.String roomUserDataUserUserBasePortraitUrl = null;
        boolean roomUserDataTypeNotMute = false;
        cn.peldarel.adk.data.UserBase roomUserDataUserUserBase = null;
        cn.peldarel.adk.data.User roomUserDataUser = null;
        int roomUserDataTypeNotMuteRoomUserDataAvatarImageViewVisibleRoomUserDataAvatarImageViewGone = 0;

        // Either bit 0x1 (new user) or 0x2 (invalidateAll) triggers the full recomputation,
        // because the user is the only input.
        if ((dirtyFlags & 0x3L) != 0) {



                // Null user data leaves type at 0 and user null. For example, null data gives 0 !=
                // 3, so the mask is VISIBLE and the portrait URL is null.
                if (roomUserData != null) {
                    // read RoomUserData.user
                    roomUserDataUser = roomUserData.user;
                    // read RoomUserData.type
                    roomUserDataType = roomUserData.type;
                }
                if (roomUserDataUser != null) {
                    // read RoomUserData.user.userBase
                    roomUserDataUserUserBase = roomUserDataUser.userBase;
                }


                // read RoomUserData.type != 3
                roomUserDataTypeNotMute = (roomUserDataType) != (3);
            if((dirtyFlags & 0x3L) != 0) {
                if(roomUserDataTypeNotMute) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read RoomUserData.type != 3 ? View.VISIBLE : View.GONE
                roomUserDataTypeNotMuteRoomUserDataAvatarImageViewVisibleRoomUserDataAvatarImageViewGone = ((roomUserDataTypeNotMute) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // The portrait URL stays null when user or userBase is missing, and loadImage then
                // receives null.
                if (roomUserDataUserUserBase != null) {
                    // read RoomUserData.user.userBase.getPortraitUrl()
                    roomUserDataUserUserBasePortraitUrl = roomUserDataUserUserBase.getPortraitUrl();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // For example, type 3 hides the mask with GONE, while type 0 or 1 shows it.
            this.maskImage.setVisibility(roomUserDataTypeNotMuteRoomUserDataAvatarImageViewVisibleRoomUserDataAvatarImageViewGone);
            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.avatarImage, roomUserDataUserUserBasePortraitUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): RoomUserData
        flag 1 (0x2L): null
        flag 2 (0x4L): RoomUserData.type != 3 ? View.VISIBLE : View.GONE
        flag 3 (0x8L): RoomUserData.type != 3 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
