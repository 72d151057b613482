/*
 * Binds a RoomData to a single LiveItemView. setRoomData records the room, sets dirty bit 0x1 and
 * requests a rebind, and executeBindings hands the stored room, possibly null, to the view's
 * setData whenever bit 0x1 or 0x2 is pending. The view is the root at slot 0 of a one-slot binding
 * array. Construction marks a full rebind, so setData runs on the first pass even when no room has
 * been set.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.adk.data.RoomData;
import cn.peldarel.baobao.live.BR;

public class LiveItemLayoutBindingImpl extends LiveItemLayoutBinding {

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
    private final cn.peldarel.baobao.live.view.LiveItemView itemView;

    public LiveItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LiveItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Slot 0 is the root itself; it is kept private, so callers affect it only through the
        // room variable.
        this.itemView = (cn.peldarel.baobao.live.view.LiveItemView) bindings[0];
        this.itemView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; either bit triggers the same setData call.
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

    public void setRoomData(@Nullable RoomData RoomData) {
        this.roomData = RoomData;
        synchronized(this) {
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
        // The snapshot is cleared under the lock, so several setRoomData calls before one pass
        // lead to a single setData call with the latest room.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RoomData roomData = this.roomData;

        if ((dirtyFlags & 0x3L) != 0) {

                // setData receives null when no room was set.
                this.itemView.setData(roomData);
        }
    }
    // dirty flag: 0x1 room data changed, 0x2 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
