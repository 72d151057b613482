/*
 * Finds the title bar and view pager of the family creation screen by id and keeps the usual
 * dirty-flag cycle. Since the layout has no variables or expressions, executeBindings only clears
 * the flags.
 */
package cn.peldarel.baobao.chat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FamilyCreateActivityBindingImpl extends FamilyCreateActivityBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Both views are found by id, in slots 1 and 2; slot 0 is the root LinearLayout, so the
        // array needs 3 entries.
        sViewsWithIds.put(cn.peldarel.baobao.chat.R.id.title_bar, 1);
        sViewsWithIds.put(cn.peldarel.baobao.chat.R.id.view_pager, 2);
    }
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FamilyCreateActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FamilyCreateActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.peldarel.adk.core.widget.TitleBar) bindings[1]
            , (cn.peldarel.adk.core.widget.FixViewPager) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The single pending bit set here is what makes hasPendingBindings true until the first
        // pass clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because the only pending work is the single empty pass.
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

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is written to views; clearing the flags is the whole effect and makes
        // hasPendingBindings return false afterward.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
