/*
 * Pushes an AdListData into a BannerView that is the layout's root. setAdData stores the data,
 * sets bit 0x1, notifies BR.data and requests a rebind; invalidateAll sets bit 0x2.
 * executeBindings takes and clears the bits under the lock. When either bit is set, it calls
 * BannerViewKt.bindBanner with the data and two null arguments.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.AdListData;
import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.widget.BannerView;
import cn.peldarel.baobao.live.widget.BannerViewKt;

public class LiveHomeAdBindingImpl extends LiveHomeAdBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views have ids, so mapBindings fills only slot 0, the root.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final BannerView mboundView0;

    public LiveHomeAdBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LiveHomeAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (BannerView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces a full rebind. The constructor's call therefore binds the banner once
                // even before any data is set, passing null as the data.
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
        // Only BR.data is accepted; any other id returns false.
        if (BR.data == variableId) {
            setAdData((AdListData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdData(AdListData AdData) {
        this.mAdData = AdData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        // The rebind is only requested here; the banner is updated when executeBindings runs.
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
        AdListData adData = mAdData;

        // 0x3 covers both bits. For example, after setAdData alone the flags are 0x1, 0x1 & 0x3 is
        // nonzero, and bindBanner runs with the new data.
        if ((dirtyFlags & 0x3L) != 0) {

            BannerViewKt.bindBanner(this.mboundView0, adData, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adData
        flag mapping end*/
}
