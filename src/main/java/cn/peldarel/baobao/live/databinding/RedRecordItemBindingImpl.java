/*
 * Binds one RedDataItem to a row of three text views: a coin label, an action label and a time
 * label. setDataItem stores the item and schedules a pass. executeBindings then picks the action
 * text through a chain of status checks, using extra bits in its local copy of the flags to skip
 * work for branches not taken. Status 0 shows one fixed label, status 2 another, and any other
 * status a formatted lucky-count label.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;

public class RedRecordItemBindingImpl extends RedRecordItemBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * All four views are found by binding tag, so no id map is passed to mapBindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.widget.TextView mboundView3;

    public RedRecordItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RedRecordItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes the action label and slot 1 the coin label; slot 3, the time label, stays
        // a private field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.actionText.setTag(null);
        this.coinText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setDataItem((cn.peldarel.baobao.live.data.RedDataItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 and schedules a rebind, so a new item reaches the views on the next binding
     * pass.
     */
    public void setDataItem(cn.peldarel.baobao.live.data.RedDataItem DataItem) {
        this.mDataItem = DataItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.baobao.live.data.RedDataItem dataItem = mDataItem;
        int dataItemStatus = 0;
        int dataItemRedCoinNum = 0;
        int dataItemCoinUserNum = 0;
        java.lang.String dataItemStrCTime = null;
        boolean dataItemStatusInt0 = false;
        boolean dataItemStatusInt2 = false;
        java.lang.String coinTextString = null;
        java.lang.String statusText = null;
        java.lang.String actionTextString = null;

        // With a null item each read keeps its default. Status counts as 0, so the row shows the
        // status-0 label and a coin text formatted with 0.
        if ((dirtyFlags & 0x3L) != 0) {

                if (dataItem != null) {
                    // read dataItem.status
                    dataItemStatus = dataItem.getStatus();
                    // read dataItem.redCoinNum
                    dataItemRedCoinNum = dataItem.getRedCoinNum();
                    // read dataItem.strCTime
                    dataItemStrCTime = dataItem.getStrCTime();
                }

                // read dataItem.status == 0
                dataItemStatusInt0 = (dataItemStatus) == (0);
                // read @string/red_record_coin
                coinTextString = coinText.getResources().getString(R.string.red_record_coin, dataItemRedCoinNum);
            // Bit 0x20 marks status 0 and bit 0x10 any other status. Both live only in the local
            // copy, where 0x10 gates the next blocks.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataItemStatusInt0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        // Status 2 is tested only for nonzero statuses; bit 0x8 marks status 2 and bit 0x4 any
        // other nonzero status.
        if ((dirtyFlags & 0x10L) != 0) {
                // read dataItem.status == 2
                dataItemStatusInt2 = (dataItemStatus) == (2);
            if((dirtyFlags & 0x10L) != 0) {
                if(dataItemStatusInt2) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        // The coin user count is read only on the 0x4 path. Example: status 3 with coinUserNum 5
        // gives red_lucky_num formatted with 5.
        if ((dirtyFlags & 0x4L) != 0) {
                if (dataItem != null) {
                    // read dataItem.coinUserNum
                    dataItemCoinUserNum = dataItem.getCoinUserNum();
                }
                // read @string/red_lucky_num
                statusText = actionText.getResources().getString(R.string.red_lucky_num, dataItemCoinUserNum);
        }

        // For status 2 the plain red_to_reback string replaces statusText. When 0x10 is clear
        // (status 0, or nothing changed) statusText is reset to null and the ternary below does
        // not use it.
        if ((dirtyFlags & 0x10L) != 0) {
                if (dataItemStatusInt2) {
                    // read @string/red_to_reback
                    statusText = actionText.getResources().getString(R.string.red_to_reback);
                }
        }
        else {
                statusText = null;
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // read dataItem.status == 0 ? @string/red_to_open : statusText
                actionTextString = ((dataItemStatusInt0) ? (actionText.getResources().getString(R.string.red_to_open)) : (statusText));
        }

        // All three views are written together whenever the item changed or everything was
        // invalidated; the time text is null when the item is null.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, actionTextString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coinText, coinTextString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataItemStrCTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
