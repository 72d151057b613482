/*
 * Finds the root layout and the view pager for the wish publish screen and keeps a WishInfo, but
 * binds no values: executeBindings only clears the dirty bits. invalidateAll still sets a bit and
 * requests a rebind, so hasPendingBindings reports true until that rebind runs.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.core.widget.BBWowoViewPager;
import cn.peldarel.adk.data.WishInfo;
import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;

public class WishPublishLayoutBindingImpl extends WishPublishLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The pager has no binding tag and is found by id into slot 1; slot 0 is the root.
        sViewsWithIds.put(R.id.viewpager, 1);
    }
    private final ConstraintLayout mboundView0;

    public WishPublishLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root and the pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private WishPublishLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BBWowoViewPager) bindings[1]
            );
        // Only the root's lookup tag is cleared, because the pager was found by id.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * BR.data is the only accepted id; any other returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setWishInfo((WishInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // the wish info is not bound to any view, so no rebind is requested
    public void setWishInfo(WishInfo WishInfo) {
        this.mWishInfo = WishInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the pending bits without touching any view, which ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
