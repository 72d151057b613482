/*
 * Binds a selectable cover-image list item. An integer position and an ImageInfo drive a title
 * text, the visibility of a mask overlay, and the cover picture with its suffix. Each setter
 * stores its value, sets a bit in mDirtyFlags under a lock and requests a rebind. executeBindings
 * later takes and clears those bits and updates only the views whose inputs changed. Bit 0x1
 * stands for the index, 0x2 for the image info and 0x4 for a full refresh, so mask 0x5 selects the
 * index-driven work and mask 0x6 the image-driven work.
 */
package cn.peldarel.song.databinding;

import android.view.View;

import cn.peldarel.song.BR;
import cn.peldarel.song.R;

public class ItemSelectSongCoverImgBindingImpl extends ItemSelectSongCoverImgBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final android.widget.FrameLayout frameLayout;
    private final cn.peldarel.devlib.widget.BBImageView coverImage;
    private final android.view.View maskView;

    public ItemSelectSongCoverImgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings gathers the four tagged views of the layout into an array by binding index.
        // The layout has no included layouts and no id-only views, so both lookup tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSelectSongCoverImgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            );
        // Each bound view's binding tag is cleared once the view has been captured; setRootTag
        // then links this binding to the root view.
        this.titleView.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.coverImage = (cn.peldarel.devlib.widget.BBImageView) bindings[1];
        this.coverImage.setTag(null);
        this.maskView = (android.view.View) bindings[2];
        this.maskView.setTag(null);
        setRootTag(root);
        // Forces the first pass to compute every expression, since no variable has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x4 alone is enough, because it falls inside both
                // the 0x5 and 0x6 masks.
                mDirtyFlags = 0x4L;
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
        // For the index id the value must be a non-null Integer, because the cast unboxes it. Ids
        // this layout does not use return false.
        if (BR.index == variableId) {
            setIndex((int) variable);
        }
        else if (BR.data == variableId) {
            setImageInfo((cn.peldarel.adk.data.song.ImageInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIndex(int Index) {
        this.mCoverIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.index);
        super.requestRebind();
    }
    public void setImageInfo(cn.peldarel.adk.data.song.ImageInfo ImageInfo) {
        this.mImageInfo = ImageInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            // The flags are copied and cleared under the lock, so a setter called while the views
            // are updating marks a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int index = mCoverIndex;
        cn.peldarel.adk.data.song.ImageInfo imageInfo = mImageInfo;
        java.lang.String imageInfoImgKey = null;
        boolean isNullCover = false;
        java.lang.String coverImageSuffix = null;
        java.lang.String imageInfoImgUrl = null;
        boolean indexG1 = false;
        java.lang.String integerToStringIndex1 = null;
        java.lang.String titleViewText = null;
        int viewVISIBLEViewGONE = 0;

        // Any index of 0 or more counts as a real position. For example, index 0 shows the mask
        // and the title "1", while index -1 hides the mask with View.GONE and shows the null_str
        // resource.
        if ((dirtyFlags & 0x5L) != 0) {
                    // read index > -1
                    indexG1 = (index) > (-1);
            if((dirtyFlags & 0x5L) != 0) {
                if(indexG1) {
                        // Bit 0x10 in the local copy records that the numeric title is needed; it
                        // gates the String.valueOf step below.
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
            }
                    // read index > -1 ? View.VISIBLE : View.GONE
                    viewVISIBLEViewGONE = ((indexG1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // A null ImageInfo leaves both key and URL null, so isNullCover is true and the
                // cover loads a null URL with the null_str suffix.
                if (imageInfo != null) {
                    // read ImageInfo.getImgKey()
                    imageInfoImgKey = imageInfo.getImgKey();
                    // read ImageInfo.getImgUrl()
                    imageInfoImgUrl = imageInfo.getImgUrl();
                }

                // read TextUtils.isEmpty(ImageInfo.getImgKey())
                isNullCover = android.text.TextUtils.isEmpty(imageInfoImgKey);
            if((dirtyFlags & 0x6L) != 0) {
                if(isNullCover) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read TextUtils.isEmpty(ImageInfo.getImgKey()) ? R.string.null_str : R.string.suffix_whisper_mid
                coverImageSuffix = coverImage.getResources().getString((isNullCover) ? (R.string.null_str) : (R.string.suffix_whisper_mid));
        }
        if ((dirtyFlags & 0x10L) != 0) {
                    // read index + 1
                    integerToStringIndex1 = java.lang.String.valueOf(index + 1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
                    // read index > -1 ? index + 1 : R.string.null_str
                    titleViewText = ((indexG1) ? (integerToStringIndex1) : (titleView.getResources().getString(R.string.null_str)));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleViewText);
            this.maskView.setVisibility(viewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The URL and suffix are applied only when the image info changed or everything was
            // invalidated, so an index change leaves the cover untouched.
            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.coverImage, imageInfoImgUrl);
            this.coverImage.setSuffix(coverImageSuffix);
        }
    }
    // bit 0: index, bit 1: imageInfo, bit 2: invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
