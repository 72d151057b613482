/*
 * Binds the home page layout. It resolves the views into a 12-slot array and wraps the included
 * header layout as a nested binding. It forwards invalidation, pending checks, the lifecycle owner
 * and each binding pass to that header. The two variables are only stored: setting them sets no
 * dirty bit and requests no rebind, and executeBindings reads neither. The page's own pass
 * therefore consists of running the header's updates.
 */
package cn.peldarel.werewolf.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.peldarel.adk.core.widget.TitleBar;
import cn.peldarel.adk.data.SyncextData;
import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.devlib.widget.recyclerview.MeasureRecyclerView;
import cn.peldarel.werewolf.BR;
import cn.peldarel.werewolf.R;

public class PageHomeBindingImpl extends PageHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The include sits inside the view at slot 1 and its binding fills slot 2. The remaining
        // views are found by id into slots 3 to 11, and slot 0 is the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1
                , new String[]{"page_home_header"}
                , new int[]{2}
                , new int[]{R.layout.page_home_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.ll_online, 4);
        sViewsWithIds.put(R.id.online_title, 5);
        sViewsWithIds.put(R.id.online_list, 6);
        sViewsWithIds.put(R.id.ll_spectate, 7);
        sViewsWithIds.put(R.id.spectate_title, 8);
        sViewsWithIds.put(R.id.refresh_spectate, 9);
        sViewsWithIds.put(R.id.spectate_list, 10);
        sViewsWithIds.put(R.id.anim, 11);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    /**
     * All bits start set until the constructor's invalidateAll replaces them with 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PageHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private PageHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[11]
                , (PageHomeHeaderBinding) bindings[2]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[7]
                , (MeasureRecyclerView) bindings[6]
                , (RelativeLayout) bindings[5]
                , (TextView) bindings[9]
                , (MeasureRecyclerView) bindings[10]
                , (RelativeLayout) bindings[8]
                , (TitleBar) bindings[3]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets 0x8 and also invalidates the header, so the next pass refreshes both.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        pageHomeHeader.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if either this binding or the header still has dirty bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (pageHomeHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for ids this layout does not declare.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.syncext == variableId) {
            setSyncext((SyncextData) variable);
        } else if (BR.userProfile == variableId) {
            setUserProfile((UserProfileData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSyncext(@Nullable SyncextData Syncext) {
        this.mSyncext = Syncext;
    }

    @Override
    public void setUserProfile(@Nullable UserProfileData UserProfile) {
        this.mUserProfile = UserProfile;
    }

    /**
     * The header gets the same owner, so its observers follow the page's lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        pageHomeHeader.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the header binding. An _all change from it sets bit 0x1 and returns true so
     * that a rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePageHomeHeader((PageHomeHeaderBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangePageHomeHeader(PageHomeHeaderBinding PageHomeHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears this binding's flags, then runs the header's own pass through executeBindingsOn.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(pageHomeHeader);
    }
}
