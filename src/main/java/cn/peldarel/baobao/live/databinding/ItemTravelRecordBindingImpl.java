/*
 * Keeps a send record row in step with one SendRecord. setRecord stores the record and sets bit
 * 0x1, and invalidateAll sets bit 0x2; each asks for a rebind. executeBindings takes and clears
 * the bits under the lock. If either bit is set, it writes the record's title and time text to the
 * two TextViews, and a null record gives both views null text.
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

import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.travel.SendRecord;

/**
 * Binds a SendRecord: its title and its time text.
 */
public class ItemTravelRecordBindingImpl extends ItemTravelRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemTravelRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 views: the root LinearLayout at index 0, titleText at 1 and timeText at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTravelRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // BR.item is the only id handled; other ids return false. A value that is not a SendRecord
        // throws ClassCastException.
        if (BR.item == variableId) {
            setRecord((SendRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecord(@Nullable SendRecord record) {
        this.mRecord = record;
        synchronized(this) {
            // ORing keeps a pending 0x2 from invalidateAll; the next executeBindings clears both
            // bits together.
            mDirtyFlags |= 0x1L;
        }
        // Tells this binding's property listeners that item changed. This is separate from the
        // view rebind requested on the next line.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so a field change never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a setRecord arriving after this point
            // raises its bit again and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SendRecord record = mRecord;
        String title = null;
        String strTime = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (record != null) {
                title = record.getTitle();
                strTime = record.getStrTime();
            }
        }
        // Both text views are written together on each pass. A record with title "A" and time "B"
        // gives "A" and "B", and a null record gives both views null text.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.timeText, strTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): record
        flag 1 (0x2L): null
    flag mapping end*/
}
