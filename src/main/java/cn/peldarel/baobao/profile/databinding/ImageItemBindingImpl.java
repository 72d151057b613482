/*
 * Loads the photo URL of a PhotoWallItemData into one image view. setPhotoWallItem stores the item
 * and marks bit 0x1, and invalidateAll marks bit 0x2. executeBindings clears both under the lock.
 * If either bit was set, it passes the item's URL to DataBindingImageUtil.loadImage.
 */
package cn.peldarel.baobao.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.PhotoWallItemData;
import cn.peldarel.baobao.profile.BR;
import cn.peldarel.common.databinding.DataBindingImageUtil;
import cn.peldarel.devlib.widget.BBImageView;

public class ImageItemBindingImpl extends ImageItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ImageItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // A single slot, because the image view is itself the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ImageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BBImageView) bindings[0]
            );
        this.image.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, so any pending 0x1 is replaced, which is harmless
                // because 0x2 alone passes the 0x3 test.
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
        // The item is registered under the data variable id, not under photoWallItem.
        if (BR.data == variableId) {
            setPhotoWallItem((PhotoWallItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPhotoWallItem(PhotoWallItemData PhotoWallItem) {
        this.photoWallItem = PhotoWallItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies the data property, which matches the id that setVariable accepts.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field photoWallItem
        PhotoWallItemData photoWallItem = this.photoWallItem;
        // field photoWallItem.photoUrl
        String photoUrlPhotoWallItem = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves the URL null, and that null is still passed to loadImage
                // rather than skipping the call.
                if (photoWallItem != null) {
                    // read photoWallItem.photoUrl
                    photoUrlPhotoWallItem = photoWallItem.getPhotoUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The URL is read again on every pass with bit 0x1 or 0x2, so setting the same item
            // again calls loadImage again. Changes made inside the item are not noticed, because
            // onFieldChange tracks nothing.
            DataBindingImageUtil.loadImage(this.image, photoUrlPhotoWallItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): photoWallItem
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
