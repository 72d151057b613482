/*
 * Binds a result-tab layout with a RelativeLayout root, a CommonRecyclerView at list and a
 * TextView at tip; no variables or observable fields are bound. mapBindings fills a three-slot
 * array from sViewsWithIds, and the private constructor passes slots 1 and 2 to the superclass and
 * keeps slot 0 as the root. The dirty flag only records a pending rebind until executeBindings
 * clears it.
 */
package cn.peldarel.baobao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cn.peldarel.baobao.R;

public class SearchResultTabFragmentBindingImpl extends SearchResultTabFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.list, 1);
        // Slot 1 is read back as CommonRecyclerView and slot 2 as TextView by the casts in the
        // private constructor.
        sViewsWithIds.put(R.id.tip, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // dirty flag
    private  long mDirtyFlags = -1L;
    /**
     * Instantiates a new Search result tab fragment binding impl.
     *
     * @param root     the root
     * @param bindings the bindings
     */
    private SearchResultTabFragmentBindingImpl(@Nullable DataBindingComponent config, @NonNull View root, @NonNull Object[] bindings) {
        // The superclass takes list and then tip, matching slots 1 and 2 in that order.
        super(config, root, 0
            , (cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Instantiates a new Search result tab fragment binding impl.
     *
     * @param root the root
     */
    public SearchResultTabFragmentBindingImpl(@Nullable DataBindingComponent config, @NonNull View root) {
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
                // Any non-zero value keeps hasPendingBindings true until executeBindings sets the
                // flag to 0.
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
