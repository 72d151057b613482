/*
 * Binds the song cover picker layout by finding the title bar, list, tip and complete views by id
 * and passing them to the base class. The coverIndex variable is accepted through setVariable, but
 * setCoverIndex stores nothing. As a result, executeBindings has no view work and only clears the
 * dirty flags.
 */
package cn.peldarel.song.databinding;

import android.view.View;

import cn.peldarel.song.BR;
import cn.peldarel.song.R;

public class ActivitySelectSongCoverBindingImpl extends ActivitySelectSongCoverBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.list, 2);
        sViewsWithIds.put(R.id.select_cover_tip, 3);
        // Ids fill slots 1 to 4 and the root takes slot 0, so the array size is 5.
        sViewsWithIds.put(R.id.complete, 4);
    }
    // views
    private final android.widget.LinearLayout rootLayout;

    private long mDirtyFlags = -1;

    public ActivitySelectSongCoverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySelectSongCoverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (cn.peldarel.adk.core.widget.TitleBar) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        if (BR.coverIndex == variableId) {
            // The variable must be a non-null Integer: a null value throws on unboxing, and any
            // other type fails the cast.
            setCoverIndex((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCoverIndex(int CoverIndex) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The 0x2 bit from invalidateAll is cleared without any view being touched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
