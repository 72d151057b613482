/*
 * Binds one SelectItem to a row: the item's image source, selected state and title go to an image
 * view and a text view. setSelectItem stores the item, sets bit 0x1 of mDirtyFlags and schedules a
 * rebind, while invalidateAll sets bit 0x2. executeBindings reads and clears the bits and applies
 * all three values whenever either bit is present.
 */
package cn.peldarel.song.databinding;

import android.view.View;

import cn.peldarel.song.BR;

public class ItemSelectViewBindingImpl extends ItemSelectViewBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final android.widget.TextView titleView;

    public ItemSelectViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three views are mapped: index 0 is the root layout, 1 the image and 2 the title,
        // matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSelectViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.peldarel.devlib.widget.BBImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.imageView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full pass because it falls inside the 0x3 mask used by
                // executeBindings.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.data is used here. Any other id returns false, so the caller knows this layout
        // has no such variable.
        if (BR.data == variableId) {
            setSelectItem((cn.peldarel.song.widget.SelectItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSelectItem(cn.peldarel.song.widget.SelectItem SelectItem) {
        this.mSelectItem = SelectItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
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
            // Taking and clearing the flags under the lock lets a setSelectItem call made during
            // binding schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean selectItemIsSelect = false;
        int selectItemSource = 0;
        cn.peldarel.song.widget.SelectItem selectItem = mSelectItem;
        java.lang.String selectItemTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With no item, the defaults are passed on: source 0, not selected, and a null
                // title.
                if (selectItem != null) {
                    // read SelectItem.isSelect()
                    selectItemIsSelect = selectItem.isSelect();
                    // read SelectItem.getTitle()
                    selectItemTitle = selectItem.getTitle();
                    // read SelectItem.getSource()
                    selectItemSource = selectItem.getSource();
                }
        }
        // All three views are refreshed together on any change to the item, since changes are not
        // tracked per property.
        if ((dirtyFlags & 0x3L) != 0) {
            cn.peldarel.adk.databinding.DataBindingUserUtil.bindImageSrc(this.imageView, selectItemSource);
            this.imageView.setSelected(selectItemIsSelect);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, selectItemTitle);
        }
    }
    // bit 0: selectItem, bit 1: invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
