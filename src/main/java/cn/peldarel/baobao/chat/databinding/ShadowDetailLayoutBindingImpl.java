/*
 * Binds the shadow request detail screen. The constructor maps the inflated tree once into an
 * 8-slot array: slot 0 holds the root LinearLayout and slots 1 to 7 the id-mapped views. It passes
 * those seven to the parent class in slot order. The layout binds no values, so invalidateAll and
 * executeBindings only set and clear a single pending flag.
 */
package cn.peldarel.baobao.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the shadow request detail screen; its views are mapped by id and filled by the activity.
 */
public class ShadowDetailLayoutBindingImpl extends ShadowDetailLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.peldarel.baobao.chat.R.id.title_bar, 1);
        // The cast for slot 2 expects ShadowListItemView; if user_item in the layout is another
        // view type, the constructor throws ClassCastException.
        sViewsWithIds.put(cn.peldarel.baobao.chat.R.id.user_item, 2);
        sViewsWithIds.put(cn.peldarel.baobao.chat.R.id.content, 3);
        sViewsWithIds.put(cn.peldarel.baobao.chat.R.id.result, 4);
        sViewsWithIds.put(cn.peldarel.baobao.chat.R.id.operate_layout, 5);
        sViewsWithIds.put(cn.peldarel.baobao.chat.R.id.refuse, 6);
        sViewsWithIds.put(cn.peldarel.baobao.chat.R.id.accept, 7);
    }

    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ShadowDetailLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 is the root slot plus the seven ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ShadowDetailLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.peldarel.adk.core.widget.TitleBar) bindings[1]
            , (cn.peldarel.baobao.shadow.ShadowListItemView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the first pass as pending; it runs later through requestRebind, not inside the
        // constructor.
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
            // Read under the same lock that executeBindings uses to clear the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // With no variables every id is accepted, so true does not mean a value was stored.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with no observed fields, no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
