/*
 * Switches between the two lists by tab index: tab 2 shows primaryList and hides secondaryList,
 * and any other value does the opposite. setTabIndex stores the index, sets dirty bit 0x1 and asks
 * for a rebind; invalidateAll sets 0x4, and executeBindings acts when either bit is set.
 * setListData only stores the data for getListData and drives no view here.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;

import cn.peldarel.baobao.profile.BR;

public class GiftwallSubFragmentBindingImpl extends GiftwallSubFragmentBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are mapped only by id: the root and both lists are all reached by their binding
     * tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final androidx.core.widget.NestedScrollView mboundView0;

    public GiftwallSubFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are three slots: 0 is the root scroll view, 1 is primaryList and 2 is
        // secondaryList.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private GiftwallSubFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView) bindings[1]
            , (cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView) bindings[2]
            );
        // Tags are cleared after mapping, on the lists too, because their visibility is bound.
        this.primaryList.setTag(null);
        this.secondaryList.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first bind runs with a null tabIndex, which unboxes to 0, so secondaryList starts
        // visible and primaryList starts GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 means rebind everything, and the assignment replaces the all-ones start
                // value.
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
        // BR.tabIndex and BR.data are accepted; any other id returns false and changes nothing.
        if (BR.tabIndex == variableId) {
            setTabIndex((java.lang.Integer) variable);
        }
        else if (BR.data == variableId) {
            setListData((cn.peldarel.adk.data.GiftWallListData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTabIndex(java.lang.Integer TabIndex) {
        this.tabIndex = TabIndex;
        synchronized(this) {
            // The OR keeps a pending 0x4, so both bits clear together at the next bind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.tabIndex);
        super.requestRebind();
    }
    @Override
    public void setListData(cn.peldarel.adk.data.GiftWallListData ListData) {
        // Only stores the value: no dirty bit is set and no rebind is requested.
        this.listData = ListData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so only the setters can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy, then clear, under the lock, so a setTabIndex call during this bind is kept for
            // the next pass.
            mDirtyFlags = 0;
        }
        java.lang.Integer tabIndex = this.tabIndex;
        int tabIndexInt2INT0 = 0;
        boolean tabIndexInt2 = false;
        int tabIndexInt2INT01 = 0;

        // 0x5 covers the tabIndex bit and the rebind-all bit. safeUnbox turns a null Integer into
        // 0, so null counts as not tab 2.
        if ((dirtyFlags & 0x5L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(tabIndex)==2
                tabIndexInt2 = (androidx.databinding.ViewDataBinding.safeUnbox(tabIndex)) == (2);
            if((dirtyFlags & 0x5L) != 0) {
                if(tabIndexInt2) {
                    if((dirtyFlags & 0x5L) != 0) {
                            dirtyFlags |= 0x40L;
                    }
                }
                else {
                    if((dirtyFlags & 0x5L) != 0) {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(!(tabIndexInt2)) {
                    if((dirtyFlags & 0x5L) != 0) {
                            dirtyFlags |= 0x10L;
                    }
                }
                else {
                    if((dirtyFlags & 0x5L) != 0) {
                            dirtyFlags |= 0x8L;
                    }
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(tabIndex)==2 ? View.VISIBLE : View.GONE
                tabIndexInt2INT0 = ((androidx.databinding.ViewDataBinding.safeUnbox(tabIndex)) == (2)) ? (View.VISIBLE) : (View.GONE);
                // read androidx.databinding.ViewDataBinding.safeUnbox(tabIndex)==2 ? View.GONE : View.VISIBLE
                tabIndexInt2INT01 = ((androidx.databinding.ViewDataBinding.safeUnbox(tabIndex)) == (2)) ? (View.GONE) : (View.VISIBLE);
        }
        // Both visibilities come from the same test and are always opposite, so exactly one list
        // shows. For example, tabIndex 2 makes primaryList VISIBLE and secondaryList GONE, while
        // 0, 1 or null makes primaryList GONE and secondaryList VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {
            this.primaryList.setVisibility(tabIndexInt2INT0);
            this.secondaryList.setVisibility(tabIndexInt2INT01);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
