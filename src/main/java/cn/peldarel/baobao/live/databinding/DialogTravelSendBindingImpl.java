/*
 * Keeps the travel-send dialog's tips text in step with the view model's send record. setViewModel
 * stores the model and marks bit 0x2. executeBindings then reads the model's SendRecord LiveData,
 * registers it as observed field 0, and copies the record's tips string into tipsText. When that
 * LiveData reports a change, onFieldChange passes it to onRecordChanged, which marks bit 0x1 so
 * the next pass reads the value again. Bit 0x4 means full invalidation.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import cn.peldarel.baobao.live.BR;

public class DialogTravelSendBindingImpl extends DialogTravelSendBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // tipsText has no entry here: it fills slot 1 as an expression-bound view, and the
        // constructor clears its tag.
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.back, 2);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.title, 3);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.tab_layout, 4);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.view_pager, 5);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;

    /**
     * -1L keeps the binding dirty until invalidateAll narrows the flags to 4L.
     */
    private long mDirtyFlags = -1L;

    public DialogTravelSendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogTravelSendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, meaning one observable slot, field 0, which holds the
        // SendRecord LiveData.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[2]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tipsText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 4L lies inside the 0x7 mask that executeBindings tests, so the first pass reads
                // the whole chain.
                mDirtyFlags = 4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.L0 is taken. Any other id returns false, telling the caller the variable was not
        // set.
        if (BR.L0 == variableId) {
            setViewModel((cn.peldarel.baobao.live.travel.TravelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(cn.peldarel.baobao.live.travel.TravelViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A null model is accepted. The next pass then drops the LiveData registration and
            // writes null into tipsText.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.L0);
        // requestRebind schedules an executeBindings pass rather than calling it directly.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the only observed slot. It holds the SendRecord LiveData registered in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onRecordChanged((androidx.lifecycle.MutableLiveData<cn.peldarel.baobao.live.travel.TravelVisaSendRecord>) object, fieldId);
        }
        return false;
    }
    private boolean onRecordChanged(androidx.lifecycle.MutableLiveData<cn.peldarel.baobao.live.travel.TravelVisaSendRecord> SendRecord, int fieldId) {
        // Only notifications with id BR.a mark bit 0x1 and return true. Any other id is ignored
        // and no rebind follows.
        if (fieldId == BR.a) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a change that arrives during this
            // pass sets fresh bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String aString = null;
        cn.peldarel.baobao.live.travel.TravelVisaSendRecord aValue = null;
        cn.peldarel.baobao.live.travel.TravelViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<cn.peldarel.baobao.live.travel.TravelVisaSendRecord> sendRecord = null;

        // 0x7 covers all three bits, so any kind of change walks the full model, LiveData, value,
        // tips chain again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read ViewModel.SendRecord
                    sendRecord = viewModel.getSendRecord();
                }
                // This runs even when sendRecord is null, which drops the earlier registration. A
                // replaced or cleared model therefore stops driving updates from its old LiveData.
                updateLiveDataRegistration(0, sendRecord);


                // Each missing link (no model, no LiveData, or no current value) leaves aString
                // null, and that null is passed to setText.
                if (sendRecord != null) {
                    // read ViewModel.SendRecord.getValue()
                    aValue = sendRecord.getValue();
                }


                if (aValue != null) {
                    // read ViewModel.SendRecord.getValue().getSendRecordTips()
                    aString = aValue.getSendRecordTips();
                }
        }
        // The same mask means the text is written on every pass that had any dirty bit.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipsText, aString);
        }
    }
}
