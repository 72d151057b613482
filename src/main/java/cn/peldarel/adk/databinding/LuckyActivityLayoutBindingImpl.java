/*
 * Builds LuckyActivityLayoutBinding from an inflated lucky activity layout. mapBindings walks the
 * tree once and fills a thirteen-slot array: slot 0 with the root, and slots 1 to 12 with the
 * views whose ids sViewsWithIds maps to them. The private constructor casts those slots into the
 * base fields. No variable or expression is bound, so after construction the rebind cycle only
 * moves mDirtyFlags between 0x1 and 0.
 */
package cn.peldarel.adk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LuckyActivityLayoutBindingImpl extends LuckyActivityLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(cn.peldarel.adk.R.id.btn_text, 1);
        sViewsWithIds.put(cn.peldarel.adk.R.id.btn_use, 2);
        sViewsWithIds.put(cn.peldarel.adk.R.id.desc, 3);
        sViewsWithIds.put(cn.peldarel.adk.R.id.pay_ali, 4);
        sViewsWithIds.put(cn.peldarel.adk.R.id.pay_ali_check, 5);
        sViewsWithIds.put(cn.peldarel.adk.R.id.pay_ali_icon, 6);
        // pay_layout at 7 becomes payLayout because the constructor passes bindings[7] as the
        // seventh view; a number changed here must change there too.
        sViewsWithIds.put(cn.peldarel.adk.R.id.pay_layout, 7);
        sViewsWithIds.put(cn.peldarel.adk.R.id.pay_wx, 8);
        sViewsWithIds.put(cn.peldarel.adk.R.id.pay_wx_check, 9);
        sViewsWithIds.put(cn.peldarel.adk.R.id.pay_wx_icon, 10);
        sViewsWithIds.put(cn.peldarel.adk.R.id.reward_num, 11);
        sViewsWithIds.put(cn.peldarel.adk.R.id.title_bar, 12);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public LuckyActivityLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LuckyActivityLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (cn.peldarel.adk.core.widget.TitleBar) bindings[12]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This replaces the all-ones start value of mDirtyFlags with 0x1 and schedules a rebind,
        // which clears it again.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returning false tells a caller of setVariable that this layout takes no variable for
        // that id.
        return false;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
