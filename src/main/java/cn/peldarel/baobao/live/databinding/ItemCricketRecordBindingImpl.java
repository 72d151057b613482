/*
 * Binds one CricketRecord to a row of four text views: the type string, the time string, the
 * host's nickname and the result. setRecord stores the record in mRecord, sets dirty bit 0x1 and
 * requests a rebind, and invalidateAll sets bit 0x2. executeBindings then copies and clears the
 * bits under the lock, reads the values with null checks, and writes them to mboundView1 through
 * mboundView4 in that order.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemCricketRecordBindingImpl extends cn.peldarel.baobao.live.databinding.ItemCricketRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemCricketRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: slot 0 is the LinearLayout root, and slots 1 to 4 are the text views for
        // type, time, host nickname and result.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * mDirtyFlags is declared at the bottom of the class, but Java runs its -1L initializer right
     * after super returns and before this body, so the invalidateAll below overwrites a value that
     * is already set.
     */
    private ItemCricketRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears each bound view's mapping tag before setRootTag links this binding to the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so the row is written even if setRecord is never called.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Locked because reading a non-volatile long is not guaranteed atomic while setRecord
            // may be writing it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 2L drops a pending 0x1 bit, but the 0x3 mask still matches, so all four
            // texts are rewritten.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than BR.v return false. A value that is not a CricketRecord throws
        // ClassCastException.
        if (cn.peldarel.baobao.live.BR.v == variableId) {
            setRecord((cn.peldarel.adk.data.CricketRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only marks bit 0x1 and schedules a pass; the text views change later, in executeBindings.
     */
    public void setRecord(@Nullable cn.peldarel.adk.data.CricketRecord Record) {
        this.mRecord = Record;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(cn.peldarel.baobao.live.BR.v);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing together keeps a setRecord that arrives during binding for the
        // following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String recordResult = null;
        java.lang.String recordHostInfoNickName = null;
        cn.peldarel.adk.data.UserBase recordHostInfo = null;
        java.lang.String recordStrTime = null;
        cn.peldarel.adk.data.CricketRecord record = mRecord;
        java.lang.String recordStrType = null;

        // Example: a record whose getHostInfo returns null still shows its type, time and result,
        // and only mboundView3 receives null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (record != null) {
                // read record.getResult()
                recordResult = record.getResult();
                // read record.getStrType()
                recordStrType = record.getStrType();
                // read record.getStrTime()
                recordStrTime = record.getStrTime();
                // read record.getHostInfo()
                recordHostInfo = record.getHostInfo();
            }
            if (recordHostInfo != null) {
                // read record.getHostInfo().getNickName()
                recordHostInfoNickName = recordHostInfo.getNickName();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The four texts are written together, so null values from a missing record replace
            // the old ones rather than being skipped.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, recordStrType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, recordStrTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, recordHostInfoNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, recordResult);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L; 
    /* flag mapping
        flag 0 (0x1L): record
        flag 1 (0x2L): null
    flag mapping end*/
}
