/*
 * Binds a WheelConfig to a grid of nine included gift cells. The config's gift list is split by
 * index into the child bindings, and each child then runs its own pass. One dirty bit mask guarded
 * by synchronized(this) records what changed: setConfig, invalidateAll and the child change
 * callbacks set bits and request a rebind. executeBindings snapshots and clears the mask, pushes
 * gifts only on a config or full change, and always lets every child run.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobao.live.BR;

public class WheelLuckyGiftsBindingImpl extends WheelLuckyGiftsBinding  {

    /**
     * Include table for 11 binding slots. The root (slot 0) holds six cells in slots 2 to 7, and
     * the inner LinearLayout (slot 1) holds three more in slots 8, 9 and 10, all from the same
     * cell layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"wheel_normal_gift", "wheel_normal_gift", "wheel_normal_gift", "wheel_normal_gift", "wheel_normal_gift", "wheel_normal_gift"},
            new int[] {2, 3, 4, 5, 6, 7},
            new int[] {cn.peldarel.baobao.live.R.layout.wheel_normal_gift, cn.peldarel.baobao.live.R.layout.wheel_normal_gift, cn.peldarel.baobao.live.R.layout.wheel_normal_gift, cn.peldarel.baobao.live.R.layout.wheel_normal_gift, cn.peldarel.baobao.live.R.layout.wheel_normal_gift, cn.peldarel.baobao.live.R.layout.wheel_normal_gift});
        sIncludes.setIncludes(1, 
            new String[] {"wheel_normal_gift", "wheel_normal_gift", "wheel_normal_gift"},
            new int[] {8, 9, 10},
            new int[] {cn.peldarel.baobao.live.R.layout.wheel_normal_gift, cn.peldarel.baobao.live.R.layout.wheel_normal_gift, cn.peldarel.baobao.live.R.layout.wheel_normal_gift});
        // No views are looked up by id; every captured view comes from a binding tag or an
        // include.
        sViewsWithIds = null;
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Held privately because the abstract class exposes no field for the inner row; only its tag
     * is reset.
     */
    private final android.widget.LinearLayout mboundView1;
    // dirty flags: one bit per included binding, 0x200 for the config, 0x400 for a full rebind
    private long mDirtyFlags = -1L;
    /**
     * mapBindings fills the 11-slot array that the private constructor unpacks by index.
     */
    public WheelLuckyGiftsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Nine local observed fields, one per cell. Slots map as gift1 to gift4 from 2 to 5, gift6
     * from 6, gift5 from 10, gift7 from 9, gift8 from 8 and gift9 from 7, following the abstract
     * constructor's parameter order.
     */
    private WheelLuckyGiftsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (cn.peldarel.baobao.live.databinding.WheelNormalGiftBinding) bindings[2]
            , (cn.peldarel.baobao.live.databinding.WheelNormalGiftBinding) bindings[3]
            , (cn.peldarel.baobao.live.databinding.WheelNormalGiftBinding) bindings[4]
            , (cn.peldarel.baobao.live.databinding.WheelNormalGiftBinding) bindings[5]
            , (cn.peldarel.baobao.live.databinding.WheelNormalGiftBinding) bindings[6]
            , (cn.peldarel.baobao.live.databinding.WheelNormalGiftBinding) bindings[10]
            , (cn.peldarel.baobao.live.databinding.WheelNormalGiftBinding) bindings[9]
            , (cn.peldarel.baobao.live.databinding.WheelNormalGiftBinding) bindings[8]
            , (cn.peldarel.baobao.live.databinding.WheelNormalGiftBinding) bindings[7]
            );
        // Registering each child as contained routes a rebind it requests through this parent,
        // which runs it from executeBindingsOn.
        setContainedBinding(this.gift1);
        setContainedBinding(this.gift2);
        setContainedBinding(this.gift3);
        setContainedBinding(this.gift4);
        setContainedBinding(this.gift6);
        setContainedBinding(this.gift5);
        setContainedBinding(this.gift7);
        setContainedBinding(this.gift8);
        setContainedBinding(this.gift9);
        // Tags that mapBindings used to locate these two views are cleared once the views are
        // captured.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the -1 start value with only the full-rebind bit and schedules the first pass,
        // so the cells are bound even if no config is ever set.
        invalidateAll();
    }

    /**
     * 0x400 is assigned rather than ORed, since on its own it already matches the 0x600 mask in
     * executeBindings. Every child is invalidated too, so each repaints fully.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        gift1.invalidateAll();
        gift2.invalidateAll();
        gift3.invalidateAll();
        gift4.invalidateAll();
        gift6.invalidateAll();
        gift9.invalidateAll();
        gift8.invalidateAll();
        gift7.invalidateAll();
        gift5.invalidateAll();
        requestRebind();
    }

    /**
     * Own mask first, under the lock, then each child outside it. Any one pending child makes the
     * grid pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (gift1.hasPendingBindings()) {
            return true;
        }
        if (gift2.hasPendingBindings()) {
            return true;
        }
        if (gift3.hasPendingBindings()) {
            return true;
        }
        if (gift4.hasPendingBindings()) {
            return true;
        }
        if (gift6.hasPendingBindings()) {
            return true;
        }
        if (gift9.hasPendingBindings()) {
            return true;
        }
        if (gift8.hasPendingBindings()) {
            return true;
        }
        if (gift7.hasPendingBindings()) {
            return true;
        }
        if (gift5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.config is accepted, and any other id returns false. A value of the wrong type fails
     * with ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.config == variableId) {
            setConfig((cn.peldarel.baobao.live.data.WheelConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Writes the field before setting 0x200, so the pass that sees the bit reads this config. It
     * then notifies observers of BR.config and schedules a rebind.
     */
    @Override
    public void setConfig(cn.peldarel.baobao.live.data.WheelConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    /**
     * Every child gets the same owner as the grid.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        gift1.setLifecycleOwner(lifecycleOwner);
        gift2.setLifecycleOwner(lifecycleOwner);
        gift3.setLifecycleOwner(lifecycleOwner);
        gift4.setLifecycleOwner(lifecycleOwner);
        gift6.setLifecycleOwner(lifecycleOwner);
        gift9.setLifecycleOwner(lifecycleOwner);
        gift8.setLifecycleOwner(lifecycleOwner);
        gift7.setLifecycleOwner(lifecycleOwner);
        gift5.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes change notices from the nine children by local field id 0 to 8. Any other id returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGift1((cn.peldarel.baobao.live.databinding.WheelNormalGiftBinding) object, fieldId);
            case 1 :
                return onChangeGift2((cn.peldarel.baobao.live.databinding.WheelNormalGiftBinding) object, fieldId);
            case 2 :
                return onChangeGift3((cn.peldarel.baobao.live.databinding.WheelNormalGiftBinding) object, fieldId);
            case 3 :
                return onChangeGift4((cn.peldarel.baobao.live.databinding.WheelNormalGiftBinding) object, fieldId);
            case 4 :
                return onChangeGift5((cn.peldarel.baobao.live.databinding.WheelNormalGiftBinding) object, fieldId);
            case 5 :
                return onChangeGift6((cn.peldarel.baobao.live.databinding.WheelNormalGiftBinding) object, fieldId);
            case 6 :
                return onChangeGift7((cn.peldarel.baobao.live.databinding.WheelNormalGiftBinding) object, fieldId);
            case 7 :
                return onChangeGift8((cn.peldarel.baobao.live.databinding.WheelNormalGiftBinding) object, fieldId);
            case 8 :
                return onChangeGift9((cn.peldarel.baobao.live.databinding.WheelNormalGiftBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all marks the child. Its bit, 0x1, makes a pass run but does not match 0x600, so
     * the gift objects are not pushed again; other field ids return false.
     */
    private boolean onChangeGift1(cn.peldarel.baobao.live.databinding.WheelNormalGiftBinding Gift1Input, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The remaining handlers repeat this with bits 0x2 through 0x100 for ids 1 to 8.
     */
    private boolean onChangeGift2(cn.peldarel.baobao.live.databinding.WheelNormalGiftBinding Gift2Input, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGift3(cn.peldarel.baobao.live.databinding.WheelNormalGiftBinding Gift3Input, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGift4(cn.peldarel.baobao.live.databinding.WheelNormalGiftBinding Gift4Input, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGift5(cn.peldarel.baobao.live.databinding.WheelNormalGiftBinding Gift5Input, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGift6(cn.peldarel.baobao.live.databinding.WheelNormalGiftBinding Gift6Input, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGift7(cn.peldarel.baobao.live.databinding.WheelNormalGiftBinding Gift7Input, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGift8(cn.peldarel.baobao.live.databinding.WheelNormalGiftBinding Gift8Input, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGift9(cn.peldarel.baobao.live.databinding.WheelNormalGiftBinding Gift9Input, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A setConfig during the pass sets a new bit and
        // triggers another pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so one config is used throughout even if it is replaced meanwhile.
        cn.peldarel.baobao.live.data.WheelConfig config = mConfig;
        cn.peldarel.baobao.live.data.WheelGift wheelGiftList0 = null;
        cn.peldarel.baobao.live.data.WheelGift wheelGiftList4 = null;
        cn.peldarel.baobao.live.data.WheelGift wheelGiftList6 = null;
        cn.peldarel.baobao.live.data.WheelGift wheelGiftList1 = null;
        java.util.List<cn.peldarel.baobao.live.data.WheelGift> wheelGiftList = null;
        cn.peldarel.baobao.live.data.WheelGift wheelGiftList5 = null;
        cn.peldarel.baobao.live.data.WheelGift wheelGiftList2 = null;
        cn.peldarel.baobao.live.data.WheelGift wheelGiftList8 = null;
        cn.peldarel.baobao.live.data.WheelGift wheelGiftList3 = null;
        cn.peldarel.baobao.live.data.WheelGift wheelGiftList7 = null;

        // 0x600 combines the config bit 0x200 and the full-rebind bit 0x400. For example, a mask
        // of 0x10 (one child changed) skips this block, and only the children's own passes run.
        if ((dirtyFlags & 0x600L) != 0) {
                // With a null config or a null list, all nine elements stay null, and each cell is
                // given null.
                if (config != null) {
                    // read config.wheelGiftList
                    wheelGiftList = config.getWheelGiftList();
                }

                // A non-null list needs at least nine elements. List.get throws
                // IndexOutOfBoundsException for any index from 0 to 8 beyond its size, ending the
                // pass.
                if (wheelGiftList != null) {
                    // read config.wheelGiftList.get(0)
                    wheelGiftList0 = wheelGiftList.get(0);
                    // read config.wheelGiftList.get(4)
                    wheelGiftList4 = wheelGiftList.get(4);
                    // read config.wheelGiftList.get(6)
                    wheelGiftList6 = wheelGiftList.get(6);
                    // read config.wheelGiftList.get(1)
                    wheelGiftList1 = wheelGiftList.get(1);
                    // read config.wheelGiftList.get(5)
                    wheelGiftList5 = wheelGiftList.get(5);
                    // read config.wheelGiftList.get(2)
                    wheelGiftList2 = wheelGiftList.get(2);
                    // read config.wheelGiftList.get(8)
                    wheelGiftList8 = wheelGiftList.get(8);
                    // read config.wheelGiftList.get(3)
                    wheelGiftList3 = wheelGiftList.get(3);
                    // read config.wheelGiftList.get(7)
                    wheelGiftList7 = wheelGiftList.get(7);
                }
        }
        // Element i goes to cell i+1; for example, gift5 takes element 4 and gift6 takes element
        // 5.
        if ((dirtyFlags & 0x600L) != 0) {
            this.gift1.setGift(wheelGiftList0);
            this.gift2.setGift(wheelGiftList1);
            this.gift3.setGift(wheelGiftList2);
            this.gift4.setGift(wheelGiftList3);
            this.gift6.setGift(wheelGiftList5);
            this.gift5.setGift(wheelGiftList4);
            this.gift7.setGift(wheelGiftList6);
            this.gift8.setGift(wheelGiftList7);
            this.gift9.setGift(wheelGiftList8);
        }
        // Each of the nine children runs its pending pass exactly once, whatever the mask holds.
        // The call order differs from the numbering but not from the set of children.
        executeBindingsOn(gift1);
        executeBindingsOn(gift2);
        executeBindingsOn(gift3);
        executeBindingsOn(gift4);
        executeBindingsOn(gift6);
        executeBindingsOn(gift9);
        executeBindingsOn(gift8);
        executeBindingsOn(gift7);
        executeBindingsOn(gift5);
    }
}
