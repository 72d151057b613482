/*
 * Keeps a travel record row in step with one TravelVisaRecord. setRecord sets dirty bit 0x1 and
 * invalidateAll sets 0x2, and each asks for a rebind. executeBindings takes and clears the bits
 * under the lock and reads the time, status and tips strings into the three TextViews. It also
 * hands the same record, even when null, to TravelBinding.bindTravelRecordData for visaList.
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
import cn.peldarel.baobao.live.travel.TravelBinding;
import cn.peldarel.baobao.live.travel.TravelVisaRecord;
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView;

/**
 * Binds a TravelVisaRecord: time, status and tips texts, and its visa list into the grid
 * (travelRecordData).
 */
public class ItemTravelRecordListBindingImpl extends ItemTravelRecordListBinding {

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

    public ItemTravelRecordListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 views: the root at index 0, then timeText, statusText, tipsText and visaList at 1 to
        // 4, in the order the superclass constructor takes them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemTravelRecordListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (CommonRecyclerView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.timeText.setTag(null);
        this.statusText.setTag(null);
        this.tipsText.setTag(null);
        this.visaList.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 in place of the all-ones start value and schedules the first bind.
        // Before any setRecord, the texts are set to null and visaList gets a null record.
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
        // Only BR.item maps to setRecord, and any other id returns false. A value that is not a
        // TravelVisaRecord fails at the cast.
        if (BR.item == variableId) {
            setRecord((TravelVisaRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecord(@Nullable TravelVisaRecord record) {
        this.mRecord = record;
        synchronized(this) {
            // ORing keeps a pending 0x2 set until executeBindings clears both bits.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so changes inside a record show only after setRecord
        // or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing while holding the lock keeps a setRecord that arrives during binding from
            // being lost: it sets its bit again and schedules another pass.
            mDirtyFlags = 0;
        }
        TravelVisaRecord record = mRecord;
        String strTime = null;
        String strStatus = null;
        String visaTips = null;

        // All three strings stay null when record is null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (record != null) {
                strTime = record.getStrTime();
                strStatus = record.getStrStatus();
                visaTips = record.getVisaTips();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.timeText, strTime);
            TextViewBindingAdapter.setText(this.statusText, strStatus);
            TextViewBindingAdapter.setText(this.tipsText, visaTips);
            // Runs on every pass with either bit set, including after invalidateAll with an
            // unchanged record, so bindTravelRecordData is called again with the same record.
            TravelBinding.bindTravelRecordData(this.visaList, record);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): record
        flag 1 (0x2L): null
    flag mapping end*/
}
