/*
 * Fills a remind row from a whisper. setData, or setVariable with BR.data, stores the whisper,
 * sets dirty bit 0x1, notifies BR.data observers and requests a rebind. executeBindings then hands
 * the current whisper to bindData on the remind item view whenever the data bit or the
 * invalidateAll bit 0x2 is pending.
 */
package cn.peldarel.baobao.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobao.profile.BR;

/**
 * Binds BR.data into personal_remind_item; dirty bits: 0x1 data, 0x2 invalidateAll.
 */
public class PersonalRemindItemBindingImpl extends PersonalRemindItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because both views are found by their binding tags rather than by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public PersonalRemindItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PersonalRemindItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.peldarel.baobao.personal.remind.RemindItemView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag that mapBindings used to find the item view, as is done for the root.
        this.remindListItem.setTag(null);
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
            // The cast throws ClassCastException if an object that is not a CWhisper is passed for
            // BR.data.
            setData((cn.peldarel.adk.data.CWhisper) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setData(@Nullable cn.peldarel.adk.data.CWhisper data) {
        this.mData = data;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once after the flags are taken; a null whisper is passed on to bindData unchanged.
        cn.peldarel.adk.data.CWhisper data = mData;
        // 0x3 covers both bits. Right after construction the flags are 0x2, and 0x2 & 0x3 = 0x2,
        // so the first pass binds even before setData is called.
        if ((dirtyFlags & 0x3L) != 0) {
            cn.peldarel.baobao.personal.remind.RemindItemViewKt.bindData(this.remindListItem, data);
        }
    }
}
