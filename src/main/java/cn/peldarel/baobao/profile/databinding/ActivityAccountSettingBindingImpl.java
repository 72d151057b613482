/*
 * Concrete binding for the account settings page, whose root LinearLayout holds two included
 * common_setting_item layouts. Their bindings fill blacklistItem and inviteItem. Invalidation,
 * pending checks, lifecycle owners and binding passes are each passed on to both rows. Dirty bit
 * 0x1 marks a new config and 0x2 a full invalidate; only the 0x2 path sets the rows' titles, so a
 * config change alone leaves the views as they are.
 */
package cn.peldarel.baobao.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobao.profile.BR;
import cn.peldarel.baobao.profile.R;

/**
 * Account settings page: the two included setting rows; the config is held for the page.
 */
public class ActivityAccountSettingBindingImpl extends ActivityAccountSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots. The include spec is attached to slot 0, the root, and places both rows,
        // which share one layout, in slots 1 and 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"common_setting_item", "common_setting_item"}, new int[] {1, 2}, new int[] {R.layout.common_setting_item, R.layout.common_setting_item});
        sViewsWithIds = new SparseIntArray();
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityAccountSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityAccountSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CommonSettingItemBinding) bindings[1]
            , (CommonSettingItemBinding) bindings[2]
            );
        // Marks each row's binding as contained in this one, so rebind requests from a row go
        // through this binding.
        setContainedBinding(this.blacklistItem);
        setContainedBinding(this.inviteItem);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // The rows are invalidated as well, so a full refresh also reruns their own bindings.
        blacklistItem.invalidateAll();
        inviteItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if this binding or either row has any; the row checks run after the
        // lock is released.
        if (blacklistItem.hasPendingBindings()) {
            return true;
        }
        if (inviteItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.config == variableId) {
            // The value is cast to SysextConfigData on an id match, so a value of another type
            // throws ClassCastException.
            setConfig((cn.peldarel.adk.data.SysextConfigData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setConfig(@Nullable cn.peldarel.adk.data.SysextConfigData Config) {
        this.config = Config;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Callbacks registered for BR.config hear of the change before the rebind is scheduled.
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        blacklistItem.setLifecycleOwner(lifecycleOwner);
        inviteItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The titles come from string resources and are set only on a full invalidate (0x2), which
        // the constructor does first. A later setConfig alone leaves flags at 0x1 and skips this
        // block.
        if ((dirtyFlags & 0x2L) != 0) {
            // The rows' titles, through each row's own title view.
            android.content.res.Resources res = getRoot().getResources();
            blacklistItem.setTitle(res.getString(R.string.setting_blacklist));
            inviteItem.setTitle(res.getString(R.string.setting_invite));
        }
        // Runs the rows' pending bindings now, after their titles are set in this pass.
        executeBindingsOn(blacklistItem);
        executeBindingsOn(inviteItem);
    }
}
