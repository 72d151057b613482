/*
 * Shows a medal's color picture in the single BBImageView that is the layout root. Setting the
 * data, directly or through setVariable with the item id, raises dirty bit 0x1 and requests a
 * rebind. executeBindings then takes and clears the flags under the lock and loads the picture URL
 * into the view when bit 0x1 or the full-refresh bit 0x2 is set.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.baobao.profile.BR;

public class MedalImageLayoutBindingImpl extends MedalImageLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public MedalImageLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 sizes the bindings array: the root image view is its only entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private MedalImageLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.peldarel.devlib.widget.BBImageView) bindings[0]
            );
        this.medalImageView.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass loads the image even if no data is ever
        // set.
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
        // Any other id leaves the binding unchanged and returns false; under this id, a value that
        // is not MedalData throws ClassCastException at the cast.
        if (BR.item == variableId) {
            setMedalData((cn.peldarel.adk.data.MedalData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMedalData(@Nullable cn.peldarel.adk.data.MedalData MedalData) {
        this.medalData = MedalData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear of the item change before the rebind is scheduled.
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
        synchronized(this) {
            // Copying and zeroing under the lock means a setter called during the view updates
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String medalDataColorPicUrl = null;
        cn.peldarel.adk.data.MedalData medalData = this.medalData;

        // Example: after setMedalData alone the flags hold 0x1, after the constructor 0x2; either
        // ANDed with 0x3 is nonzero, so the image loads, with a null URL when no data is set.
        if ((dirtyFlags & 0x3L) != 0) {



                if (medalData != null) {
                    // read MedalData.colorPicUrl
                    medalDataColorPicUrl = medalData.getColorPicUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.medalImageView, medalDataColorPicUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): medalData
        flag 1 (0x2L): null
    flag mapping end*/
}
