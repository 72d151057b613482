/*
 * Loads the user's portrait URL into the portrait image view whenever the user variable changes or
 * the binding is invalidated. setUser stores the user, sets dirty bit 0x1, notifies listeners of
 * the user property and schedules a rebind; invalidateAll sets bit 0x2. executeBindings swaps the
 * bits out under the lock, reads the URL through user.userBase and passes it to
 * BBImageLoader.loadImage.
 */
package cn.peldarel.adk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.BR;

public class PortraitViewBindingImpl extends PortraitViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map: the root and the portrait view reach slots 0 and 1 of the two-slot array
        // through their binding tags.
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public PortraitViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PortraitViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.peldarel.devlib.widget.BBImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.portrait.setTag(null);
        setRootTag(root);
        // The dirty-flag field, declared at the end of the class, is already all ones here because
        // field initializers run right after super returns; invalidateAll narrows it to 0x2.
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
        if (BR.user == variableId) {
            setUser((cn.peldarel.adk.data.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable cn.peldarel.adk.data.User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
        // Copied once into a local so the null checks and the URL read below all see the same user
        // object.
        cn.peldarel.adk.data.User user = mUser;
        java.lang.String userUserBasePortraitUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null user or a null userBase leaves the URL null, and that null is still
                // passed to the loader below.
                if (user != null && user.userBase != null) {
                        userUserBasePortraitUrl = user.userBase.getPortraitUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            cn.peldarel.devlib.image.BBImageLoader.loadImage(this.portrait, userUserBasePortraitUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
