/*
 * Shows or hides the rank layout's tab strip from one WheelConfig value. setWheelConfig, also
 * reached through setVariable with BR.data, or invalidateAll sets a dirty bit and requests a
 * rebind. executeBindings then reads bolMergeHostRank: a value of 1 hides tabLayout, and any other
 * value shows it. A null config leaves the value at 0, so the tabs stay visible. The pager is held
 * but not bound.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;
import cn.peldarel.baobao.live.data.WheelConfig;

public class HostRankLayoutBindingImpl extends HostRankLayoutBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only view_pager is found by its id, and it goes into slot 2 of the bindings array.
        sViewsWithIds.put(R.id.view_pager, 2);
    }

    public HostRankLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 3 slots are cast in order to root layout, tab layout and pager in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HostRankLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[1]
            , (cn.peldarel.adk.core.ScrollControlViewPager) bindings[2]
            );
        this.rankRoot.setTag(null);
        this.tabLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the rebind-all bit 0x2, so the next pass
                // recomputes the tab visibility.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The config is registered under BR.data, so callers must pass BR.data to setVariable; any
        // other id returns false and stores nothing.
        if (BR.data == variableId) {
            setWheelConfig((WheelConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWheelConfig(WheelConfig wheelConfig) {
        this.mWheelConfig = wheelConfig;
        synchronized(this) {
            // Bit 0x1 marks the config as changed; the 0x3 mask below matches it as well as the
            // rebind-all bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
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
            // Taking and clearing the bits under the lock means a setter that runs during this
            // pass leaves its bit for the next pass.
            mDirtyFlags = 0;
        }
        WheelConfig wheelConfig = mWheelConfig;
        int tabLayoutVisibleVal = 0;
        int wheelConfigBolMergeHostRank = 0;
        boolean wheelConfigBolMergeHostRankEqualsValue1 = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null config, wheelConfigBolMergeHostRank keeps its default of 0, so the
                // equality check below is false.
                if (wheelConfig != null) {
                    // read wheelConfig.bolMergeHostRank
                    wheelConfigBolMergeHostRank = wheelConfig.getBolMergeHostRank();
                }


                // read wheelConfig.bolMergeHostRank == 1
                wheelConfigBolMergeHostRankEqualsValue1 = (wheelConfigBolMergeHostRank)==(1);
            if((dirtyFlags & 0x3L) != 0) {
                if(wheelConfigBolMergeHostRankEqualsValue1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read wheelConfig.bolMergeHostRank == 1 ? View.GONE : View.VISIBLE
                tabLayoutVisibleVal = (wheelConfigBolMergeHostRankEqualsValue1) ? View.GONE : View.VISIBLE;
        }
        // Example: bolMergeHostRank = 1 sets tabLayout to GONE, while 0, 2 or a null config set it
        // to VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

            this.tabLayout.setVisibility(tabLayoutVisibleVal);
        }
    }
    /**
     * Starts with every bit set and is overwritten with 0x2 by the constructor's invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): wheelConfig
        flag 1 (0x2L): rebind all
    flag mapping end*/
}
