/*
 * Loads a photo list item's image from its data. setPhotoWallItem stores the item and marks bit
 * 0x1; the later binding pass reads its photoUrl and passes it to DataBindingImageUtil.loadImage
 * for the image view. With no ids and no includes, both views are found by their tags: slot 0 is
 * the root and slot 1 is the image. Flags live in mDirtyFlags under a lock; the setter and
 * invalidateAll set them, and executeBindings clears them as it starts.
 */
package cn.peldarel.baobao.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.PhotoWallItemData;
import cn.peldarel.baobao.profile.BR;

public class ItemListImageBindingImpl extends ItemListImageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final android.widget.RelativeLayout mboundView0;

    public ItemListImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 for the RelativeLayout root and 1 for the BBImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemListImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.peldarel.devlib.widget.BBImageView) bindings[1]
            );
        this.image.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 makes the first pass read the URL and call loadImage, even before any item
                // is set.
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
        // The value is cast to PhotoWallItemData, so an object of another type throws
        // ClassCastException. Ids other than BR.item return false.
        if (BR.item == variableId) {
            setPhotoWallItem((PhotoWallItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPhotoWallItem(PhotoWallItemData photoWallItem) {
        // The view is not touched here. The bit set below makes the next executeBindings reload
        // the image.
        this.mPhotoWallItem = photoWallItem;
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
        cn.peldarel.adk.data.PhotoWallItemData photoWallItem = mPhotoWallItem;
        java.lang.String photoWallItemPhotoUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the URL null, and loadImage is still called with that null.
                if (photoWallItem != null) {
                    // read photoWallItem.photoUrl
                    photoWallItemPhotoUrl = photoWallItem.getPhotoUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Called on every pass that sees 0x1 or 0x2, even if the URL did not change since the
            // last load.
            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.image, photoWallItemPhotoUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): photoWallItem
        flag 1 (0x2L): null
    flag mapping end*/
}
