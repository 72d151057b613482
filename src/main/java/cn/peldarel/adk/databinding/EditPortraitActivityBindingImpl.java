/*
 * Locates a LinearLayout root and three views by id (title_bar, photo_editor and rotate at slots 1
 * to 3) through a four-slot mapBindings array, and passes them to EditPortraitActivityBinding. No
 * data is bound: invalidateAll sets the dirty flag and executeBindings resets it without touching
 * any view.
 */
package cn.peldarel.adk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.R;
import cn.peldarel.adk.core.widget.RectSelectImageView;
import cn.peldarel.adk.core.widget.TitleBar;

public class EditPortraitActivityBindingImpl extends EditPortraitActivityBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers are the indices the private constructor reads: photoEditor from 2,
        // rotate from 3 and titleBar from 1.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.photo_editor, 2);
        sViewsWithIds.put(R.id.rotate, 3);
    }
    /**
     * Starts at -1 so the binding reports pending work until the constructor's invalidateAll
     * narrows it to 0x1 and a rebind clears it.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;

    public EditPortraitActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EditPortraitActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RectSelectImageView) bindings[2]
            , (ImageView) bindings[3]
            , (TitleBar) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
    public boolean setVariable(int variableId, Object variable)  {
        // Every id is reported as set, though nothing is stored.
        boolean variableSet = true;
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
}
