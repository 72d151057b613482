/*
 * Binds a cover-list item whose FrameLayout root holds two plain views and an image_view. It
 * toggles the two plain views from the visible variable so that exactly one of them is shown.
 * setVisible stores the value, sets bit 0 and requests a rebind, and invalidateAll sets bit 1.
 * executeBindings snapshots and clears the flags, unboxes visible with false for null, and applies
 * both visibilities whenever either bit was set.
 */
package cn.peldarel.tiaoyin.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.tiaoyin.video.BR;
import cn.peldarel.tiaoyin.video.R;

public class ItemCoverListBindingImpl extends ItemCoverListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the image is found by id, in slot 3. Slots 1 and 2 are the two tagged views, and
        // slot 0 is the root.
        sViewsWithIds.put(R.id.image_view, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final android.view.View view;
    @NonNull
    private final android.view.View view2;

    public ItemCoverListBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCoverListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.peldarel.devlib.widget.BBImageView) bindings[3]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.view = (android.view.View) bindings[1];
        this.view.setTag(null);
        this.view2 = (android.view.View) bindings[2];
        this.view2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 makes the first pass apply visibility even if setVisible is never called.
                // With visible still null, that pass shows view and hides view2.
                mDirtyFlags = 0x2L;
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
        if (BR.visible == variableId) {
            setVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0 marks the change. The rebind runs later, so the views change only once executeBindings
     * runs.
     */
    @Override
    public void setVisible(@Nullable Boolean Visible) {
        this.visible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.visible);
        super.requestRebind();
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
        Boolean visible = this.visible;
        boolean safeUnboxVisible = false;
        int viewVISIBLEViewGONE = 0;
        int view2VISIBLEViewGONE2 = 0;

        // safeUnbox turns a null Boolean into false, so null behaves like false.
        if ((dirtyFlags & 0x3L) != 0) {


                // read ViewDataBinding.safeUnbox(visible)
                safeUnboxVisible = ViewDataBinding.safeUnbox(visible);
            // The branch bits 0x4 to 0x20 are recorded only in the local copy and are not tested
            // afterwards.
            if((dirtyFlags & 0x3L) != 0) {
                if(safeUnboxVisible) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read ViewDataBinding.safeUnbox(visible) ? View.VISIBLE : View.GONE
                viewVISIBLEViewGONE = ((safeUnboxVisible) ? (View.VISIBLE) : (View.GONE));
                // read ViewDataBinding.safeUnbox(visible) ? View.GONE : View.VISIBLE
                view2VISIBLEViewGONE2 = ((safeUnboxVisible) ? (View.GONE) : (View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // view receives the second computed value and view2 the first. So view is VISIBLE when
            // visible is false and GONE when it is true, and view2 is the opposite. For example,
            // true gives view GONE and view2 VISIBLE, while false or null gives view VISIBLE and
            // view2 GONE.
            this.view.setVisibility(view2VISIBLEViewGONE2);
            this.view2.setVisibility(viewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): visible
        flag 1 (0x2L): null
        flag 2 (0x4L): ViewDataBinding.safeUnbox(visible) ? View.VISIBLE : View.GONE
        flag 3 (0x8L): ViewDataBinding.safeUnbox(visible) ? View.VISIBLE : View.GONE
        flag 4 (0x10L): ViewDataBinding.safeUnbox(visible) ? View.GONE : View.VISIBLE
        flag 5 (0x20L): ViewDataBinding.safeUnbox(visible) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
