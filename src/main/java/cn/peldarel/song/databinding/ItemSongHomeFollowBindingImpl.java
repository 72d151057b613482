/*
 * Binds a WhisperData to a home-feed row made of a top include, a cover area holding a player
 * view, and a bottom include. setWhisperData sets bit 0x1, and invalidateAll sets bit 0x2 and also
 * invalidates both includes. On either bit, executeBindings passes the data to both includes and
 * to the player view. It sets the player's corner radius only on a full refresh, then runs both
 * includes' pending bindings in the same pass. The pending state and the lifecycle owner are
 * shared with both includes.
 */
package cn.peldarel.song.databinding;

import android.view.View;

import cn.peldarel.song.BR;
import cn.peldarel.song.R;

public class ItemSongHomeFollowBindingImpl extends ItemSongHomeFollowBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five binding slots. Layout index 0, the root, includes the top layout at slot
        // 3, and index 1, the cover layout, includes the bottom layout at slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_item_song_top"},
            new int[] {3},
            new int[] {R.layout.include_item_song_top});
        sIncludes.setIncludes(1, 
            new String[] {"include_item_profile_song_bottom"},
            new int[] {4},
            new int[] {R.layout.include_item_profile_song_bottom});
        sViewsWithIds = null;
    }
    private final android.widget.LinearLayout rootLayout;
    private final cn.peldarel.common.widget.AspectFrameLayout coverLayout;
    private final cn.peldarel.song.databinding.IncludeItemSongTopBinding topBinding;
    private final cn.peldarel.song.databinding.IncludeItemProfileSongBottomBinding bottomBinding;

    public ItemSongHomeFollowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSongHomeFollowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked here (count 0), so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (cn.peldarel.song.widget.HomeSongPlayerView) bindings[2]
            );
        this.topBinding = (cn.peldarel.song.databinding.IncludeItemSongTopBinding) bindings[3];
        // Each include is registered as a contained binding of this one; only this layout's own
        // views have their tags cleared.
        setContainedBinding(this.topBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.coverLayout = (cn.peldarel.common.widget.AspectFrameLayout) bindings[1];
        this.coverLayout.setTag(null);
        this.bottomBinding = (cn.peldarel.song.databinding.IncludeItemProfileSongBottomBinding) bindings[4];
        setContainedBinding(this.bottomBinding);
        this.playerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // A full refresh cascades so that both includes recompute too.
        topBinding.invalidateAll();
        bottomBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The row stays pending while it or either include has unbound changes.
        if (topBinding.hasPendingBindings()) {
            return true;
        }
        if (bottomBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.data is handled; any other id returns false.
        if (BR.data == variableId) {
            setWhisperData((cn.peldarel.adk.data.WhisperData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWhisperData(cn.peldarel.adk.data.WhisperData WhisperData) {
        this.mWhisperData = WhisperData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes observe lifecycle-aware data with the row's owner.
        topBinding.setLifecycleOwner(lifecycleOwner);
        bottomBinding.setLifecycleOwner(lifecycleOwner);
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
        cn.peldarel.adk.data.WhisperData whisperData = mWhisperData;
        float playerViewResourcesGetDimensionRDimenDefaultGap20 = 0;

        // The default_gap_20 dimension is read only on a full refresh, since it does not depend on
        // the bound data.
        if ((dirtyFlags & 0x2L) != 0) {
                // read @dimen/default_gap_20
                playerViewResourcesGetDimensionRDimenDefaultGap20 = playerView.getResources().getDimension(R.dimen.default_gap_20);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The same WhisperData goes to all three consumers: the top include through setWhisper
            // and the bottom include through setWhisperData.
            this.topBinding.setWhisper(whisperData);
            this.bottomBinding.setWhisperData(whisperData);
            cn.peldarel.song.widget.HomeSongPlayerViewKt.bindWhisperData(this.playerView, whisperData);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            cn.peldarel.song.widget.HomeSongPlayerViewKt.setCardRadius(this.playerView, playerViewResourcesGetDimensionRDimenDefaultGap20);
        }
        // Runs each include's pending work now, after the include has received the new data above.
        executeBindingsOn(topBinding);
        executeBindingsOn(bottomBinding);
    }
    // bit 0: whisperData, bit 1: invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
