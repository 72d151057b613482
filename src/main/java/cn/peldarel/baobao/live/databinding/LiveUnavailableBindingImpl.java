/*
 * Concrete binding for the unavailable layout. Three child views are located by id and passed to
 * the parent, while the root LinearLayout stays private. AdData arrives through setVariable under
 * the data id, but setAdData only stores it, and executeBindings just clears the dirty flags, so
 * no view content is written here.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;

public class LiveUnavailableBindingImpl extends LiveUnavailableBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-to-slot table: image maps to 1, btn_refresh to 2 and goto_popular to 3, with the root
        // at slot 0. That gives the 4 slots passed to mapBindings.
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.btn_refresh, 2);
        sViewsWithIds.put(R.id.goto_popular, 3);
    }

    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public LiveUnavailableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(
            bindingComponent,
            root,
            ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LiveUnavailableBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Slots are reordered to match the parent's parameters: slot 2 becomes retryView (cast to
        // Button), slot 1 becomes image, and slot 3 becomes gotoPopularButton as a plain View.
        super(bindingComponent, root, 0

            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[3]
            );

        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the locating tag on the root once it is captured.
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit 0x2 is used, since setAdData never marks anything
                // dirty.
                mDirtyFlags = 2L;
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
        // The id checked is BR.data; any other id returns false and leaves mAdData unchanged.
        if (BR.data == variableId) {
            setAdData((cn.peldarel.adk.data.AdData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdData(@Nullable cn.peldarel.adk.data.AdData AdData) {
        // The reference is stored with no notification or rebind request.
        this.mAdData = AdData;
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
}
