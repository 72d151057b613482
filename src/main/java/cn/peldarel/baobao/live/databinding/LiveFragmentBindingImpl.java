/*
 * Binds a SysextConfigData to the live fragment's tab icon: the icon is hidden when the config's
 * activityTabIcon is empty, and otherwise it is shown and loaded from that value. setConfig, or
 * setVariable with the matching id, records a dirty bit and requests a rebind. executeBindings
 * takes and clears the bits under the lock and updates the icon when the config bit or the
 * full-refresh bit is set. The other views are only located here, with no values bound to them.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.SysextConfigData;
import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;

public class LiveFragmentBindingImpl extends LiveFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five views are found by id, at slots 2 to 6; slot 0 is the root and slot 1 the tab icon,
        // seven slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.search, 3);
        sViewsWithIds.put(R.id.tab_shadow, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
        sViewsWithIds.put(R.id.post_btn, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LiveFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LiveFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.peldarel.devlib.widget.BBImageView) bindings[1]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[3]
            , (cn.peldarel.adk.core.widget.SlidingTabLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        this.tabIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit and lies inside the 0x3 mask, so the first pass sets
                // the icon even when no config has been given.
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
        // Only the id held in BR.r is accepted; any other id returns false.
        if (BR.r == variableId) {
            setConfig((SysextConfigData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfig(@Nullable SysextConfigData Config) {
        this.config = Config;
        synchronized(this) {
            // 0x1 marks the config as changed; OR-ing keeps any full-refresh bit that is already
            // pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.r);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under one lock means a concurrent setConfig sets a new bit for the
        // next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidStringNameMConfigActivityTabIcon = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxAndroidStringNameMConfigActivityTabIcon = false;
        int androidMViewGONEAndroidMViewVISIBLE = 0;
        cn.peldarel.adk.data.SysextConfigData mConfig = config;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null config leaves the icon string null.
                if (mConfig != null) {
                    // read config.activityTabIcon
                    androidStringNameMConfigActivityTabIcon = mConfig.activityTabIcon;
                }


                // read android.text.TextUtils.isEmpty(config.activityTabIcon)
                androidxDatabindingViewDataBindingSafeUnboxAndroidStringNameMConfigActivityTabIcon = android.text.TextUtils.isEmpty(androidStringNameMConfigActivityTabIcon);
            // TextUtils.isEmpty treats null and zero-length text alike, so both a null config and
            // a missing icon give GONE; the 0x8 and 0x4 bits only record the branch, in the local
            // copy.
            if ((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxAndroidStringNameMConfigActivityTabIcon) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read android.text.TextUtils.isEmpty(config.activityTabIcon) ? View.GONE : View.VISIBLE
                androidMViewGONEAndroidMViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxAndroidStringNameMConfigActivityTabIcon) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: a config with a non-empty activityTabIcon gives VISIBLE and loads that value; a
        // null config gives GONE, and loadImage is still called, with null.
        if ((dirtyFlags & 0x3L) != 0) {

            this.tabIcon.setVisibility(androidMViewGONEAndroidMViewVISIBLE);
            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.tabIcon, androidStringNameMConfigActivityTabIcon);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): config
        flag 1 (0x2L): null
        flag 2 (0x4L): android.text.TextUtils.isEmpty(config.activityTabIcon) ? View.GONE : View.VISIBLE
        flag 3 (0x8L): android.text.TextUtils.isEmpty(config.activityTabIcon) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
