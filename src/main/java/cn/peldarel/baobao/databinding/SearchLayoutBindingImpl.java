/*
 * Binds the search page layout to its typed views: mapBindings fills a seven-slot array with the
 * root LinearLayout and six views found by id, and the private constructor casts each slot and
 * passes it to the superclass. No variables or observed fields exist, so invalidateAll and the
 * binding pass only set and clear the dirty flag.
 */
package cn.peldarel.baobao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SearchLayoutBindingImpl extends SearchLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each number is a slot in the array mapBindings fills. Slot 0 is kept for the root, so
        // the ids take 1 to 6 and the array size is 7.
        sViewsWithIds.put(cn.peldarel.baobao.R.id.title_bar, 1);
        sViewsWithIds.put(cn.peldarel.baobao.R.id.back_button, 2);
        sViewsWithIds.put(cn.peldarel.baobao.R.id.search_edit, 3);
        sViewsWithIds.put(cn.peldarel.baobao.R.id.clear_btn, 4);
        sViewsWithIds.put(cn.peldarel.baobao.R.id.scan_btn, 5);
        sViewsWithIds.put(cn.peldarel.baobao.R.id.list_view, 6);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SearchLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SearchLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order: back_button (2)
        // comes first, then list_view (6), clear_btn (4), scan_btn (5), search_edit (3) and
        // title_bar (1). Swapping two slots here either fails a cast or puts a view in the wrong
        // field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (cn.peldarel.adk.core.widget.BBListView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (cn.peldarel.adk.core.widget.TitleBar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
