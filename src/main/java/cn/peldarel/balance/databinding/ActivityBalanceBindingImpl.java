/*
 * Fills the wallet layout from withdrawinfo through dirty flags. setWithdrawinfo stores the value,
 * marks flag 0x1 and asks for a rebind. executeBindings later takes and clears the flags under the
 * lock, and it writes three texts when flag 0x1 or 0x4 is set. invalidateAll marks 0x4 to force
 * that write, and the constructor calls it so the first pass writes too.
 */
package cn.peldarel.balance.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.peldarel.balance.BR;
import cn.peldarel.balance.R;

public class ActivityBalanceBindingImpl extends ActivityBalanceBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; for example, R.id.remind goes to
        // slot 7, which the constructor passes on as remind. Slots 0 to 3 hold the root and the
        // three texts bound by expression, so eight slots are asked for.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cash_list, 4);
        sViewsWithIds.put(R.id.withdraw_list, 5);
        sViewsWithIds.put(R.id.withdraw, 6);
        sViewsWithIds.put(R.id.remind, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivityBalanceBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityBalanceBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is tracked, which is why onFieldChange has no
        // cases.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // setRootTag ties the root to this binding; invalidateAll then schedules the first full
        // write.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 belongs to no variable but lies in executeBindings'
                // mask 0x5, so the next pass rewrites all three texts.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.withdrawinfo == variableId) {
            setWithdrawinfo((cn.peldarel.common.data.Withdrawinfo) variable);
        }
        else if (BR.config == variableId) {
            setConfig((cn.peldarel.adk.data.SysextConfigData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWithdrawinfo(@Nullable cn.peldarel.common.data.Withdrawinfo Withdrawinfo) {
        this.mWithdrawinfo = Withdrawinfo;
        synchronized(this) {
            // The OR keeps pending flags, so a 0x4 from invalidateAll stays beside 0x1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.withdrawinfo);
        super.requestRebind();
    }

    public void setConfig(@Nullable cn.peldarel.adk.data.SysextConfigData Config) {
        // Only stores the value. No dirty flag is set and no rebind is asked for, and
        // executeBindings reads nothing from it.
        this.mConfig = Config;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a setter called during this
            // pass marks the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.common.data.Withdrawinfo withdrawinfo = mWithdrawinfo;
        java.lang.String stringValueOfWithdrawinfoCanWithdrawal = null;
        java.lang.String withdrawinfoWithdrawalToday = null;
        java.lang.String stringValueOfWithdrawinfoWithdrawal = null;

        // Mask 0x5 takes flag 0x1 (withdrawinfo) and 0x4 (invalidateAll). For example, dirty 0x4
        // gives 0x4 & 0x5 = 0x4, so the texts are written, while 0x2 alone would give 0.
        if ((dirtyFlags & 0x5L) != 0) {
                // With withdrawinfo null, the three strings stay null and the views get null text,
                // which blanks earlier values.
                if (withdrawinfo != null) {
                    // read withdrawinfo.canWithdrawal
                    stringValueOfWithdrawinfoCanWithdrawal = java.lang.String.valueOf(withdrawinfo.canWithdrawal);
                    // read withdrawinfo.withdrawalToday
                    withdrawinfoWithdrawalToday = withdrawinfo.withdrawalToday;
                    // read withdrawinfo.withdrawal
                    stringValueOfWithdrawinfoWithdrawal = java.lang.String.valueOf(withdrawinfo.withdrawal);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringValueOfWithdrawinfoCanWithdrawal);
            // withdrawalToday is passed as read, unlike the two String.valueOf results beside it.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, withdrawinfoWithdrawalToday);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringValueOfWithdrawinfoWithdrawal);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): withdrawinfo
        flag 1 (0x2L): config
        flag 2 (0x4L): null
    flag mapping end*/
}
