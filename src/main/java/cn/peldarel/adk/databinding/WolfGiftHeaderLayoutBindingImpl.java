/*
 * Binds the gift panel header layout, a FrameLayout root and the title TextView, with one
 * variable, profile. Setting it through setProfile, or through setVariable with BR.profile, sets
 * dirty bit 0x1, notifies observers and requests a rebind; invalidateAll sets bit 0x2 instead.
 * executeBindings clears the flags under the lock and writes nothing to the views.
 */
package cn.peldarel.adk.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import cn.peldarel.adk.BR;
import cn.peldarel.adk.R;
import cn.peldarel.adk.data.UserProfileData;

public class WolfGiftHeaderLayoutBindingImpl extends WolfGiftHeaderLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title lands in slot 1 of the bindings array and the root takes slot 0.
        sViewsWithIds.put(R.id.send_title, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public WolfGiftHeaderLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private WolfGiftHeaderLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the single invalidate-all bit and schedules the
        // first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns true only for the profile id; a value of another type under that id fails the
        // cast with a ClassCastException.
        if (BR.profile == variableId) {
            setProfile((UserProfileData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProfile(@Nullable UserProfileData profile) {
        this.mProfile = profile;
        synchronized(this) {
            // Bit 0x1 is OR-ed in, so repeated calls before a rebind leave one pending flag.
            // Observers of the profile property are told before the rebind is scheduled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.profile);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profile
        flag 1 (0x2L): null
    flag mapping end*/
}
