/*
 * Shows the text of a WheelBroadcast in a TextView whose parent HorizontalScrollView is the layout
 * root. setBroadcast stores the value, sets bit 0x1 and requests a rebind. executeBindings reads
 * the text only when that bit or the full-rebind bit 0x2 is set, and writes it in the same pass.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobao.live.BR;

public class WheelBroadcastLayoutBindingImpl extends WheelBroadcastLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public WheelBroadcastLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are used: slot 0 is the root scroll view and slot 1 is the text view. The
        // constructor passes them to the superclass in text-then-scroll order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private WheelBroadcastLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.HorizontalScrollView) bindings[0]
            );
        this.textView.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x2 set, so the first pass writes the text view even before any
        // broadcast is set, passing null.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the data id maps to the broadcast, and other ids return false.
        if (BR.data == variableId) {
            setBroadcast((cn.peldarel.adk.data.WheelBroadcast) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBroadcast(@Nullable cn.peldarel.adk.data.WheelBroadcast Broadcast) {
        this.mBroadcast = Broadcast;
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
            // Taking and zeroing the flags under the lock keeps a setBroadcast call made during
            // this pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.adk.data.WheelBroadcast broadcast = mBroadcast;
        java.lang.String broadcastText = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null broadcast gives null text, which is still passed to the view.
                if (broadcast != null) {
                    // read broadcast.text
                    broadcastText = broadcast.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, broadcastText);
        }
    }
    // bit 0: broadcast, bit 1: rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
