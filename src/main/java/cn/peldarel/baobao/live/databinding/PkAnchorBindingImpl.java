/*
 * Holds the UserBase set for the anchor layout, whose only located view is the FrameLayout root.
 * No expression reads the user, so setUser marks bit 0x1, notifies callbacks and requests a rebind
 * that only clears the flags.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobao.live.BR;

/**
 * Binds no view expressions; it holds the user set on the anchor.
 */
public class PkAnchorBindingImpl extends PkAnchorBinding {

    /**
     * With no includes and no id map, mapBindings fills just slot 0, the root.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public PkAnchorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private PkAnchorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind and is kept separate from the user bit 0x1.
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
    public void setUser(@Nullable cn.peldarel.adk.data.UserBase user) {
        this.mUser = user;
        synchronized(this) {
            // The bit keeps hasPendingBindings true until the scheduled bind clears it.
            mDirtyFlags |= 0x1L;
        }
        // Tells callbacks registered on this binding that the user property changed.
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.user is accepted; any other id returns false and leaves the user unchanged.
        if (BR.user == variableId) {
            setUser((cn.peldarel.adk.data.UserBase) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole bind, since no view depends on the user.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
