/*
 * Turns a PhotoWallItemData into visibility and image settings for a gallery cell with two
 * BBImageViews and a badge ImageView. setPhotoWallItem stores the item and sets bit 0x1, and
 * invalidateAll sets 0x2. When either is set, executeBindings takes the flags under a lock, reads
 * the item's url and isHeadCert() once, and writes all four view settings together. Whether the
 * url is empty decides which image view is visible, and isHeadCert() equal to 1 shows the badge.
 * With no ids or includes declared, all four views are found by tag in a four-slot array.
 */
package cn.peldarel.baobao.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.PhotoWallItemData;
import cn.peldarel.baobao.profile.BR;

public class ItemProfileGalleryBindingImpl extends ItemProfileGalleryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final android.widget.RelativeLayout mboundView0;
    /**
     * This is slot 3 of the bindings array. It has no public field, so only executeBindings
     * changes its visibility.
     */
    private final android.widget.ImageView mboundView3;

    public ItemProfileGalleryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the root, 1 photoImage, 2 placeholderImage and 3 the badge image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemProfileGalleryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.peldarel.devlib.widget.BBImageView) bindings[1]
            , (cn.peldarel.devlib.widget.BBImageView) bindings[2]
            );
        this.photoImage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.placeholderImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-rebind bit. With it set, the first pass sets every visibility even when no
                // item has been set.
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

    /**
     * Stores the item, sets bit 0x1, notifies BR.item and schedules a rebind. Visibility and the
     * image change only on the next executeBindings.
     */
    public void setPhotoWallItem(PhotoWallItemData photoWallItem) {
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
        int photoWallItemIsHeadCert = 0;
        boolean androidTextTextUtilsIsEmptyPhotoWallItemUrl = false;
        boolean photoWallItemIsHeadCertBooleanTrue = false;
        int photoWallItemIsHeadCertInt1Int0 = 0;
        int placeholderImageAndroidVisibilityTextViewsIsEmptyInt80 = 0;
        java.lang.String photoWallItemUrl = null;
        cn.peldarel.adk.data.PhotoWallItemData photoWallItem = mPhotoWallItem;
        int photoImageAndroidVisibilityTextViewsIsEmptyInt80 = 0;

        // Both 0x1 and 0x2 lead into the same full computation; no view setting is updated on its
        // own.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves url null and isHeadCert at 0. The url then counts as empty
                // and the badge is hidden.
                if (photoWallItem != null) {
                    // read photoWallItem.url
                    photoWallItemUrl = photoWallItem.getUrl();
                    // read photoWallItem.isHeadCert()
                    photoWallItemIsHeadCert = photoWallItem.isHeadCert();
                }


                // read TextUtils.isEmpty(photoWallItem.url)
                androidTextTextUtilsIsEmptyPhotoWallItemUrl = android.text.TextUtils.isEmpty(photoWallItemUrl);
                // read photoWallItem.isHeadCert() == 1
                photoWallItemIsHeadCertBooleanTrue = (photoWallItemIsHeadCert) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(androidTextTextUtilsIsEmptyPhotoWallItemUrl) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(photoWallItemIsHeadCertBooleanTrue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // read (TextUtils.isEmpty(photoWallItem.url)) ? View.VISIBLE : View.GONE
            photoImageAndroidVisibilityTextViewsIsEmptyInt80 = ((androidTextTextUtilsIsEmptyPhotoWallItemUrl) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (TextUtils.isEmpty(photoWallItem.url)) ? View.GONE : View.VISIBLE
                placeholderImageAndroidVisibilityTextViewsIsEmptyInt80 = ((androidTextTextUtilsIsEmptyPhotoWallItemUrl) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // Example: isHeadCert() returning 1 gives VISIBLE for the badge; 0 or any other
                // number gives GONE.
                photoWallItemIsHeadCertInt1Int0 = photoWallItemIsHeadCertBooleanTrue ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: a null or zero-length url makes photoImage VISIBLE and placeholderImage
            // GONE; a non-empty url reverses this, so exactly one of the two is shown.
            this.photoImage.setVisibility(photoImageAndroidVisibilityTextViewsIsEmptyInt80);
            this.mboundView3.setVisibility(photoWallItemIsHeadCertInt1Int0);
            this.placeholderImage.setVisibility(placeholderImageAndroidVisibilityTextViewsIsEmptyInt80);
            // The url is loaded into placeholderImage on every pass, including when the url is
            // empty and that view is GONE.
            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.placeholderImage, photoWallItemUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): photoWallItem
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(photoWallItem.url) ? View.VISIBLE : View.GONE
        flag 3 (0x8L): TextUtils.isEmpty(photoWallItem.url) ? View.VISIBLE : View.GONE
        flag 4 (0x10L): photoWallItem.isHeadCert() == 1 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): photoWallItem.isHeadCert() == 1 ? View.VISIBLE : View.GONE
        flag 6 (0x40L): TextUtils.isEmpty(photoWallItem.url) ? View.GONE : View.VISIBLE
        flag 7 (0x80L): TextUtils.isEmpty(photoWallItem.url) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
