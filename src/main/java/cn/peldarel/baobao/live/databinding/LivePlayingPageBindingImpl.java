/*
 * Binds a RoomData into a LiveRoomFrameView that sits inside a FrameLayout root. setRoomData
 * stores the room, sets dirty bit 0x1 and requests a rebind, and executeBindings later passes the
 * stored room to LiveRoomFrameViewKt.bindRoom. The dirty word is snapshotted and cleared under the
 * lock, so several setRoomData calls before one pass produce a single bindRoom call with the
 * latest room.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.adk.data.RoomData;
import cn.peldarel.baobao.live.BR;

public class LivePlayingPageBindingImpl extends LivePlayingPageBinding {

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
    private final android.widget.FrameLayout rootLayout;

    public LivePlayingPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the FrameLayout root and 1 is the frame view passed to the parent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LivePlayingPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.peldarel.baobao.live.view.LiveRoomFrameView) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.frameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit is set at construction, so bindRoom is called once even if
                // no room is ever set, and then it receives null.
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
        // BR.data routes to setRoomData; any other id returns false.
        if (BR.data == variableId) {
            setRoomData((RoomData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRoomData(@Nullable RoomData RoomData) {
        this.roomData = RoomData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding's BR.data property are notified before the rebind is
        // requested.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RoomData roomData = this.roomData;

        if ((dirtyFlags & 0x3L) != 0) {

                // Runs for either bit; bindRoom gets null when no room was set.
                cn.peldarel.baobao.live.view.LiveRoomFrameViewKt.bindRoom(this.frameView, roomData);
        }
    }
    // dirty flag: 0x1 room data changed, 0x2 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
