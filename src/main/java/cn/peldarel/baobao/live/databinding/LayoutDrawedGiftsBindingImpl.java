/*
 * Binds a nullable list of HitGift values to three included item_wheel_gift rows inside a
 * LinearLayout, with one row per list entry up to three. setDrawedGifts, or setVariable with
 * BR.list, stores the list, sets dirty bit 0x1 and requests a rebind. invalidateAll sets bit 0x2
 * and also invalidates the three child bindings. executeBindings reads the list size once, works
 * out the visibility and item for each row, pushes them into the children and then flushes each
 * child's own bindings. Entries past index 2 are never shown.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;

public class LayoutDrawedGiftsBindingImpl extends LayoutDrawedGiftsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: 0 is the root LinearLayout and 1 to 3 are the three included rows,
        // which all use the same item_wheel_gift layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"item_wheel_gift", "item_wheel_gift", "item_wheel_gift"},
            new int[] {1, 2, 3},
            new int[] {R.layout.item_wheel_gift, R.layout.item_wheel_gift,
                R.layout.item_wheel_gift});
        // No views outside the includes are looked up by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout container;
    /**
     * The three child bindings show list indexes 0, 1 and 2 in that order.
     */
    @NonNull
    private final cn.peldarel.baobao.live.databinding.ItemWheelGiftBinding firstItem;
    @NonNull
    private final cn.peldarel.baobao.live.databinding.ItemWheelGiftBinding secondItem;
    @NonNull
    private final cn.peldarel.baobao.live.databinding.ItemWheelGiftBinding thirdItem;

    public LayoutDrawedGiftsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills a four-element array indexed by the slots
        // set up in the static block. The private constructor then casts each slot to its type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutDrawedGiftsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, so there is nothing for onFieldChange to track.
        super(bindingComponent, root, 0
            );
        this.firstItem = (cn.peldarel.baobao.live.databinding.ItemWheelGiftBinding) bindings[1];
        // Registers this binding as the child's container, so a rebind requested by the child is
        // routed through this binding.
        setContainedBinding(this.firstItem);
        this.container = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.container.setTag(null);
        this.secondItem = (cn.peldarel.baobao.live.databinding.ItemWheelGiftBinding) bindings[2];
        setContainedBinding(this.secondItem);
        this.thirdItem = (cn.peldarel.baobao.live.databinding.ItemWheelGiftBinding) bindings[3];
        setContainedBinding(this.thirdItem);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x2 and schedules the first
        // bind, so the rows get their visibility even before any list is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the rebind-everything bit. It passes the 0x3 mask in executeBindings just
                // as a list change does.
                mDirtyFlags = 0x2L;
        }
        // The children are invalidated as well, so their own views refresh on the next pass.
        firstItem.invalidateAll();
        secondItem.invalidateAll();
        thirdItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the same lock the setters use. Any child with pending work
            // also makes this return true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (firstItem.hasPendingBindings()) {
            return true;
        }
        if (secondItem.hasPendingBindings()) {
            return true;
        }
        if (thirdItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.list is handled. Any other id returns false and changes nothing, and a value
        // that is not a List throws ClassCastException at the cast.
        if (BR.list == variableId) {
            setDrawedGifts((java.util.List<cn.peldarel.adk.data.HitGift>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDrawedGifts(@Nullable java.util.List<cn.peldarel.adk.data.HitGift> DrawedGifts) {
        // Only the dirty bit is guarded by the lock; the field itself is written outside it.
        this.mDrawedGifts = DrawedGifts;
        synchronized(this) {
            // Bit 0x1 marks a list change. It is ORed in, so a pending 0x2 is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered for BR.list and then schedules a rebind. Repeated calls
        // before that pass runs only add bits to the same pending set.
        notifyPropertyChanged(BR.list);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // All three rows get the same lifecycle owner as this binding.
        firstItem.setLifecycleOwner(lifecycleOwner);
        secondItem.setLifecycleOwner(lifecycleOwner);
        thirdItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A setter that runs during binding sets fresh
        // bits, which stay for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<cn.peldarel.adk.data.HitGift> drawedGifts = mDrawedGifts;
        java.lang.Integer androidxDatabindingViewDataBindingSafeUnboxDrawedGiftsSize = null;
        java.lang.Integer drawedGiftsSize = null;
        cn.peldarel.adk.data.HitGift drawedGiftsGetThirdItem = null;
        cn.peldarel.adk.data.HitGift drawedGiftsGetFirstItem = null;
        cn.peldarel.adk.data.HitGift drawedGiftsGetSecondItem = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDrawedGiftsSizeGreaterThan2 = false;
        int gone = 0;
        int drawedGiftsSizeInt0 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxDrawedGiftsSizeGreaterThan1 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxDrawedGiftsSizeGreaterThan0 = false;
        int gone1 = 0;
        int gone2 = 0;

        // Runs when the list changed (0x1) or everything was invalidated (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                // A null list leaves drawedGiftsSize null. safeUnbox turns null into 0, so all
                // three size comparisons below come out false.
                if (drawedGifts != null) {
                    // read drawedGifts.size()
                    drawedGiftsSize = drawedGifts.size();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(drawedGiftsSize!=null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(drawedGifts.size())
                    androidxDatabindingViewDataBindingSafeUnboxDrawedGiftsSize = androidx.databinding.ViewDataBinding.safeUnbox(drawedGiftsSize);
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(drawedGifts.size()) > 2
                androidxDatabindingViewDataBindingSafeUnboxDrawedGiftsSizeGreaterThan2 = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxDrawedGiftsSize) > 2;
                // read androidx.databinding.ViewDataBinding.safeUnbox(drawedGifts.size()) > 1
                androidxDatabindingViewDataBindingSafeUnboxDrawedGiftsSizeGreaterThan1 = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxDrawedGiftsSize) > 1;
                // read androidx.databinding.ViewDataBinding.safeUnbox(drawedGifts.size()) > 0
                drawedGiftsSizeInt0 = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxDrawedGiftsSize);
                // Example: a size of 2 gives >2 false, >1 true and >0 true.
                androidxDatabindingViewDataBindingSafeUnboxDrawedGiftsSizeGreaterThan0 = drawedGiftsSizeInt0 > 0;
            }
            if((dirtyFlags & 0x3L) != 0) {
                // The true branch sets 0x8, which gates the read of index 2 further down.
                if(androidxDatabindingViewDataBindingSafeUnboxDrawedGiftsSizeGreaterThan2) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // The true branch sets 0x2000, which gates the read of index 1.
                if(androidxDatabindingViewDataBindingSafeUnboxDrawedGiftsSizeGreaterThan1) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // The true branch sets 0x200, which gates the read of index 0.
                if(androidxDatabindingViewDataBindingSafeUnboxDrawedGiftsSizeGreaterThan0) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(drawedGifts.size()) > 2 ? View.VISIBLE : View.GONE
                gone2 = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxDrawedGiftsSizeGreaterThan2) ? android.view.View.VISIBLE : android.view.View.GONE;
                // read androidx.databinding.ViewDataBinding.safeUnbox(drawedGifts.size()) > 1 ? View.VISIBLE : View.GONE
                gone1 = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxDrawedGiftsSizeGreaterThan1) ? android.view.View.VISIBLE : android.view.View.GONE;
                // read androidx.databinding.ViewDataBinding.safeUnbox(drawedGifts.size()) > 0 ? View.VISIBLE : View.GONE
                gone = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxDrawedGiftsSizeGreaterThan0) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Each get is guarded by its size flag, so get(1) runs only when the list holds at least
        // two entries. With a size of 2, indexes 0 and 1 are read and index 2 is skipped.
        if ((dirtyFlags & 0x2000L) != 0) {

                if (drawedGifts != null) {
                    // read drawedGifts.get(1)
                    drawedGiftsGetSecondItem = drawedGifts.get(1);
                }
        }
        if ((dirtyFlags & 0x200L) != 0) {

                if (drawedGifts != null) {
                    // read drawedGifts.get(0)
                    drawedGiftsGetFirstItem = drawedGifts.get(0);
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

                if (drawedGifts != null) {
                    // read drawedGifts.get(2)
                    drawedGiftsGetThirdItem = drawedGifts.get(2);
                }
        }
        // Forces a row's item to null whenever its index is out of range, so a hidden row also
        // gets no gift.
        if ((dirtyFlags & 0x3L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(drawedGifts.size()) > 2 ? drawedGifts.get(2) : null
                drawedGiftsGetThirdItem = (androidxDatabindingViewDataBindingSafeUnboxDrawedGiftsSizeGreaterThan2) ? (drawedGiftsGetThirdItem) : (null);
                // read androidx.databinding.ViewDataBinding.safeUnbox(drawedGifts.size()) > 0 ? drawedGifts.get(0) : null
                drawedGiftsGetFirstItem = (androidxDatabindingViewDataBindingSafeUnboxDrawedGiftsSizeGreaterThan0) ? (drawedGiftsGetFirstItem) : (null);
                // read androidx.databinding.ViewDataBinding.safeUnbox(drawedGifts.size()) > 1 ? drawedGifts.get(1) : null
                drawedGiftsGetSecondItem = (androidxDatabindingViewDataBindingSafeUnboxDrawedGiftsSizeGreaterThan1) ? (drawedGiftsGetSecondItem) : (null);
        }
        // Example: a list of one gift gives row 1 that gift and VISIBLE, and gives rows 2 and 3
        // null and GONE.
        if ((dirtyFlags & 0x3L) != 0) {

            this.firstItem.setGift(drawedGiftsGetFirstItem);
            this.firstItem.getRoot().setVisibility(gone);
            this.secondItem.setGift(drawedGiftsGetSecondItem);
            this.secondItem.getRoot().setVisibility(gone1);
            this.thirdItem.setGift(drawedGiftsGetThirdItem);
            this.thirdItem.getRoot().setVisibility(gone2);
        }
        // Runs each child's pending bindings now, so the gift set above reaches the row views in
        // this same pass. It runs even when this binding's own flags were clear.
        executeBindingsOn(firstItem);
        executeBindingsOn(secondItem);
        executeBindingsOn(thirdItem);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
