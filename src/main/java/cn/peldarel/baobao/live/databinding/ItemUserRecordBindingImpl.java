/*
 * Turns one WheelLog into a record row: executeBindings reads its title, time string and gift
 * list, sets the two texts, hands the list to the included gifts binding and then runs that
 * binding's pending work. setLog sets bit 0x1 of mDirtyFlags and invalidateAll sets bit 0x2;
 * either bit causes a full rebind. The include hangs off the root view in slot 0, and its binding
 * fills slot 3.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cn.peldarel.adk.data.HitGift;
import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;
import cn.peldarel.baobao.live.data.WheelLog;
import cn.peldarel.baobao.live.databinding.LayoutDrawedGiftsBinding;

import java.util.List;

/**
 * Binds a WheelLog: title and time texts, and its gift list into the included layout_drawed_gifts.
 */
public class ItemUserRecordBindingImpl extends ItemUserRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 4 must agree with the count handed to mapBindings, since slot 3 holds the include's
        // binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"layout_drawed_gifts"},
            new int[] {3},
            new int[] {R.layout.layout_drawed_gifts});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LayoutDrawedGiftsBinding giftsBinding;

    public ItemUserRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemUserRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 are both TextViews, so swapping them would still compile but put the title
        // and the time in each other's views.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.timeText.setTag(null);
        this.giftsBinding = (LayoutDrawedGiftsBinding) bindings[3];
        setContainedBinding(this.giftsBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with the invalidate bit.
                mDirtyFlags = 0x2L;
        }
        giftsBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the gifts layout counts as pending for the row.
        if (giftsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false; a value that is not a WheelLog throws ClassCastException.
        if (BR.data == variableId) {
            setLog((WheelLog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLog(@Nullable WheelLog log) {
        this.mLog = log;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of BR.data hear of the change now; the views wait for the requested rebind.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        giftsBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setLog during the pass sets its bit again and
        // triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WheelLog log = mLog;
        String title = null;
        String timeStr = null;
        List<HitGift> giftList = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null log leaves the title, time and list null, and those nulls are passed to both
            // texts and to the gifts binding.
            if (log != null) {
                title = log.getTitle();
                timeStr = log.getTimeStr();
                giftList = log.getGiftList();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.timeText, timeStr);
            this.giftsBinding.setDrawedGifts(giftList);
        }
        // Runs the gifts binding's pending work in this pass so the list updates together with the
        // texts.
        executeBindingsOn(giftsBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): log
        flag 1 (0x2L): null
    flag mapping end*/
}
