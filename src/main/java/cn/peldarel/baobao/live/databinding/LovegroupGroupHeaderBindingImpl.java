/*
 * Fills a group header from one FansListData: the group name text and a count text formatted from
 * the number of fans. setFansListData sets bit 0x1 and requests a rebind, and invalidateAll sets
 * 0x2. executeBindings takes and clears the flags and, when either bit is set, recomputes both
 * texts and writes them. Nothing inside the data object is observed, so its changes show only
 * after the setter or invalidateAll is called again.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;

public class LovegroupGroupHeaderBindingImpl extends LovegroupGroupHeaderBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts. Only the btn_edit view is found by id, in slot 3, and it is passed
        // up as headerLayout.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_edit, 3);
    }
    // views
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.TextView groupNameText;
    private final android.widget.TextView groupNumText;

    public LovegroupGroupHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 the root, 1 the group name text, 2 the count text and 3 the btn_edit view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LovegroupGroupHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing in the data is observed.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.groupNameText = (android.widget.TextView) bindings[1];
        this.groupNameText.setTag(null);
        this.groupNumText = (android.widget.TextView) bindings[2];
        this.groupNumText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind; the 0x3 mask in executeBindings covers it.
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
        // The fans list data is registered under BR.data; any other id returns false.
        if (BR.data == variableId) {
            setFansListData((cn.peldarel.adk.data.FansListData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFansListData(cn.peldarel.adk.data.FansListData FansListData) {
        this.fansListData = FansListData;
        synchronized(this) {
            // 0x1 marks new data and, like 0x2, falls inside the 0x3 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with no observed fields there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and cleared under the lock, so a setter called mid-bind schedules another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.adk.data.FansListData fansListData = this.fansListData;
        java.lang.String androidLoveGroupNameToString = null;
        java.lang.String androidFansListToStringFansLengthName = null;
        cn.peldarel.adk.data.FansList fansListFansList = null;
        java.util.LinkedList<cn.peldarel.adk.data.LoveGroupUser> fansListFans = null;
        int fansListFansSize = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // Each link from data to fans list to fans is null-checked. A null anywhere leaves
                // the name null and the count at 0.
                if (fansListData != null) {
                    // read fansListData.loveGroupName
                    androidLoveGroupNameToString = fansListData.getLoveGroupName();
                    // read fansListData.fansList
                    fansListFansList = fansListData.getFansList();
                }


                if (fansListFansList != null) {
                    // read fansListData.fansList.fans
                    fansListFans = fansListFansList.getFans();
                }


                // The count is the size of the fans linked list. Example: 3 entries format
                // lovegroup_num with 3, and a missing list formats it with 0.
                if (fansListFans != null) {
                    // read fansListData.fansList.fans.size()
                    fansListFansSize = fansListFans.size();
                }


                // format @string/lovegroup_num with the fan count
                androidFansListToStringFansLengthName = java.lang.String.format(this.groupNumText.getResources().getString(R.string.lovegroup_num), java.lang.Integer.valueOf(fansListFansSize));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupNameText, androidLoveGroupNameToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupNumText, androidFansListToStringFansLengthName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
