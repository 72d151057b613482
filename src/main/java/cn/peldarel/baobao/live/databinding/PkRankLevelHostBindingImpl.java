/*
 * Switches the level ranking section between two states using one PkHostTop value. When the
 * host-top's bolLevelRankOpen equals 1, the container with tabs and pager is shown and the level
 * icon is hidden; otherwise it is the reverse. setHostTop stores the value and marks bit 0x1, and
 * invalidateAll marks 0x2. executeBindings snapshots and clears the bits under the lock, then sets
 * both visibilities together, so the two views always take opposite states.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import cn.peldarel.adk.data.PkHostTop;
import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;

public class PkRankLevelHostBindingImpl extends PkRankLevelHostBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The tabs and pager are found by id in slots 3 and 4; the container and icon in slots 2
        // and 1 are located by tag.
        sViewsWithIds.put(R.id.level_tab, 3);
        sViewsWithIds.put(R.id.level_list, 4);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;

    public PkRankLevelHostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PkRankLevelHostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The tab strip and pager are only exposed to callers; this class never changes them.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[3]
            );
        this.levelContainer.setTag(null);
        this.levelIcon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Forces a pass that applies the visibilities even when no host-top is set.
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
        // BR.v is the only accepted id; any other id returns false.
        if (BR.v == variableId) {
            setHostTop((PkHostTop) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHostTop(PkHostTop HostTop) {
        this.mHostTop = HostTop;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.v);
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
            // Copy and clear under the lock, so a concurrent setHostTop marks a new pass instead
            // of being lost.
            mDirtyFlags = 0;
        }
        int levelContainerVisibility = 0;
        int levelIconVisibility = 0;
        cn.peldarel.adk.data.PkHostTop hostTop = mHostTop;
        boolean levelRankOpen = false;
        int hostTopBolLevelRankOpen = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null host-top leaves the switch at 0, so the section starts closed: container
                // GONE, icon VISIBLE.
                if (hostTop != null) {
                    // read hostTop.bolLevelRankOpen
                    hostTopBolLevelRankOpen = hostTop.getBolLevelRankOpen();
                }


                // read hostTop.bolLevelRankOpen == 1
                levelRankOpen = (hostTopBolLevelRankOpen) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(levelRankOpen) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
                // read levelRankOpen ? View.VISIBLE : View.GONE
                levelContainerVisibility = levelRankOpen ? android.view.View.VISIBLE : android.view.View.GONE;
                // read levelRankOpen ? View.GONE : View.VISIBLE
                levelIconVisibility = levelRankOpen ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Example: bolLevelRankOpen 1 gives container VISIBLE and icon GONE; 0, 2 or any other
        // value gives container GONE and icon VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

            this.levelContainer.setVisibility(levelContainerVisibility);
            this.levelIcon.setVisibility(levelIconVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hostTop
        flag 1 (0x2L): null
        flag 2 (0x4L): levelRankOpen ? View.VISIBLE : View.GONE
        flag 3 (0x8L): levelRankOpen ? View.VISIBLE : View.GONE
        flag 4 (0x10L): levelRankOpen ? View.GONE : View.VISIBLE
        flag 5 (0x20L): levelRankOpen ? View.GONE : View.VISIBLE
    flag mapping end*/
}
