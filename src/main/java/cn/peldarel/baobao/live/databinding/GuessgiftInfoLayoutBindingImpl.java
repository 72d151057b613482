/*
 * Finds the game page's five views by id and hands them to the base class. setInfo and setConfig
 * store their values and raise dirty bits 0x1 and 0x2. executeBindings writes nothing to the
 * views, so the lists and the broadcast are not filled from info or config here.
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
public class GuessgiftInfoLayoutBindingImpl extends GuessgiftInfoLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 must match the casts in the private constructor; slot 0 is the root
        // LinearLayout.
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.broadcast_view, 1);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.pulish_recycler_view, 2);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.gift_recycler_view, 3);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.box_recycler_view, 4);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.submit_button, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public GuessgiftInfoLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root and five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private GuessgiftInfoLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.peldarel.baobao.live.widget.GuessGiftBroadcastView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x7 raises three bits: 0x1 (also raised by setInfo), 0x2 (also raised by
                // setConfig) and 0x4.
                mDirtyFlags = 0x7L;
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
    public void setInfo(@Nullable cn.peldarel.baobao.live.data.GuessGiftInfo info) {
        this.mInfo = info;
        synchronized(this) {
            // Bits are ORed in under the lock that executeBindings clears under, so a value set
            // during a bind keeps its bit for the next pass.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setConfig(@Nullable cn.peldarel.baobao.live.data.GuessGiftConfig config) {
        this.mConfig = config;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Refuses every id, info and config included, by returning false; the typed setters are
        // the way in.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        // Clears all three bits at once; no view changes.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
