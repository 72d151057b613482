/*
 * Concrete binding that sets one TextView from a CarInfo and leaves the RecyclerView to other
 * code. setCarInfo, or setVariable with BR.carInfo, stores the value, sets the carInfo bit, fires
 * a property change and requests a rebind. executeBindings then reads and clears the flags under
 * the lock and writes the text outside it. The constructor's invalidateAll runs the same path with
 * no CarInfo, so the text is first set to null.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.baobao.live.BR;

/**
 * Binds BR.carInfo into car_box_view: the draw button text; the box list is filled by CarBoxView.
 * Dirty bits: 0x1 carInfo, 0x2 invalidateAll.
 */
public class CarBoxViewBindingImpl extends CarBoxViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // titleText takes slot 1 without an id entry, because mapBindings finds it through its
        // binding tag; only the list needs an id here.
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.box_list, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public CarBoxViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CarBoxViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Removes the binding tag from titleText now that it has been mapped.
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only bit 0x2 and drops any earlier bits; the 0x3 mask in executeBindings still
            // matches, so the text is rewritten from whatever carInfo holds.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.carInfo == variableId) {
            setCarInfo((cn.peldarel.adk.data.CarInfo) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setCarInfo(@Nullable cn.peldarel.adk.data.CarInfo carInfo) {
        this.mCarInfo = carInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.carInfo);
        // A null CarInfo is accepted and later gives null text.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.adk.data.CarInfo carInfo = mCarInfo;
        // Either bit 0x1 from setCarInfo or bit 0x2 from invalidateAll is enough; with flags 0x0
        // the text is left as it is.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, carInfo != null ? carInfo.getDrawBtnText() : null);
        }
    }
}
