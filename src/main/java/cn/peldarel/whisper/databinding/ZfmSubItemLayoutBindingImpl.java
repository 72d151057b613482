/*
 * Binds a RoomData to a portrait image. setRoomData stores the value, sets bit 0x1 and requests a
 * rebind. executeBindings then walks roomData.user.userBase to the portrait URL and passes it to
 * DataBindingImageUtil.loadImage for portraitView. Both slots are filled by mapBindings with no id
 * table and no includes.
 */
package cn.peldarel.whisper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.whisper.BR;

public class ZfmSubItemLayoutBindingImpl extends ZfmSubItemLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ZfmSubItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root RelativeLayout and 1 is the portrait view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ZfmSubItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.peldarel.adk.core.widget.WhisperImageView) bindings[1]
            );
        this.portraitView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; together with 0x1 (room data) it forms the 0x3 mask
                // tested in executeBindings.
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
        // Only BR.data is accepted; any other id changes nothing and returns false.
        if (BR.data == variableId) {
            setRoomData((cn.peldarel.adk.data.RoomData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRoomData(@Nullable cn.peldarel.adk.data.RoomData RoomData) {
        this.mRoomData = RoomData;
        synchronized(this) {
            // Setting the same object again still marks it dirty, so the image is loaded again on
            // the next pass.
            mDirtyFlags |= 0x1L;
        }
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
        // Flags are copied and cleared under the lock, so a setter call during binding keeps its
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String roomDataUserUserBasePortraitUrl = null;
        cn.peldarel.adk.data.RoomData roomData = mRoomData;
        cn.peldarel.adk.data.User roomDataUser = null;
        cn.peldarel.adk.data.UserBase roomDataUserUserBase = null;

        // Any null link from roomData down to userBase leaves the URL null, for example a room
        // with no user.
        if ((dirtyFlags & 0x3L) != 0) {



                // read roomData.user
                if (roomData != null) {
                    roomDataUser = roomData.getUser();
                }
                // read roomData.user.userBase
                if (roomDataUser != null) {
                    roomDataUserUserBase = roomDataUser.userBase;
                }
                // read roomData.user.userBase.portraitUrl
                if (roomDataUserUserBase != null) {
                    roomDataUserUserBasePortraitUrl = roomDataUserUserBase.getPortraitUrl();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs on every room-data change or full refresh, so even a null URL is handed to
            // loadImage.
            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.portraitView, roomDataUserUserBasePortraitUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
