package cn.peldarel.baobao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cn.peldarel.baobao.R;

/**
 * Binding for a layout whose only looked-up view is the list, and which has no variables, so a
 * rebind only clears the dirty flag.
 */
public class SearchHotHeaderItemBindingImpl extends SearchHotHeaderItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 in the bindings array; slot 0 is the root. mapBindings is sized 2 to match.
        sViewsWithIds.put(R.id.list, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // dirty flag
    private  long mDirtyFlags = -1L;
    /**
     * Instantiates a new Search hot header item binding impl.
     *
     * @param root     the root
     * @param bindings the bindings
     */
    private SearchHotHeaderItemBindingImpl(@Nullable DataBindingComponent config, @NonNull View root, @NonNull Object[] bindings) {
        // Zero local fields means no observable field listener is ever registered, which is why
        // onFieldChange always returns false.
        super(config, root, 0
            , (cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared here, and then setRootTag stores this binding on the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This leaves a rebind pending from the start, so hasPendingBindings reports true until
        // executeBindings runs once.
        invalidateAll();
    }
    /**
     * Instantiates a new Search hot header item binding impl.
     *
     * @param root the root
     */
    public SearchHotHeaderItemBindingImpl(@Nullable DataBindingComponent config, @NonNull View root) {
        this(config, root, mapBindings(config, root, 2, sIncludes, sViewsWithIds));
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, executing a batch just resets the flags under the
            // same lock that invalidateAll uses.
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
        boolean variableSet = true;
            // This always returns true, even for variable ids this layout does not declare.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

}
