/*
 * Binds the travel-rule dialog layout, which has no variables, so a rebind only clears its single
 * dirty bit. The constructor has mapBindings fill a four-slot array with the root and three
 * id-tagged children. It hands the back, title and web-view slots to the superclass, then
 * invalidates itself so that a first rebind is scheduled.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

public class DialogTravelRuleBindingImpl extends DialogTravelRuleBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view id to its slot in the bindings array. Slot 0 holds the root, so
        // these children take slots 1 to 3.
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.back, 1);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.title, 2);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.webview, 3);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * -1L sets every bit, so the binding counts as dirty until the constructor's invalidateAll
     * narrows it to 1L.
     */
    private long mDirtyFlags = -1L;

    public DialogTravelRuleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogTravelRuleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (cn.peldarel.adk.webview.BBWebView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1L is the only dirty bit this binding uses, because there are no variables to
                // track.
                mDirtyFlags = 1L;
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
            // Any variable id is reported as set and nothing is stored, since no expression here
            // reads a variable.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the whole pass, and it makes hasPendingBindings return false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
}
