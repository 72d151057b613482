/*
 * Puts the image of an ImgInfo into a single WhisperImageView. setImgInfo stores the object and
 * sets bit 0x1, and invalidateAll sets bit 0x2. On the next pass executeBindings takes and clears
 * those bits under the lock. If either was set, it hands getImgUrl() to
 * DataBindingImageUtil.loadImage.
 */
package cn.peldarel.baobao.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.core.widget.WhisperImageView;
import cn.peldarel.adk.data.ImgInfo;
import cn.peldarel.baobao.profile.BR;
import cn.peldarel.common.databinding.DataBindingImageUtil;

public class ImgItemLayoutBindingImpl extends ImgItemLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ImgItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot only, because the photo view is the root of the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ImgItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (WhisperImageView) bindings[0]
            );
        this.photoImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, so a pending 0x1 is dropped, but 0x2 alone already
                // forces the image load.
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
        // Accepted under the data id. A value that is not an ImgInfo or null throws
        // ClassCastException, and other ids return false.
        if (BR.data == variableId) {
            setImgInfo((ImgInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setImgInfo(ImgInfo ImgInfo) {
        // Stored before the dirty bit is set, so the pass that follows always sees the newest
        // object.
        this.imgInfo = ImgInfo;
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
            dirtyFlags = mDirtyFlags;
            // Clearing in the same locked step keeps a setImgInfo made during the load from being
            // lost, because it re-marks 0x1 for another pass.
            mDirtyFlags = 0;
        }
        // field imgInfo
        ImgInfo imgInfo = this.imgInfo;
        // field imgInfo.imgUrl
        String imgUrlImgInfo = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null ImgInfo the URL stays null and loadImage still runs with it.
                if (imgInfo != null) {
                    // read imgInfo.imgUrl
                    imgUrlImgInfo = imgInfo.getImgUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Every pass with bit 0x1 or 0x2 calls loadImage, even for the same object. A later
            // change to the URL inside the same ImgInfo is not shown until something sets a dirty
            // bit.
            DataBindingImageUtil.loadImage(this.photoImage, imgUrlImgInfo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imgInfo
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
