/*
 * Concrete binding that puts a message's text into the text view. setData stores the value, sets
 * bit 0x1, notifies the data property and requests a rebind. executeBindings then reads getText
 * under the mask test and passes the text to TextViewBindingAdapter.setText. Because the
 * constructor ends with invalidateAll, the first pass always writes the text, even before any data
 * is set.
 */
package cn.peldarel.baobao.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.adk.data.InteractMessage;
import cn.peldarel.baobao.chat.BR;

/**
 * Binding for one action of an interact message: its text.
 * Dirty bits: 0x1L is data and 0x2L is invalidate all.
 */
public class ItemInteractMessageBindingImpl extends ItemInteractMessageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, the text view is located by its binding tag into slot 1, after the root
        // in slot 0; hence the 2 slots.
        sViewsWithIds = null;
    }

    private final android.widget.FrameLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ItemInteractMessageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemInteractMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.text.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the mask with the full-invalidate bit, dropping any separate pending bits.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id but data returns false, and a value of another type fails the cast.
        if (BR.data == variableId) {
            setData((InteractMessage) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(InteractMessage data) {
        this.data = data;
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InteractMessage data = this.data;
        String dataText = null;
        // With null data the text stays null, yet it is still written below, so the view is given
        // null instead of keeping the previous message's text.
        if ((dirtyFlags & 0x3L) != 0 && data != null) {
            dataText = data.getText();
        }
        // For example, right after construction the mask is 0x2, so the text is set from whatever
        // data is held, or to null if none is.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.text, dataText);
        }
    }
}
