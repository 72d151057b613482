/*
 * Concrete binding for the song search layout: it finds the root RelativeLayout and five views by
 * id, passes them to the base class, and binds no data. Its only state is a dirty-flag word
 * guarded by this object's lock, which invalidateAll sets to 0x1, hasPendingBindings tests and
 * executeBindings clears.
 */
package cn.peldarel.baobao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * 歌曲搜索
 *
 */
public class ActivitySongSearchBindingImpl extends ActivitySongSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(2131363905, 1);
        sViewsWithIds.put(2131363896, 2);
        sViewsWithIds.put(2131362223, 3);
        sViewsWithIds.put(2131362361, 4);
        sViewsWithIds.put(2131363707, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivitySongSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySongSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots do not follow field order: resultLayout is 1, searchInput 2, hintText 3,
        // searchContainer 4, songList 5; the 0 means no fields are observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView) bindings[5]
            , (cn.peldarel.adk.emoji.widget.EmojiconEditText) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0x1, so a first pass is pending right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound from data, so a pass only clears the flags under the lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
