/*
 * Binds a PkRoom to a row built from two included live_hot_item layouts and two icons between
 * them. setPkRoom raises bit 0x4 and invalidateAll sets bit 0x8. The two included bindings are
 * observed as local fields 0 and 1; they raise 0x1 or 0x2 when they report a change to all
 * properties. executeBindings copies and clears the bits. When 0x4 or 0x8 is set, it gives each
 * half its RoomData and picks both icons from bolBattle, then it runs the two included bindings,
 * left before right.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.data.PkRoom;

public class LivePkItemBindingImpl extends LivePkItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has five slots. Root slot 0 holds both includes, with the left one in slot 3
        // and the right in slot 4, while the icons occupy slots 1 and 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"live_hot_item", "live_hot_item"},
            new int[] {3, 4},
            new int[] {cn.peldarel.baobao.live.R.layout.live_hot_item,
                cn.peldarel.baobao.live.R.layout.live_hot_item});
        // No views are looked up by id; every slot is found through binding tags or includes.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView leftIconView;
    @NonNull
    private final android.widget.ImageView rightIconView;

    public LivePkItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LivePkItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves ids 0 and 1 for the left and right included bindings,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (cn.peldarel.baobao.live.databinding.LiveHotItemBinding) bindings[3]
            , (cn.peldarel.baobao.live.databinding.LiveHotItemBinding) bindings[4]
            );
        setContainedBinding(this.leftBinding);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.leftIconView = (android.widget.ImageView) bindings[1];
        this.leftIconView.setTag(null);
        this.rightIconView = (android.widget.ImageView) bindings[2];
        this.rightIconView.setTag(null);
        setContainedBinding(this.rightBinding);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x8 and invalidates both halves, so one rebind refreshes the
     * icons and both included rows.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        leftBinding.invalidateAll();
        rightBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work in either half counts as pending for the whole row.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (leftBinding.hasPendingBindings()) {
            return true;
        }
        if (rightBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.item is accepted, and its value must be a PkRoom or null, or the cast throws. Other
     * ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setPkRoom((PkRoom) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Any PkRoom, or null, raises 0x4. That bit is inside the 0xc mask, so both halves and both
     * icons are rebound on the next pass.
     */
    public void setPkRoom(@Nullable PkRoom pkRoom) {
        this.mPkRoom = pkRoom;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.leftBinding.setLifecycleOwner(lifecycleOwner);
        this.rightBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Case 0 is the left half and case 1 the right, as reserved by the local field count; any
     * other id is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLeftBinding((cn.peldarel.baobao.live.databinding.LiveHotItemBinding) object, fieldId);
            case 1 :
                return onChangeRightBinding((cn.peldarel.baobao.live.databinding.LiveHotItemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change to all properties (BR._all) marks 0x1; finer property ids return false and
     * mark nothing. Because 0x1 lies outside the 0xc mask, it does not reset the halves' RoomData
     * or the icons.
     */
    private boolean onChangeLeftBinding(cn.peldarel.baobao.live.databinding.LiveHotItemBinding LeftBinding, int fieldId) {
        if (fieldId == BR._all) {
        
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;

        }
        return false;
    }
    /**
     * Mirrors the left handler, using bit 0x2.
     */
    private boolean onChangeRightBinding(cn.peldarel.baobao.live.databinding.LiveHotItemBinding RightBinding, int fieldId) {
        if (fieldId == BR._all) {
        
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;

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
        PkRoom pkRoom = mPkRoom;
        cn.peldarel.adk.data.RoomData pkRoomLeftZroom = null;
        int pkRoomBolBattle = 0;
        cn.peldarel.adk.data.RoomData pkRoomRightZroom = null;
        android.graphics.drawable.Drawable pkRoomRightZroomLeftZroomLeftIconViewAndroidDrawableIconPkK = null;
        boolean pkRoomBolBattleIntegerIntegerOne = false;
        android.graphics.drawable.Drawable pkRoomBolBattleViewAndroidIconPkPinRightIconViewAndroidDrawableIconPkKPkRoomBolBattleViewAndroidIconPkBiLeftIconViewAndroidDrawableIconPkP = null;

        // 0xc is 0x4 (PkRoom changed) plus 0x8 (invalidate all).
        if ((dirtyFlags & 0xcL) != 0) {



                if (pkRoom != null) {
                    // read pkRoom.rightZroom
                    pkRoomRightZroom = pkRoom.getRightZroom();
                    // read pkRoom.leftZroom
                    pkRoomLeftZroom =pkRoom.getLeftZroom();
                }


                // When pkRoom is null, bolBattle stays 0. Only the exact value 1 selects the first
                // pair of icons; 0, 2 or any other value selects the second pair.
                if (pkRoom != null) {
                    // read pkRoom.bolBattle
                    pkRoomBolBattle = pkRoom.getBolBattle();
                }


                // read (pkRoom.bolBattle) == (1)
                pkRoomBolBattleIntegerIntegerOne = ((pkRoomBolBattle) == (1));
            if((dirtyFlags & 0xcL) != 0) {
                if(pkRoomBolBattleIntegerIntegerOne) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                } else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }

            }
            // Both drawables are reloaded on every pass, each through its own view's context. For
            // example, bolBattle 1 gives icon_pk_bi on the left and icon_pk_pin on the right, and
            // any other value gives icon_pk_p and icon_pk_k.
            pkRoomBolBattleViewAndroidIconPkPinRightIconViewAndroidDrawableIconPkKPkRoomBolBattleViewAndroidIconPkBiLeftIconViewAndroidDrawableIconPkP = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.rightIconView.getContext(), pkRoomBolBattleIntegerIntegerOne ? cn.peldarel.baobao.live.R.drawable.icon_pk_pin : cn.peldarel.baobao.live.R.drawable.icon_pk_k);
            pkRoomRightZroomLeftZroomLeftIconViewAndroidDrawableIconPkK = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.leftIconView.getContext(), pkRoomBolBattleIntegerIntegerOne ? cn.peldarel.baobao.live.R.drawable.icon_pk_bi : cn.peldarel.baobao.live.R.drawable.icon_pk_p);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A null PkRoom passes null to both halves.
            this.leftBinding.setRoomData(pkRoomLeftZroom);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.leftIconView, pkRoomRightZroomLeftZroomLeftIconViewAndroidDrawableIconPkK);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.rightIconView, pkRoomBolBattleViewAndroidIconPkPinRightIconViewAndroidDrawableIconPkKPkRoomBolBattleViewAndroidIconPkBiLeftIconViewAndroidDrawableIconPkP);
            this.rightBinding.setRoomData(pkRoomRightZroom);
        }
        // These run after the halves got their RoomData above, so each included row can bind the
        // new value in this same pass.
        executeBindingsOn(leftBinding);
        executeBindingsOn(rightBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
