/*
 * Binds a photo list to the banner. setPhotoList, or setVariable with BR.photoList, stores the
 * list, sets dirty bit 0x1, notifies BR.photoList observers and requests a rebind. executeBindings
 * then sets the indicator's count from the list size when that bit or the invalidateAll bit 0x2 is
 * set. The pager and the index text get no bound value here.
 */
package cn.peldarel.baobao.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobao.profile.BR;

/**
 * Binds BR.photoList into photo_banner; dirty bits: 0x1 photoList, 0x2 invalidateAll.
 */
public class PhotoBannerBindingImpl extends PhotoBannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because all four views are found by their binding tags, which the constructor then
     * clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public PhotoBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root FrameLayout at 0, the pager at 1, the indicator at 2 and the index
        // text at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PhotoBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            , (cn.peldarel.adp.widget.IndicatorView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewPager.setTag(null);
        this.indicator.setTag(null);
        this.index.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.photoList == variableId) {
            // This is an unchecked cast. An object that is not a List throws ClassCastException
            // here, and the element type is not checked.
            setPhotoList((java.util.List<cn.peldarel.adk.data.PhotoWallItemData>) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setPhotoList(@Nullable java.util.List<cn.peldarel.adk.data.PhotoWallItemData> photoList) {
        this.mPhotoList = photoList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.photoList);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<cn.peldarel.adk.data.PhotoWallItemData> photoList = mPhotoList;
        // Example: setPhotoList with 3 photos sets the flags to 0x1, and 0x1 & 0x3 is non-zero, so
        // the indicator gets setCount(3); a null list gives setCount(0). Only the size is read, so
        // changes made inside the same list reach the indicator only after another setPhotoList or
        // invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {
            this.indicator.setCount(photoList != null ? photoList.size() : 0);
        }
    }
}
