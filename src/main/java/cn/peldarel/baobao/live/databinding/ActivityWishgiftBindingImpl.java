/*
 * Binds one ActivityData into a layout with a main image, a small icon image and a text. setData
 * or invalidateAll sets dirty bits and requests a rebind. executeBindings later takes and clears
 * the bits under the lock, and when either bit is set it loads icon into the main image, sIcon
 * into the small image and text into the text view. Only the main image is public; the root, the
 * small image and the text are held privately here.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobao.live.BR;

public class ActivityWishgiftBindingImpl extends ActivityWishgiftBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because nothing is included and no view is looked up by id; all four are located
        // through binding tags.
        sViewsWithIds = null;
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final cn.peldarel.devlib.widget.BBImageView smallIconImage;
    @NonNull
    private final android.widget.TextView textView;

    public ActivityWishgiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root 0, main image 1, small image 2, text 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityWishgiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.peldarel.devlib.widget.BBImageView) bindings[1]
            );
        // Each setTag(null) clears the tag that mapBindings used to locate that view.
        this.image.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.smallIconImage = (cn.peldarel.devlib.widget.BBImageView) bindings[2];
        this.smallIconImage.setTag(null);
        this.textView = (android.widget.TextView) bindings[3];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh, apart from the 0x1 that setData sets; either one
                // triggers a bind pass.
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
        // Only BR.data is handled; other ids return false.
        if (BR.data == variableId) {
            setData((cn.peldarel.adk.data.ActivityData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable cn.peldarel.adk.data.ActivityData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed together under the lock, so a setData racing with this
        // pass leaves fresh bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataText = null;
        java.lang.String dataSIcon = null;
        java.lang.String dataIcon = null;
        cn.peldarel.adk.data.ActivityData data = mData;

        if ((dirtyFlags & 0x3L) != 0) {
                            // With null data all three values stay null and are still passed to
                            // the views.
                            if (data != null) {
                    // read data.text
                    dataText = data.text;
                    // read data.sIcon
                    dataSIcon = data.sIcon;
                    // read data.icon
                    dataIcon = data.icon;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.image, dataIcon);
            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.smallIconImage, dataSIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, dataText);
        }
    }
}
