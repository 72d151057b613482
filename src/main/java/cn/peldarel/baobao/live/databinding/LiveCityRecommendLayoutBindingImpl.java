/*
 * Finds the search head, room list and tip text of the city page by their ids and stores them;
 * there is nothing to bind. setVariable rejects every id, and executeBindings only clears the
 * single invalidate flag, so hasPendingBindings reports true only until the first pass after
 * invalidateAll.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobao.live.R;
import cn.peldarel.baobao.search.SearchView;
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView;

/**
 * Binds no expressions; the search head, the room list and the empty tip are found by their ids.
 */
public class LiveCityRecommendLayoutBindingImpl extends LiveCityRecommendLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The three views have ids but no expressions, so mapBindings places them by id:
        // search_head in slot 1, live_list in slot 2 and text_tip in slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_head, 1);
        sViewsWithIds.put(R.id.live_list, 2);
        sViewsWithIds.put(R.id.text_tip, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public LiveCityRecommendLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LiveCityRecommendLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SearchView) bindings[1]
            , (CommonRecyclerView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root's tag is cleared; the three inner views were found by id rather than by
        // tag.
        setRootTag(root);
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
        // No variable is declared, so every id returns false and the value passed is ignored.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags is the whole pass; it ends the pending state that
            // hasPendingBindings reports.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
