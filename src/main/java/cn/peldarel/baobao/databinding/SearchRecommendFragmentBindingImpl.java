package cn.peldarel.baobao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cn.peldarel.baobao.R;

/**
 * This binding works like the hot header binding, but its root is a RelativeLayout and its list is
 * an IndexFastScrollRecyclerView.
 */
public class SearchRecommendFragmentBindingImpl extends SearchRecommendFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The list is at slot 1 and the root at slot 0. The count of 2 passed to mapBindings
        // covers both slots.
        sViewsWithIds.put(R.id.list, 1);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // dirty flag
    private  long mDirtyFlags = -1L;
    /**
     * Instantiates a new Search recommend fragment binding impl.
     *
     * @param root     the root
     * @param bindings the bindings
     */
    private SearchRecommendFragmentBindingImpl(@Nullable DataBindingComponent config, @NonNull View root, @NonNull Object[] bindings) {
        // Slot 1 is cast to IndexFastScrollRecyclerView, so a list view of any other type in the
        // layout fails here with a ClassCastException.
        super(config, root, 0
            , (in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This marks the binding dirty right away so the first frame runs executeBindings.
        invalidateAll();
    }
    /**
     * Instantiates a new Search recommend fragment binding impl.
     *
     * @param root the root
     */
    public SearchRecommendFragmentBindingImpl(@Nullable DataBindingComponent config, @NonNull View root) {
        this(config, root, mapBindings(config, root, 2, sIncludes, sViewsWithIds));
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // batch finished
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
        boolean variableSet = false;
            // This layout declares no variables, so no id is stored and none is reported as set.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

}
