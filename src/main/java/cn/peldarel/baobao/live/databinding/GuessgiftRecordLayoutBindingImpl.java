/*
 * Switches the record screen between its two lists according to status. setStatus sets dirty bit
 * 0x1 and setRecord bit 0x2, and invalidateAll sets 0x7, which includes 0x1, so the first pass
 * already sets both visibilities. executeBindings acts only on bit 0x1: status 1 shows
 * mineRecyclerview and hides anchorRecyclerview, and any other value does the reverse.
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
public class GuessgiftRecordLayoutBindingImpl extends GuessgiftRecordLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The four child views are located by id and stored at indices 1 to 4; the root takes
        // index 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.gift_radio_group, 1);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.broadcast_view, 2);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.anchor_recyclerview, 3);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.mine_recyclerview, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public GuessgiftRecordLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the root plus the four id views, matching the indices in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GuessgiftRecordLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RadioGroup) bindings[1]
            , (cn.peldarel.baobao.live.widget.GuessGiftBroadcastView) bindings[2]
            , (cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView) bindings[3]
            , (cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's binding tag and then stores this binding in it with setRootTag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x7 covers the status bit, the record bit and the full-refresh bit.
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
    public void setStatus(@Nullable Integer status) {
        this.mStatus = status;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The visibility change waits for the next executeBindings rather than being applied at
        // once.
        requestRebind();
    }

    @Override
    public void setRecord(@Nullable cn.peldarel.baobao.live.data.GuessGiftRecord record) {
        this.mRecord = record;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Neither variable is reachable by id here: every id returns false, so callers use
        // setStatus and setRecord directly.
        return false;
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
            // Flags are copied and cleared under the lock so bits set by a concurrent setter
            // survive for the next pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // safeUnbox turns null into 0. Example: status 1 gives mine true, anchor GONE and mine
            // VISIBLE; status 0, 2 or null give anchor VISIBLE and mine GONE.
            boolean mine = androidx.databinding.ViewDataBinding.safeUnbox(mStatus) == 1;
            this.anchorRecyclerview.setVisibility(mine ? View.GONE : View.VISIBLE);
            this.mineRecyclerview.setVisibility(mine ? View.VISIBLE : View.GONE);
        }
    }
}
