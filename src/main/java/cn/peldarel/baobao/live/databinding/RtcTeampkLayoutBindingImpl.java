/*
 * Finds the five views of rtc_teampk_layout through an id table and accepts the teamPkInfo
 * variable. Storing the variable marks nothing dirty, and executeBindings sets no view. So the
 * team lists and buttons are filled only by code that holds this binding. The constructor's
 * invalidateAll sets one dirty bit, which the scheduled pass clears.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds no view expressions; the views are found by their ids.
 */
public class RtcTeampkLayoutBindingImpl extends RtcTeampkLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must agree with the casts in the private constructor: slot 2 becomes
        // leftTeamList and slot 3 becomes rightTeamList.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.btn_back, 1);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.left_team_list, 2);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.right_team_list, 3);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.btn_start, 4);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.trans_view, 5);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public RtcTeampkLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: slot 0 for the root LinearLayout and slots 1 to 5 for the mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private RtcTeampkLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root to this binding, so bind or getBinding on that view returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public void setTeamPkInfo(@Nullable cn.peldarel.adk.data.TeamPKInfo teamPkInfo) {
        // Only stores the value. Nothing is marked dirty, so this call refreshes no view.
        this.mTeamPkInfo = teamPkInfo;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The cast is unchecked, so a value of another type for this id throws ClassCastException.
        // Unknown ids return false.
        if (cn.peldarel.baobao.live.BR.teamPkInfo == variableId) {
            setTeamPkInfo((cn.peldarel.adk.data.TeamPKInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
