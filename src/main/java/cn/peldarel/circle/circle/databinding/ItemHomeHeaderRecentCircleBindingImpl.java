/*
 * Binds a Circle into a small header item. setCircle stores it, sets bit 0x1 and requests a
 * rebind, and executeBindings loads the avatar into the image view and the name into the text
 * view. Full invalidation uses bit 0x2, and both share the mask 0x3.
 */
package cn.peldarel.circle.circle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.circle.circle.BR;

public class ItemHomeHeaderRecentCircleBindingImpl extends ItemHomeHeaderRecentCircleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView nameView;

    public ItemHomeHeaderRecentCircleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * No local fields are observed. The slots are 0 root linear layout, 1 avatar image and 2 name
     * text.
     */
    private ItemHomeHeaderRecentCircleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.peldarel.devlib.widget.BBImageView) bindings[1]
            );
        this.avatarImage.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (android.widget.TextView) bindings[2];
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2 so the next pass rebinds both views. On construction this
     * overwrites the initial all-ones value.
     */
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
        if (BR.data == variableId) {
            setCircle((cn.peldarel.adk.data.Circle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCircle(@Nullable cn.peldarel.adk.data.Circle Circle) {
        this.mCircle = Circle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    /**
     * With no observed local fields, there is never a field change that needs a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setCircle made during this pass
        // schedules a fresh one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.adk.data.Circle circle = mCircle;
        java.lang.String circleAvatar = null;
        java.lang.String circleName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null circle leaves the avatar and name null, and both are passed on as null.
                if (circle != null) {
                    // read Circle.avatar
                    circleAvatar = circle.getAvatar();
                    // read Circle.name
                    circleName = circle.getName();
                }
        }
        // The image and the name are always updated together, because one mask covers both the
        // data bit and the full-invalidation bit.
        if ((dirtyFlags & 0x3L) != 0) {

            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.avatarImage, circleAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, circleName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
