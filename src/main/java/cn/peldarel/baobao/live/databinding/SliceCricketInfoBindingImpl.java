/*
 * Shows a cricket's name, attribute string and picture in a linear layout. setCricket, or
 * setVariable with BR.data, stores the object and ORs bit 0x1 into dirtyFlags under the lock.
 * executeBindings copies and clears the flags, reads the three properties when the cricket is
 * non-null, and writes two text views and an image loaded through DataBindingImageUtil. Bit 0x2
 * means full refresh; the constructor sets it so the first pass always writes all three views.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobao.live.BR;
import cn.peldarel.devlib.widget.BBImageView;

public class SliceCricketInfoBindingImpl extends SliceCricketInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // All four slots of the bindings array are the root and the three bound views, so no id
        // table is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView nameView;
    @NonNull
    private final android.widget.TextView attrsView;
    @NonNull
    private final BBImageView picView;

    // DirtyFlags
    private long dirtyFlags = -1L;
    public SliceCricketInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SliceCricketInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Slot 0 is the root, and slots 1 to 3 are the name text, the attribute text and the
        // picture. A view of another type in a slot throws ClassCastException at its cast.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (android.widget.TextView) bindings[1];
        this.nameView.setTag(null);
        this.attrsView = (android.widget.TextView) bindings[2];
        this.attrsView.setTag(null);
        this.picView = (BBImageView) bindings[3];
        this.picView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The cricket is registered under BR.data, not under a cricket-specific id, so layouts
        // pass it as data. Any other id returns false.
        if (BR.data == variableId) {
            setCricket((cn.peldarel.adk.data.Cricket) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCricket(@Nullable cn.peldarel.adk.data.Cricket Cricket) {
        // The field is written before the lock, so the pass that follows shows whichever cricket
        // was set last.
        this.mCricket = Cricket;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so only setCricket and invalidateAll trigger a pass.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets a setter racing this pass schedule
            // a fresh pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // cricket
        cn.peldarel.adk.data.Cricket Cricket = mCricket;
        // cricket.attrsSpaceString
        java.lang.String CricketAttrsSpaceString = null;
        // cricket.name
        java.lang.String CricketName = null;
        // cricket.picUrl
        java.lang.String CricketPicUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null cricket leaves all three values null: both texts are cleared and loadImage
            // receives a null URL.
            if (Cricket != null) {
                // read cricket.attrsSpaceString
                CricketAttrsSpaceString = Cricket.getAttrsSpaceString();
                // read cricket.name
                CricketName = Cricket.getName();
                // read cricket.picUrl
                CricketPicUrl = Cricket.getPicUrl();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, CricketName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attrsView, CricketAttrsSpaceString);
            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.picView, CricketPicUrl);
        }
    }
}
