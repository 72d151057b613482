/*
 * Binds one ImgInfo to a BBImageView that is the layout's root. setImgInfo stores the value and
 * marks bit 0x1, invalidateAll marks 0x2, and executeBindings loads the image URL into the view
 * through DataBindingImageUtil.loadImage whenever either bit is set.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class VoiceimgItemLayoutBindingImpl extends VoiceimgItemLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final cn.peldarel.devlib.widget.BBImageView imageView;

    // runtime
    private long mDirtyFlags = -1L;
    public VoiceimgItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has a single slot, which holds the root image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private VoiceimgItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.imageView = (cn.peldarel.devlib.widget.BBImageView) bindings[0];
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only BR.data is accepted, as an ImgInfo; other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (cn.peldarel.baobao.profile.BR.data == variableId) {
                setImgInfo((cn.peldarel.adk.data.ImgInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setImgInfo(@Nullable cn.peldarel.adk.data.ImgInfo ImgInfo) {
        // The value is stored before the flag is set, so the pass requested here reads it.
        this.mImgInfo = ImgInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(cn.peldarel.baobao.profile.BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step so that bits set during this pass are
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.adk.data.ImgInfo localImgInfo = this.mImgInfo;
        java.lang.String localImgInfoImgUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null ImgInfo passes a null URL to loadImage rather than skipping the call.
                if (localImgInfo != null) {
                    // read imgInfo.imgUrl
                    localImgInfoImgUrl = localImgInfo.getImgUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.imageView, localImgInfoImgUrl);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the all-ones starting flags with 0x2, which still meets the 0x3 mask and
            // reloads the image.
            mDirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

}
