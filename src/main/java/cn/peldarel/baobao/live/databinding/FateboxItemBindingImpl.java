/*
 * Binds one FateboxItem to an image view that is also the layout root. Setting the item marks the
 * binding dirty and requests a rebind. executeBindings then reads the item's resource id, tags the
 * view with it and passes it to DataBindingUserUtil.bindImageSrc. The flags are read and cleared
 * under the instance lock before any view work.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.databinding.DataBindingUserUtil;
import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.fatebox.FateboxItem;

public class FateboxItemBindingImpl extends FateboxItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no id map, mapBindings finds only the root, so the array has one slot.
        sViewsWithIds = null;
    }

    public FateboxItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FateboxItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[0]
            );
        // Clears the lookup tag; executeBindings later replaces it with the resource id.
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means invalidate all; together with the item bit 0x1 it forms the mask
                // 0x3 tested in executeBindings.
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
        // The item arrives under the BR.item id; any other id returns false.
        if (BR.item == variableId) {
            setFateboxItem((FateboxItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFateboxItem(@Nullable FateboxItem fateboxItem) {
        this.mFateboxItem = fateboxItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
        FateboxItem fateboxItem = mFateboxItem;
        int fateboxItemResourceId = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the id at 0, so the view is tagged with 0 and bindImageSrc
                // receives 0.
                if (fateboxItem != null) {
                    // read fateboxItem.resourceId
                    fateboxItemResourceId = fateboxItem.getResourceId();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The int is boxed to an Integer for the tag, so code that reads the tag back must
            // cast to Integer.
            this.imageView.setTag(fateboxItemResourceId);
            DataBindingUserUtil.bindImageSrc(this.imageView, fateboxItemResourceId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
