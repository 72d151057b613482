/*
 * Shows a WheelBroadcast's text in the row's TextView. setWheelBroadcast and invalidateAll set
 * bits in mDirtyFlags and request a rebind; executeBindings later takes and clears those bits
 * under the lock and, when either bit is set, copies getText() into the TextView.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.adk.data.WheelBroadcast;
import cn.peldarel.baobao.live.BR;

public class BroadcastItemLayoutBindingImpl extends BroadcastItemLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bit 0x1 means the broadcast was replaced and bit 0x2 means a full refresh; the initial -1
     * keeps a binding pending until construction finishes.
     */
    private long mDirtyFlags = -1L;

    public BroadcastItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BroadcastItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The scroll view is the layout root at index 0 and the text view is index 1, which
        // matches the count of 2 passed to mapBindings.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (HorizontalScrollView) bindings[0]
            );
        this.textView.setTag(null);
        this.scrollView.setTag(null);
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
        // Only BR.data is accepted; any other id returns false so the caller knows the variable is
        // not part of this layout, and a value of another type fails the cast with
        // ClassCastException.
        if (BR.data == variableId) {
            setWheelBroadcast((WheelBroadcast) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWheelBroadcast(WheelBroadcast wheelBroadcast) {
        this.mWheelBroadcast = wheelBroadcast;
        // The bit is set under the same lock that executeBindings uses, so a change made while
        // bindings run is kept for the next pass instead of being wiped.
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
            // Copying and then zeroing under the lock means any change that arrives during this
            // pass marks a fresh rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WheelBroadcast wheelBroadcast = mWheelBroadcast;
        String wheelBroadcastText = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null broadcast leaves the text null, so the TextView is set to show no text.
                if (wheelBroadcast != null) {
                    // read wheelBroadcast.text
                    wheelBroadcastText = wheelBroadcast.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textView, wheelBroadcastText);
        }
    }
}
