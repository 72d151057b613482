/*
 * Binds a WheelConfig to a grid of seven included gift cells. The config's gold gift list is split
 * element by element into the child bindings, and each child then runs its own binding pass. All
 * changes are tracked in one dirty bit mask guarded by synchronized(this): setConfig,
 * invalidateAll and the child change callbacks set bits and request a rebind, and executeBindings
 * snapshots and clears the mask before deciding what to push. mapBindings must fill the 13-slot
 * bindings array before the private constructor unpacks it by index.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobao.live.BR;

public class WheelGoldGiftsBindingImpl extends WheelGoldGiftsBinding  {

    /**
     * Include table for 13 binding slots. Slot 0 (the root) holds five gift cells in slots 2, 3,
     * 4, 5 and 8, and slot 1 (the LinearLayout container) holds two more in slots 6 and 7, all
     * inflated from the same gift cell layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"wheel_gold_gift", "wheel_gold_gift", "wheel_gold_gift", "wheel_gold_gift", "wheel_gold_gift"},
            new int[] {2, 3, 4, 5, 8},
            new int[] {cn.peldarel.baobao.live.R.layout.wheel_gold_gift, cn.peldarel.baobao.live.R.layout.wheel_gold_gift, cn.peldarel.baobao.live.R.layout.wheel_gold_gift, cn.peldarel.baobao.live.R.layout.wheel_gold_gift, cn.peldarel.baobao.live.R.layout.wheel_gold_gift});
        sIncludes.setIncludes(1, 
            new String[] {"wheel_gold_gift", "wheel_gold_gift"},
            new int[] {6, 7},
            new int[] {cn.peldarel.baobao.live.R.layout.wheel_gold_gift, cn.peldarel.baobao.live.R.layout.wheel_gold_gift});
        // Views found by resource id rather than by binding tag. The four guidelines land in slots
        // 9 to 12 and are passed to the super constructor as plain view references.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.vertical_line1, 9);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.vertical_line2, 10);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.horizontal_line1, 11);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.horizontal_line2, 12);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flags: one bit per included binding, 0x80 for the config, 0x100 for a full rebind
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the inflated tree once and returns the 13-slot array that the private
     * constructor unpacks by index.
     */
    public WheelGoldGiftsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * The 7 passed to super is the count of local observed fields, one per included gift binding,
     * matching the localFieldId cases 0 to 6 in onFieldChange.
     */
    private WheelGoldGiftsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (cn.peldarel.baobao.live.databinding.WheelGoldGiftBinding) bindings[2]
            , (cn.peldarel.baobao.live.databinding.WheelGoldGiftBinding) bindings[3]
            , (cn.peldarel.baobao.live.databinding.WheelGoldGiftBinding) bindings[4]
            , (cn.peldarel.baobao.live.databinding.WheelGoldGiftBinding) bindings[5]
            , (cn.peldarel.baobao.live.databinding.WheelGoldGiftBinding) bindings[7]
            , (cn.peldarel.baobao.live.databinding.WheelGoldGiftBinding) bindings[6]
            , (cn.peldarel.baobao.live.databinding.WheelGoldGiftBinding) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            );
        // Each included child is registered as contained, so a rebind the child requests is routed
        // through this parent and runs from executeBindingsOn below.
        setContainedBinding(this.gift1);
        setContainedBinding(this.gift2);
        setContainedBinding(this.gift3);
        setContainedBinding(this.gift4);
        setContainedBinding(this.gift6);
        setContainedBinding(this.gift5);
        setContainedBinding(this.gift7);
        // The binding tags that mapBindings used to find these views are cleared once the views
        // are captured.
        this.container.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding, so a binding lookup on the root returns this
        // object.
        setRootTag(root);
        // Replaces the -1 start value with only the full-rebind bit and schedules the first pass.
        // The views are therefore populated even if setConfig is never called, in which case every
        // gift is null.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, because 0x100 alone already matches the 0x180 mask in
     * executeBindings. Children are invalidated as well, so each one repaints its own views on the
     * next executeBindingsOn.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        gift1.invalidateAll();
        gift2.invalidateAll();
        gift3.invalidateAll();
        gift4.invalidateAll();
        gift5.invalidateAll();
        gift6.invalidateAll();
        gift7.invalidateAll();
        requestRebind();
    }

    /**
     * Checks its own mask under the lock first, then asks each child outside the lock. Any single
     * pending child makes the whole grid report pending.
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
        if (gift5.hasPendingBindings()) {
            return true;
        }
        if (gift6.hasPendingBindings()) {
            return true;
        }
        if (gift7.hasPendingBindings()) {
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
     * The field is written before the bit is set, so a pass that sees 0x80 also reads the new
     * config. notifyPropertyChanged informs this binding's observers, and requestRebind schedules
     * the pass.
     */
    @Override
    public void setConfig(cn.peldarel.baobao.live.data.WheelConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    /**
     * The owner is pushed to every child so the cells observe with the same owner as the grid.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        gift1.setLifecycleOwner(lifecycleOwner);
        gift2.setLifecycleOwner(lifecycleOwner);
        gift3.setLifecycleOwner(lifecycleOwner);
        gift4.setLifecycleOwner(lifecycleOwner);
        gift5.setLifecycleOwner(lifecycleOwner);
        gift6.setLifecycleOwner(lifecycleOwner);
        gift7.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches change notices from the seven observed children by local field id. An id outside
     * 0 to 6 is ignored and returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGift1((cn.peldarel.baobao.live.databinding.WheelGoldGiftBinding) object, fieldId);
            case 1 :
                return onChangeGift2((cn.peldarel.baobao.live.databinding.WheelGoldGiftBinding) object, fieldId);
            case 2 :
                return onChangeGift3((cn.peldarel.baobao.live.databinding.WheelGoldGiftBinding) object, fieldId);
            case 3 :
                return onChangeGift4((cn.peldarel.baobao.live.databinding.WheelGoldGiftBinding) object, fieldId);
            case 4 :
                return onChangeGift5((cn.peldarel.baobao.live.databinding.WheelGoldGiftBinding) object, fieldId);
            case 5 :
                return onChangeGift6((cn.peldarel.baobao.live.databinding.WheelGoldGiftBinding) object, fieldId);
            case 6 :
                return onChangeGift7((cn.peldarel.baobao.live.databinding.WheelGoldGiftBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all counts; other field ids return false. The child's bit keeps the mask non-zero,
     * so a pass runs, but it does not match 0x180, so the gift objects are not pushed to the cells
     * again.
     */
    private boolean onChangeGift1(cn.peldarel.baobao.live.databinding.WheelGoldGiftBinding Gift1Input, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Gifts 2 to 7 follow the same pattern with bits 0x2, 0x4, 0x8, 0x10, 0x20 and 0x40.
     */
    private boolean onChangeGift2(cn.peldarel.baobao.live.databinding.WheelGoldGiftBinding Gift2Input, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGift3(cn.peldarel.baobao.live.databinding.WheelGoldGiftBinding Gift3Input, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGift4(cn.peldarel.baobao.live.databinding.WheelGoldGiftBinding Gift4Input, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGift5(cn.peldarel.baobao.live.databinding.WheelGoldGiftBinding Gift5Input, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGift6(cn.peldarel.baobao.live.databinding.WheelGoldGiftBinding Gift6Input, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGift7(cn.peldarel.baobao.live.databinding.WheelGoldGiftBinding Gift7Input, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is snapshotted and cleared under the lock. A setConfig that arrives while views
        // are being updated therefore sets a fresh bit and causes another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses one config even if setConfig replaces it meanwhile.
        cn.peldarel.baobao.live.data.WheelConfig config = mConfig;
        cn.peldarel.baobao.live.data.WheelGift goldWheelGiftList3 = null;
        cn.peldarel.baobao.live.data.WheelGift goldWheelGiftList0 = null;
        cn.peldarel.baobao.live.data.WheelGift goldWheelGiftList4 = null;
        cn.peldarel.baobao.live.data.WheelGift goldWheelGiftList6 = null;
        cn.peldarel.baobao.live.data.WheelGift goldWheelGiftList1 = null;
        cn.peldarel.baobao.live.data.WheelGift goldWheelGiftList5 = null;
        java.util.List<cn.peldarel.baobao.live.data.WheelGift> goldWheelGiftList = null;
        cn.peldarel.baobao.live.data.WheelGift goldWheelGiftList2 = null;

        // 0x180 is the config bit 0x80 plus the full-rebind bit 0x100. For example, a pass with
        // only 0x4 set (the third child changed) skips this block and only re-runs the children.
        if ((dirtyFlags & 0x180L) != 0) {
                // A null config, or a config whose list is null, leaves every element null, so
                // each cell is given null rather than keeping an older gift.
                if (config != null) {
                    // read config.goldWheelGiftList
                    goldWheelGiftList = config.getGoldWheelGiftList();
                }

                // A non-null list must hold at least seven elements. List.get throws
                // IndexOutOfBoundsException for any index from 0 to 6 that is past the list's
                // size.
                if (goldWheelGiftList != null) {
                    // read config.goldWheelGiftList.get(3)
                    goldWheelGiftList3 = goldWheelGiftList.get(3);
                    // read config.goldWheelGiftList.get(0)
                    goldWheelGiftList0 = goldWheelGiftList.get(0);
                    // read config.goldWheelGiftList.get(4)
                    goldWheelGiftList4 = goldWheelGiftList.get(4);
                    // read config.goldWheelGiftList.get(6)
                    goldWheelGiftList6 = goldWheelGiftList.get(6);
                    // read config.goldWheelGiftList.get(1)
                    goldWheelGiftList1 = goldWheelGiftList.get(1);
                    // read config.goldWheelGiftList.get(5)
                    goldWheelGiftList5 = goldWheelGiftList.get(5);
                    // read config.goldWheelGiftList.get(2)
                    goldWheelGiftList2 = goldWheelGiftList.get(2);
                }
        }
        // Elements 0 to 6 go to the seven cells: gift1 to gift4 take 0 to 3, gift6 takes 4, gift5
        // takes 5 and gift7 takes 6.
        if ((dirtyFlags & 0x180L) != 0) {
            this.gift1.setGift(goldWheelGiftList0);
            this.gift2.setGift(goldWheelGiftList1);
            this.gift3.setGift(goldWheelGiftList2);
            this.gift4.setGift(goldWheelGiftList3);
            this.gift6.setGift(goldWheelGiftList4);
            this.gift5.setGift(goldWheelGiftList5);
            this.gift7.setGift(goldWheelGiftList6);
        }
        // Each child runs its pending pass here whatever the mask holds, so gifts set just above
        // reach the child's views in this same call.
        executeBindingsOn(gift1);
        executeBindingsOn(gift2);
        executeBindingsOn(gift3);
        executeBindingsOn(gift4);
        executeBindingsOn(gift5);
        executeBindingsOn(gift6);
        executeBindingsOn(gift7);
    }
}
