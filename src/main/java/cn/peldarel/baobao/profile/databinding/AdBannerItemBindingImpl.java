/*
 * Shows one ad's picture. setAdData stores the ad, raises bit 0x1 and schedules a rebind, and
 * executeBindings passes the ad's picture URL to BBImageLoader for the image view. Bit 0x2, raised
 * by invalidateAll, forces the same load with whatever ad is current.
 */
package cn.peldarel.baobao.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AdBannerItemBindingImpl extends AdBannerItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id; the root and the image are located by binding tag into slots 0
        // and 1.
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public AdBannerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AdBannerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.peldarel.devlib.widget.BBImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.image.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x2 bit is raised, and executeBindings treats it like an adData change.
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
        // adData is set through setAdData only; it has no BR id.
        boolean variableSet = false;
            return variableSet;
    }

    public void setAdData(@Nullable cn.peldarel.adk.data.AdData AdData) {
        this.mAdData = AdData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Runs even when the same ad is set again, so the picture is loaded again each time.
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
        // Read once into a local so the URL comes from one consistent ad.
        cn.peldarel.adk.data.AdData adData = mAdData;
        java.lang.String adDataPicUrl = null;

        // Mask 0x3 means either a new ad or a full rebind; with no ad set, the URL stays null and
        // null is passed to the loader.
        if ((dirtyFlags & 0x3L) != 0) {
                if (adData != null) {
                    adDataPicUrl = adData.getPicUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            cn.peldarel.devlib.image.BBImageLoader.loadImage(this.image, adDataPicUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adData
        flag 1 (0x2L): null
    flag mapping end*/
}
