/*
 * Finds the scroll view, content text and spacer of a broadcast line by id and keeps the broadcast
 * set on it. No view is bound to the broadcast here, so executeBindings only clears the dirty bits
 * that setBroadcast and invalidateAll raise.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * 
 */
public class GuessgiftBroadcastItemBindingImpl extends GuessgiftBroadcastItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 must agree with the casts in the private constructor; slot 0 is the root
        // frame.
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.scroll_view, 1);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.content_view, 2);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.space_view, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public GuessgiftBroadcastItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GuessgiftBroadcastItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.HorizontalScrollView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x3 is two bits: the 0x1 that setBroadcast also raises, and one more.
                // executeBindings clears both the same way.
                mDirtyFlags = 0x3L;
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
    public void setBroadcast(@Nullable cn.peldarel.adk.data.WheelBroadcast broadcast) {
        // The broadcast is stored and a rebind requested, but that rebind writes nothing. The text
        // view is not filled from the broadcast by this class.
        this.mBroadcast = broadcast;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for every id, the broadcast included, so the broadcast cannot be set
        // through setVariable; setBroadcast is the only way in.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
