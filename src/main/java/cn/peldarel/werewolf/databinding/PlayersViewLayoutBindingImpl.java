/*
 * Binds the players layout, which has no variables of its own, and keeps its included live-view
 * binding in step with it. Invalidation, pending checks, the lifecycle owner and each binding pass
 * are passed on to viewLive, while the views found by id are only stored. Local field 0 watches
 * viewLive, so a matching change report from it sets bit 0x1 here.
 */
package cn.peldarel.werewolf.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.peldarel.werewolf.BR;
import cn.peldarel.werewolf.R;

public class PlayersViewLayoutBindingImpl extends PlayersViewLayoutBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table has one entry per binding slot. The include at slot 1 sits under the root view
        // at slot 0 and is inflated from R.layout.view_live.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0
            , new String[] {"view_live"}
            , new int[] {1}
            , new int[] {R.layout.view_live});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.users, 2);
        sViewsWithIds.put(R.id.cards, 3);
        sViewsWithIds.put(R.id.operation_view, 4);
        sViewsWithIds.put(R.id.open_cards, 5);
        sViewsWithIds.put(R.id.anim_cards, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public PlayersViewLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are seven slots: the root at 0, the included binding at 1 and the five id views at
        // 2 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PlayersViewLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one watched local field, which holds viewLive and is handled by case 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (cn.peldarel.werewolf.databinding.ViewLiveBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            , (cn.peldarel.werewolf.view.OperationView) bindings[4]
            , (android.widget.GridView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * This resets its own flags to 0x2 and also invalidates the child, so both are rebound in
     * full.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        viewLive.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work in the included binding also counts as pending here.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewLive.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner ties the child's lifecycle-dependent bindings to the same owner.
        viewLive.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewLive((cn.peldarel.werewolf.databinding.ViewLiveBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only the BR._all id sets 0x1 and returns true. Any other field id returns false.
     */
    private boolean onChangeViewLive(cn.peldarel.werewolf.databinding.ViewLiveBinding ViewLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * This layout binds no expressions of its own. The pass clears the flags and then runs any
     * pending bindings of viewLive through executeBindingsOn.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewLive);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewLive
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
