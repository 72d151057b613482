/*
 * Shows or hides the zfm button from a SysextConfigData. setSysextConfig stores the config, sets
 * bit 0x1 and requests a rebind. executeBindings later makes the button visible only when
 * bolCreateZfm equals 1. Dirty bits in mDirtyFlags, changed under the object's lock, carry the
 * request from the setter or from invalidateAll to the binding pass. The views are gathered once
 * in the constructor from a five-slot mapBindings array.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.SysextConfigData;
import cn.peldarel.baobao.live.BR;

public class FmActivityBindingImpl extends FmActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The tab layout, back button and view pager are found by id into slots 2, 3 and 4; slots
        // 0 and 1 (the root and the zfm button) are found by their binding tags.
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.tab_layout, 2);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.back, 3);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.view_pager, 4);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * All bits start set; the constructor's invalidateAll then replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;

    public FmActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        this(bindingComponent, root,
            mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FmActivityBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // The argument order must match the FmActivityBinding constructor: back, zfm, tab layout,
        // then view pager.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[1]
            , (cn.peldarel.adk.core.widget.SlidingTabLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the root and the zfm button carry binding tags to clear, and the zfm button is the
        // only view this class updates.
        this.zfmButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false and leaves the binding unchanged; a value that is not
        // SysextConfigData fails the cast.
        if (BR.sysextConfig == variableId) {
            setSysextConfig((cn.peldarel.adk.data.SysextConfigData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSysextConfig(@Nullable SysextConfigData SysextConfig) {
        this.mSysextConfig = SysextConfig;
        synchronized (this) {
            // Bit 0x1 marks the config as changed; requestRebind schedules executeBindings rather
            // than running it here.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.sysextConfig);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        int sysextConfigBolCreateZfm = 0;
        cn.peldarel.adk.data.SysextConfigData sysextConfig = mSysextConfig;
        int zfmButtonVisibleSysextConfigBolCreateZfm1 = 0;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null config leaves bolCreateZfm at 0, so the button ends up GONE.
            if (sysextConfig != null) {
                // read sysextConfig.bolCreateZfm
                sysextConfigBolCreateZfm = sysextConfig.bolCreateZfm;
            }

            // read (sysextConfig.bolCreateZfm) == (1)
            zfmButtonVisibleSysextConfigBolCreateZfm1 = ((sysextConfigBolCreateZfm) == (1)) ? 1 : 0;
            // Example: bolCreateZfm 1 sets 0x8 and VISIBLE; a value of 0 or 2 sets 0x4 and GONE.
            if ((dirtyFlags & 0x3L) != 0) {
                if (zfmButtonVisibleSysextConfigBolCreateZfm1 != 0) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Visibility is rewritten on every pass that has 0x1 or 0x2 set, even when the value
            // has not changed.
            this.zfmButton.setVisibility(((zfmButtonVisibleSysextConfigBolCreateZfm1 != 0) ? (View.VISIBLE) : (View.GONE)));
        }
    }

    /* flag mapping
        flag 0 (0x1L): sysextConfig
        flag 1 (0x2L): null
        flag 2 (0x4L): (sysextConfig.bolCreateZfm) == (1) ? View.VISIBLE : View.GONE
        flag 3 (0x8L): (sysextConfig.bolCreateZfm) == (1) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
