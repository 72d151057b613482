/*
 * Fills one record row from a CarDrawRecordItem. setVariable or setData stores the item, raises
 * dirty bit 0x1 and schedules a rebind. executeBindings later loads the reward image and sets the
 * description and time texts. The dirty flags are the state these calls share, and they are read
 * and cleared under the object's lock so a change made during binding is not lost.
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
import cn.peldarel.common.databinding.DataBindingImageUtil;

/**
 * Binds BR.data (a CarDrawRecordItem) into car_draw_record_item; dirty bits: 0x1 data, 0x2 invalidateAll.
 */
public class CarDrawRecordItemBindingImpl extends CarDrawRecordItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final cn.peldarel.devlib.widget.BBImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CarDrawRecordItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root LinearLayout, and 1 to 3 are the image and two text views
        // found by their binding tags, since no id map is given.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CarDrawRecordItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (cn.peldarel.devlib.widget.BBImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.data == variableId) {
            // A value of another type throws ClassCastException; null is accepted and clears the
            // row on the next pass.
            setData((cn.peldarel.adk.data.CarDrawRecordItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setData(@Nullable cn.peldarel.adk.data.CarDrawRecordItem data) {
        this.mData = data;
        // The item is stored before the bit is set, so the next executeBindings sees the new
        // value.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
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
            // Copying and then zeroing the flags under the lock means a setData that lands
            // mid-pass sets its bit again and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.adk.data.CarDrawRecordItem data = mData;
        // Mask 0x3 covers both the data bit and the invalidateAll bit: after setData the flags are
        // 0x1, and 0x1 & 0x3 = 0x1, so the views update.
        if ((dirtyFlags & 0x3L) != 0) {
            DataBindingImageUtil.loadImage(this.mboundView1, data != null ? data.getRewardImgUrl() : null);
            TextViewBindingAdapter.setText(this.mboundView2, data != null ? data.rewardDesc() : null);
            // With null data every value passed is null, so the two texts are cleared.
            TextViewBindingAdapter.setText(this.mboundView3, data != null ? data.getStrTime() : null);
        }
    }
}
