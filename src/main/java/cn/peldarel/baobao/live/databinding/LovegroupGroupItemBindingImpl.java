/*
 * Binds one row to a LoveGroupUser: a status text chosen by whether the user's room has a positive
 * zId, plus an included fan item layout that receives the same user. setLoveGroupUser marks bit
 * 0x1 and invalidateAll marks 0x2. executeBindings takes and clears the flags, writes the status,
 * passes the user into the included binding and then runs that binding's pending work. Both
 * bindings share one lifecycle owner and one pending state.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;

public class LovegroupGroupItemBindingImpl extends LovegroupGroupItemBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 the root, 1 the status view and 2 the binding of the included fan item
        // layout. No view is found by id alone.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"lovegroup_fan_item"},
            new int[] {2},
            new int[] {cn.peldarel.baobao.live.R.layout.lovegroup_fan_item});
        sViewsWithIds = null;
    }
    // views
    private final cn.peldarel.baobao.live.databinding.LovegroupFanItemBinding lovegroupFanItem;
    private final android.widget.RelativeLayout rootLayout;

    public LovegroupGroupItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LovegroupGroupItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed local fields; the included binding is tracked through setContainedBinding
        // instead.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.statusView.setTag(null);
        this.lovegroupFanItem = (cn.peldarel.baobao.live.databinding.LovegroupFanItemBinding) bindings[2];
        // Makes this binding the container, so the included layout's rebind requests go through
        // it.
        setContainedBinding(this.lovegroupFanItem);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, and the included binding is invalidated as well.
                mDirtyFlags = 0x2L;
        }
        lovegroupFanItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts here, since this binding executes it.
        if (lovegroupFanItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The user is registered under BR.data; any other id returns false.
        if (BR.data == variableId) {
            setLoveGroupUser((cn.peldarel.adk.data.LoveGroupUser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoveGroupUser(cn.peldarel.adk.data.LoveGroupUser LoveGroupUser) {
        this.loveGroupUser = LoveGroupUser;
        synchronized(this) {
            // 0x1 marks a new user. Both it and 0x2 fall inside the 0x3 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        lovegroupFanItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock, so a setter called during binding triggers a later
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.adk.data.LoveGroupUser loveGroupUser = this.loveGroupUser;
        boolean loveGroupUserRoomZId0 = false;
        cn.peldarel.adk.data.RoomData loveGroupUserRoom = null;
        java.lang.String statusText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null user or null room leaves the flag false.
                if (loveGroupUser != null) {
                    // read loveGroupUser.room
                    loveGroupUserRoom = loveGroupUser.getRoom();
                }


                if (loveGroupUserRoom != null) {
                    // read loveGroupUser.room.zId
                    loveGroupUserRoomZId0 = loveGroupUserRoom.getZId() > 0;
                }
            // Bit 0x8 records the positive-zId case and 0x4 the other case.
            if((dirtyFlags & 0x3L) != 0) {
                if(loveGroupUserRoomZId0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                statusText = this.statusView.getResources().getString(loveGroupUserRoomZId0 ? R.string.live_ing : R.string.lovegroup_recharge);
        }
        // Example: a room zId of 42 picks live_ing, while a zId of 0, a negative zId or no room
        // picks lovegroup_recharge. The included item gets the same user, which may be null.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, statusText);
            this.lovegroupFanItem.setUser(loveGroupUser);
        }
        // Executes the included binding now, so its views show the user set above in the same
        // pass.
        executeBindingsOn(lovegroupFanItem);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
