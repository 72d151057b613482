/*
 * Concrete header binding. It takes the three views out of the inflated tree by id and records
 * which values changed in a dirty-flag bitmask: bit 0x1 for polling data, 0x2 for the user and 0x4
 * for a full invalidate. Each setter stores its value, sets its bit under the instance lock and
 * calls requestRebind. executeBindings later takes and clears the mask under the same lock.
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
public class InteractHeaderBindingImpl extends InteractHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root,
        // so these run from 1 to 3, and the array size passed below is 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.peldarel.baobao.chat.R.id.profile_entry, 1);
        sViewsWithIds.put(cn.peldarel.baobao.chat.R.id.headline_view, 2);
        sViewsWithIds.put(cn.peldarel.baobao.chat.R.id.empty_view, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with every bit set. The constructor's call to invalidateAll replaces this with 0x4
     * before any binding pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public InteractHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private InteractHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (cn.peldarel.baobao.widget.HeadlinenewsBannerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so any pending per-value bits are folded into the single
            // full-invalidate bit.
            mDirtyFlags = 0x4L;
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
        // Accepts no variable id and returns false for every one. The typed setters are the only
        // path that changes polling data or user here.
        return false;
    }

    @Override
    public void setPollingData(@Nullable cn.peldarel.adk.core.data.PollingData pollingData) {
        this.mPollingData = pollingData;
        synchronized(this) {
            // ORs in its own bit, so a pending bit for the other value survives. For example,
            // setting the user (0x2) and then polling data gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setUser(@Nullable cn.peldarel.adk.data.User user) {
        this.mUser = user;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            // Copying and zeroing in one locked step means a setter that runs during a pass leaves
            // a fresh bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
