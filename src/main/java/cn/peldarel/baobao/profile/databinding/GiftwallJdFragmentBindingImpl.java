/*
 * Fills the two header texts above the gift lists from a GiftWallListData: each text shows the
 * upGiftNum and giftNum of one GiftWallList, with jdInfo in the first and zxInfo in the second.
 * setListData sets dirty bit 0x2 and asks for a rebind, invalidateAll sets 0x4, and
 * executeBindings acts when either bit is set. The two lists are only exposed through the base
 * class fields and are not bound here.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;

import cn.peldarel.baobao.profile.BR;
import cn.peldarel.baobao.profile.R;

public class GiftwallJdFragmentBindingImpl extends GiftwallJdFragmentBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * jd_list and zx_list have ids but no bound expression, so they are mapped by id into slots 3
     * and 4; slots 0 to 2 hold the root and the two text views, which are reached by tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.jd_list, 3);
        sViewsWithIds.put(R.id.zx_list, 4);
    }
    // views
    private final androidx.core.widget.NestedScrollView mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;

    public GiftwallJdFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are five slots: the root scroll view, the two text views, and then the two lists
        // that are passed up to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GiftwallJdFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView) bindings[3]
            , (cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView) bindings[4]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clearing the tags drops the markers that mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules a first bind; with no listData yet, both texts are formatted with zeros.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means rebind everything; the assignment also drops the all-ones start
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
        // Both BR.tabIndex and BR.data are accepted, and BR.data feeds setListData; any other id
        // returns false and changes nothing.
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
        // Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
        // never reads tabIndex.
        this.tabIndex = TabIndex;
    }

    @Override
    public void setListData(cn.peldarel.adk.data.GiftWallListData ListData) {
        this.listData = ListData;
        synchronized(this) {
            // The OR keeps a pending 0x4, so both bits are cleared together at the next bind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so changes inside listData show only after another
        // setListData call.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy, then clear, under the lock, so bits set by a setter during this bind survive
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mboundView2AndroidResourcesGetString1 = null;
        java.lang.String mboundView1AndroidResourcesGetString0 = null;
        android.content.res.Resources mboundView2AndroidResourcesGetResources = null;
        int listDataZxInfoUpGiftNum = 0;
        cn.peldarel.adk.data.GiftWallList listDataJdInfo = null;
        cn.peldarel.adk.data.GiftWallListData listData = this.listData;
        int listDataZxInfoGiftNum = 0;
        int listDataJdInfoGiftNum = 0;
        android.content.res.Resources mboundView1AndroidResourcesGetResources = null;
        int listDataJdInfoUpGiftNum = 0;
        cn.peldarel.adk.data.GiftWallList ListDataZxInfo = null;

        // 0x6 covers the listData bit and the rebind-all bit.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null listData leaves both infos null, and each null info leaves its two counts
                // at 0.
                if (listData != null) {
                    // read listData.jdInfo
                    listDataJdInfo = listData.getJdInfo();
                    // read listData.zxInfo
                    ListDataZxInfo = listData.getZxInfo();
                }


                if (ListDataZxInfo != null) {
                    // read listData.zxInfo.upGiftNum
                    listDataZxInfoUpGiftNum = ListDataZxInfo.getUpGiftNum();
                    // read listData.zxInfo.giftNum
                    listDataZxInfoGiftNum = ListDataZxInfo.getGiftNum();
                }
                if (listDataJdInfo != null) {
                    // read listData.jdInfo.giftNum
                    listDataJdInfoGiftNum = listDataJdInfo.getGiftNum();
                    // read listData.jdInfo.upGiftNum
                    listDataJdInfoUpGiftNum = listDataJdInfo.getUpGiftNum();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            mboundView1AndroidResourcesGetResources = this.mboundView1.getResources();
            mboundView2AndroidResourcesGetResources = this.mboundView2.getResources();
            // Arguments go in the order upGiftNum, then giftNum; for example, a jdInfo with
            // upGiftNum 3 and giftNum 10 formats gift_wall_classic1 with 3 and 10, while a null
            // jdInfo gives 0 and 0.
            mboundView1AndroidResourcesGetString0 = mboundView1AndroidResourcesGetResources.getString(R.string.gift_wall_classic1, listDataJdInfoUpGiftNum, listDataJdInfoGiftNum);
            // The same rule applies to zxInfo, which is formatted into gift_wall_classic2.
            mboundView2AndroidResourcesGetString1 = mboundView2AndroidResourcesGetResources.getString(R.string.gift_wall_classic2, listDataZxInfoUpGiftNum, listDataZxInfoGiftNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mboundView1AndroidResourcesGetString0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2AndroidResourcesGetString1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
