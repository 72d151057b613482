/*
 * Concrete whisper-card binding. It takes the content view from slot 1 of the mapped tree and
 * stores whisper data set either directly or by variable id. Changes are tracked in a bitmask
 * where 0x1 is the data and 0x2 is a full invalidate, and each change requests a rebind.
 * executeBindings clears the mask under the instance lock.
 */
package cn.peldarel.baobao.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds no expressions; callers set the views.
 */
public class ItemChatWhisperCardThumbBindingImpl extends ItemChatWhisperCardThumbBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 holds content because slot 0 is the root, hence the size 2 passed to mapBindings.
        sViewsWithIds.put(cn.peldarel.baobao.chat.R.id.content, 1);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemChatWhisperCardThumbBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemChatWhisperCardThumbBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the mask, so a pending data bit is absorbed into the full-invalidate bit.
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
        boolean variableSet = true;
        // Only the data id is handled. Any other id returns false so the caller can tell the
        // variable was not taken, and a value of the wrong type fails the cast with
        // ClassCastException.
        if (cn.peldarel.baobao.chat.BR.data == variableId) {
            setData((cn.peldarel.adk.data.WhisperData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable cn.peldarel.adk.data.WhisperData data) {
        this.mData = data;
        synchronized(this) {
            // ORs in the data bit and keeps a pending invalidate bit; for example, 0x2 becomes
            // 0x3.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and zeroing the mask in one locked step lets a setter that runs during a pass
            // leave its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
