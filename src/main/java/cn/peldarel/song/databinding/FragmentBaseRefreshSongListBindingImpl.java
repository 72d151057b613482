/*
 * Binds the refreshable song list layout, whose only child binding is the included song list page;
 * it has no variables of its own. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings are each passed on to songList, so the outer and inner bindings stay in step.
 * onFieldChange handles local field 0, which is the songList bit.
 */
package cn.peldarel.song.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.song.BR;
import cn.peldarel.song.R;

public class FragmentBaseRefreshSongListBindingImpl extends FragmentBaseRefreshSongListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 2 matches the binding slots: the root FrameLayout at 0 and the included page at 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        // Index 0 is the view that holds the include, and the included layout's binding lands at
        // slot 1.
        sIncludes.setIncludes(0,
            new String[] {"fragment_base_song_list"},
            new int[] {1},
            new int[] {R.layout.fragment_base_song_list});
        // No view has an id of its own here, so only the include is mapped.
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentBaseRefreshSongListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentBaseRefreshSongListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the songList slot that onFieldChange checks.
        super(bindingComponent, root, 1
            , (cn.peldarel.song.databinding.FragmentBaseSongListBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidateAll bit. Bit 0 stays clear until onFieldChange sets it.
                mDirtyFlags = 0x2L;
        }
        // Cascades, so the included page is rebound too.
        songList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The page counts as pending while the included list still is, even when this binding's
        // own flags are clear.
        if (songList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
            // No variable id is accepted, so the result is false for every id.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the included page runs under the same lifecycle.
        songList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only BR._all sets bit 0. A change to a single named property returns false and
                // leaves the flags untouched.
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flags are cleared without being read, because the outer layout has nothing of its
        // own to set. Binding here means running songList's pending bindings.
        executeBindingsOn(songList);
    }
    // bit 0: songList, bit 1: invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
