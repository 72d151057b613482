/*
 * Wires a RelativeLayout-rooted screen whose views carry no expressions. The constructor maps
 * eight slots, clears the tags of the root and swipeLayout, and requests one rebind. Because there
 * are no variables or observable fields, executeBindings only resets the dirty flags and writes
 * nothing to the views.
 */
package cn.peldarel.baobao.chat.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class HaremFragmentBindingImpl extends HaremFragmentBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids without expressions take slots 2 to 7, after slot 0 for the root and slot 1 for the
        // tagged swipeLayout.
        sViewsWithIds.put(cn.peldarel.baobao.chat.R.id.swipe_refresh_header, 2);
        sViewsWithIds.put(cn.peldarel.baobao.chat.R.id.swipe_load_more_footer, 3);
        sViewsWithIds.put(cn.peldarel.baobao.chat.R.id.swipe_target, 4);
        sViewsWithIds.put(cn.peldarel.baobao.chat.R.id.empty_view, 5);
        sViewsWithIds.put(cn.peldarel.baobao.chat.R.id.guide_btn, 6);
        sViewsWithIds.put(cn.peldarel.baobao.chat.R.id.search_view, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public HaremFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indices 0 through 7; any larger index in sViewsWithIds would need a
        // larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private HaremFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.Button) bindings[6]
            , (cn.peldarel.baobao.search.SearchView) bindings[7]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (com.aspsine.swipetoloadlayout.SwipeToLoadLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // swipeLayout reaches the superclass from slot 1, and its tag is cleared only after super
        // returns, because the field is set there.
        this.swipeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the all-ones start value with 0x1 keeps hasPendingBindings true only
                // until the next executeBindings.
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
        // No variables exist, so nothing is stored and true is returned for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag: any set bit means a rebind is pending
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
