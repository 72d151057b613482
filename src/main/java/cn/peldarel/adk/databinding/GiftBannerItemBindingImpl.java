/*
 * Maps the banner page's root FrameLayout and its image view, and binds the banner's picture URL.
 * setBanner stores the banner, marks bit 0x1 and requests a rebind, and invalidateAll marks bits
 * 0x1 and 0x2. executeBindings takes the flags and, when either bit is set, passes the URL to
 * DataBindingImageUtil.setImageUrl.
 */
package cn.peldarel.adk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Loads the banner picture whenever the banner changes.
 */
public class GiftBannerItemBindingImpl extends GiftBannerItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // banner_content is slot 1, the only view besides the root.
        sViewsWithIds.put(cn.peldarel.adk.R.id.banner_content, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public GiftBannerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private GiftBannerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.peldarel.devlib.widget.BBImageView) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x3 covers the banner bit 0x1 and the full-rebind bit 0x2.
                mDirtyFlags = 0x3L;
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
    public void setBanner(@Nullable cn.peldarel.adk.data.GiftBanner banner) {
        // The field is written before the flag, so the queued rebind reads the new banner. No
        // property-change notification is sent here.
        this.mBanner = banner;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is handled, so the banner can be set through setBanner but not through
        // setVariable.
        return false;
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
            // Zeroing under the lock keeps a banner set after this point for the next rebind.
            mDirtyFlags = 0;
        }
        // Stays null when the banner is null, so setImageUrl is still called, with a null URL.
        String picUrl = null;
        cn.peldarel.adk.data.GiftBanner banner = mBanner;
        // Example: construction leaves the flags at 0x3, and setBanner leaves at least 0x1. Either
        // way the mask is non-zero and the picture is loaded again.
        if ((dirtyFlags & 0x3L) != 0) {
            if (banner != null) {
                picUrl = banner.getPicUrl();
            }
            cn.peldarel.common.databinding.DataBindingImageUtil.setImageUrl(this.bannerContent, picUrl);
        }
    }
}
