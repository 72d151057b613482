/*
 * Binds one StagData to an item row. setData stores the value and sets bit 0x1, and invalidateAll
 * sets 0x2. executeBindings loads picUrl into the picture and writes name into the text whenever
 * either bit is set. The views have no ids, so mapBindings fills three slots from the layout's
 * binding tags: root, picture and name.
 */
package cn.peldarel.whisper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.adk.core.data.StagData;
import cn.peldarel.common.databinding.DataBindingImageUtil;
import cn.peldarel.devlib.widget.BBImageView;
import cn.peldarel.whisper.BR;

public class StagSelHotItemBindingImpl extends StagSelHotItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final LinearLayout mboundView0;

    public StagSelHotItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots, both tables null: the views are found by tag alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private StagSelHotItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BBImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.picture.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Starts with a full refresh so the first pass fills both views even before any data is
        // set.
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
        // data is the only variable; any other id returns false and changes nothing.
        if (BR.data == variableId) {
            setData((StagData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(StagData Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 marks new data. requestRebind queues the pass, so repeated calls before it
            // runs bind only the last value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Fields of a StagData already set are not observed. Changing picUrl or name requires
        // calling setData again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setData call during the pass
            // queues another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StagData data = mData;
        String dataPicUrl = null;
        String dataName = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With null data, both values stay null and both views are written with null.
                if (data != null) {
                    // read data.picUrl
                    dataPicUrl = data.picUrl;
                    // read data.name
                    dataName = data.name;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            DataBindingImageUtil.loadImage(this.picture, dataPicUrl);
            TextViewBindingAdapter.setText(this.nameText, dataName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
