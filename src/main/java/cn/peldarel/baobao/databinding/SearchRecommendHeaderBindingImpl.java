/*
 * Binds a header layout with a LinearLayout root, a CommonRecyclerView at recycler_remind and a
 * FrameLayout at hot; no variables or observable fields are bound. mapBindings fills a three-slot
 * array from sViewsWithIds, and the private constructor hands the two tagged views to the
 * superclass and keeps slot 0 as the root. invalidateAll then schedules a rebind whose
 * executeBindings only clears the dirty flag.
 */
package cn.peldarel.baobao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cn.peldarel.baobao.R;

public class SearchRecommendHeaderBindingImpl extends SearchRecommendHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_remind, 1);
        // Each slot number here is read back by a cast in the private constructor: slot 1 as
        // CommonRecyclerView and slot 2 as FrameLayout.
        sViewsWithIds.put(R.id.hot, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // dirty flag
    private  long mDirtyFlags = -1L;
    /**
     * Instantiates a new Search recommend header binding impl.
     *
     * @param root     the root
     * @param bindings the bindings
     */
    private SearchRecommendHeaderBindingImpl(@Nullable DataBindingComponent config, @NonNull View root, @NonNull Object[] bindings) {
        // The superclass takes hot before recyclerRemind, so slot 2 is passed ahead of slot 1.
        super(config, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Instantiates a new Search recommend header binding impl.
     *
     * @param root the root
     */
    public SearchRecommendHeaderBindingImpl(@Nullable DataBindingComponent config, @NonNull View root) {
        // Size 3 covers the root in slot 0 plus the two tagged views.
        this(config, root, mapBindings(config, root, 3, sIncludes, sViewsWithIds));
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
                // A non-zero flag is what hasPendingBindings reports, and executeBindings resets
                // it to 0.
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
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

}
