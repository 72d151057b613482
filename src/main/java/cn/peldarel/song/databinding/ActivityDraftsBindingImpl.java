/*
 * Binds the drafts layout. The constructor takes the root, the back button and the recycler view
 * from the array built by mapBindings. The only binding work is attaching a click listener to the
 * back button. That listener goes through the generated OnClickListener with source id 1 into
 * _internalCallbackOnClick, which calls onBackPressed on the activity that owns the root. Dirty
 * bit 0x1 means the listener still has to be set: invalidateAll sets it and executeBindings clears
 * it.
 */
package cn.peldarel.song.databinding;

import android.app.Activity;
import android.view.View;

import cn.peldarel.song.R;

public class ActivityDraftsBindingImpl extends ActivityDraftsBinding implements cn.peldarel.song.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the recycler view is looked up by id, into slot 2; slots 0 and 1 are filled from
        // the layout's binding tags, which is why the array size is 3.
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.ImageView backButton;
    private final android.view.View.OnClickListener backClickListener;

    private long mDirtyFlags = -1;

    public ActivityDraftsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityDraftsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the view.
        this.rootLayout.setTag(null);
        this.backButton = (android.widget.ImageView) bindings[1];
        this.backButton.setTag(null);
        setRootTag(root);
        // listeners
        this.backClickListener = new cn.peldarel.song.generated.callback.OnClickListener(this, 1);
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
    public boolean setVariable(int variableId, Object variable)  {
        // Stores nothing and returns true for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            this.backButton.setOnClickListener(backClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The root's context must be an Activity, otherwise the cast throws; sourceId is not
        // consulted because only one callback exists.
        Activity activity = (Activity) getRoot().getContext();
        if (activity != null) {
            activity.onBackPressed();
        }
    }
}
