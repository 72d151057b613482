/*
 * Binds one UserPendant to a single WhisperImageView that is also the layout root. setPendant or
 * invalidateAll sets a dirty bit and asks for a rebind. executeBindings then loads the pendant's
 * picUrl into the view; the pendant is reached through the BR.item id.
 */
package cn.peldarel.adk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.BR;

public class UserPendantItemBindingImpl extends UserPendantItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public UserPendantItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills one slot: slot 0 is the root view, passed to the base class as
        // pendantView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private UserPendantItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.peldarel.adk.core.widget.WhisperImageView) bindings[0]
            );
        this.pendantView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Invalidate-all is bit 0x2 and the pendant setter uses 0x1; executeBindings
                // reacts to either through the mask 0x3.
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
        // Only BR.item is handled, and other ids return false. A value that is not a UserPendant
        // throws ClassCastException.
        if (BR.item == variableId) {
            setPendant((cn.peldarel.adk.data.UserPendant) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPendant(@Nullable cn.peldarel.adk.data.UserPendant Pendant) {
        this.mPendant = Pendant;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so a setPendant racing this pass leaves its
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.adk.data.UserPendant pendant = mPendant;
        java.lang.String pendantPicUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null pendant leaves pendantPicUrl null, and that null is still passed to
                // loadImage.
                if (pendant != null) {
                    // read pendant.picUrl
                    pendantPicUrl = pendant.getPicUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.pendantView, pendantPicUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
