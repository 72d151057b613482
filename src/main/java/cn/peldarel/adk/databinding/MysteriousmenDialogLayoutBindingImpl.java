/*
 * Binds a User to the mysterious man card layout, whose root and title view come from a two-slot
 * mapBindings array. The user arrives either through setVariable with BR.user or through setUser
 * directly. setUser stores it, sets bit 0x1, notifies property listeners and requests a rebind.
 * executeBindings takes and clears the bits under the lock and reads mUser, but changes no view.
 */
package cn.peldarel.adk.databinding;

import android.view.View;
import cn.peldarel.adk.BR;


import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MysteriousmenDialogLayoutBindingImpl extends MysteriousmenDialogLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(cn.peldarel.adk.R.id.title_view, 1);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public MysteriousmenDialogLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MysteriousmenDialogLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full invalidation and 0x1 is kept for the user; executeBindings
                // tests both with the mask 0x3.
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
        if (BR.user == variableId) {
            // The cast throws ClassCastException if the object given for BR.user is not a User; a
            // null passes and clears the user.
            setUser((cn.peldarel.adk.data.User) variable);
        }
        else {
            // Any other id is reported as not set, telling the caller this layout lacks that
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable cn.peldarel.adk.data.User user) {
        this.mUser = user;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged reaches callbacks registered on this binding, which is itself
        // observable, before the rebind is scheduled.
        notifyPropertyChanged(BR.user);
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
            mDirtyFlags = 0;
        }
        cn.peldarel.adk.data.User user = mUser;

        if ((dirtyFlags & 0x3L) != 0) {
            
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
