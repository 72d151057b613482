/*
 * Data-binding code for a reply row that shows a MoreFloor's content in a single TextView under a
 * FrameLayout root. The constructor maps the views, tags the root and marks the binding dirty.
 * setData stores the object, sets bit 0x1 and requests a rebind. executeBindings later takes and
 * clears the flags under the lock, and rewrites the text when either bit is set. Because
 * invalidateAll sets bit 0x2, the first pass writes the text even before any data arrives, passing
 * null as the content.
 */
package cn.peldarel.circle.circle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.adk.data.MoreFloor;
import cn.peldarel.circle.circle.BR;
import cn.peldarel.circle.circle.R;

/**
 * Dirty bits: 0x1 data, 0x2 the first pass. The row shows the MoreFloor's content text.
 */
public class ItemCircleReplyMoreBindingImpl extends ItemCircleReplyMoreBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // R.id.more_floor maps to slot 1, which the private constructor casts to TextView; the
        // count 2 given to mapBindings covers slot 0, the root, and this slot.
        sViewsWithIds.put(R.id.more_floor, 1);
    }
    private final FrameLayout mboundView0;

    public ItemCircleReplyMoreBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemCircleReplyMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 rather than OR-ing it drops any pending 0x1, but nothing is lost:
                // executeBindings tests 0x3, so the text is rewritten either way.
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
        // Only the data variable is accepted; any other id returns false, so the caller learns the
        // variable was not set here.
        if (BR.data == variableId) {
            setData((MoreFloor) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable MoreFloor data) {
        this.mData = data;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so a concurrent pass can't wipe it unseen.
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
            // Clearing before the views are written means a setData arriving during this pass sets
            // a fresh bit and schedules another pass.
            mDirtyFlags = 0;
        }
        MoreFloor data = mData;
        String dataContent = null;

        // Example: after setData alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so the text is
        // refreshed; with null data dataContent stays null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                // read data.content
                dataContent = data.getContent();
            }
            TextViewBindingAdapter.setText(this.moreFloor, dataContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
