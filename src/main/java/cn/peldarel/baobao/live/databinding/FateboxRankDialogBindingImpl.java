/*
 * Concrete binding for the rank dialog layout: it locates the root constraint layout and five
 * id-mapped views, and stores a fatebox info passed in under BR.info. No view reads that value, so
 * setFateboxInfo sets no dirty bit. executeBindings only clears the flag word left by
 * invalidateAll.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.peldarel.adk.core.widget.SlidingTabLayout;
import cn.peldarel.adk.data.FateboxInfo;
import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;

public class FateboxRankDialogBindingImpl extends FateboxRankDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 to 5 in the order back, title, refresh, tab layout, view pager; slot
        // 0 is the root, hence six slots below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.refresh, 3);
        sViewsWithIds.put(R.id.tab_layout, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public FateboxRankDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FateboxRankDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: the refresh image is slot 3 but the second view
        // argument, and the title is slot 2 but the fourth.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (SlidingTabLayout) bindings[4]
            , (TextView) bindings[2]
            , (ViewPager) bindings[5]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit, so hasPendingBindings is true until
                // executeBindings runs.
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
        boolean variableSet = true;
        // Any other id returns false without changing state.
        if (BR.info == variableId) {
            setFateboxInfo((FateboxInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFateboxInfo(@Nullable FateboxInfo fateboxInfo) {
        this.mFateboxInfo = fateboxInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears under the same lock that invalidateAll uses to write, so the two never interleave
        // on the flag word.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
