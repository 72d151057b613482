/*
 * Binds a Circle into a header item. setCircle stores the circle, marks bit 0x1 and requests a
 * rebind. executeBindings then reads the avatar, fans count text, name and the theme's small
 * background image to fill two images and two text views. Full invalidation uses bit 0x2, and both
 * bits share the mask 0x3, so any pending change rewrites all four views.
 */
package cn.peldarel.circle.circle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.circle.circle.BR;

public class ItemHomeHeaderFollowCircleBindingImpl extends ItemHomeHeaderFollowCircleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final cn.peldarel.devlib.widget.BBImageView bgImage;
    @NonNull
    private final android.widget.TextView fansNumView;
    @NonNull
    private final android.widget.TextView nameView;

    public ItemHomeHeaderFollowCircleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * No local fields are observed. The slots are 0 root frame layout, 1 background image, 2
     * avatar, 3 name and 4 fans count text.
     */
    private ItemHomeHeaderFollowCircleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.peldarel.devlib.widget.BBImageView) bindings[2]
            );
        this.avatarImage.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bgImage = (cn.peldarel.devlib.widget.BBImageView) bindings[1];
        this.bgImage.setTag(null);
        this.fansNumView = (android.widget.TextView) bindings[4];
        this.fansNumView.setTag(null);
        this.nameView = (android.widget.TextView) bindings[3];
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2 so the next pass rebinds everything. On construction this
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
        // Only BR.data is accepted; any other id returns false.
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
     * With no observed local fields, there is no field change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setCircle made during this pass
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.adk.data.Circle circle = mCircle;
        java.lang.String circleAvatar = null;
        java.lang.String circleFansNumString = null;
        java.lang.String circleTheme = null;
        java.lang.String circleName = null;
        cn.peldarel.adk.data.Theme circleTheme1 = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null circle leaves every string null, and the views are then given null
                // values.
                if (circle != null) {
                    // read Circle.avatar
                    circleAvatar = circle.getAvatar();
                    // read Circle.fansNumString
                    circleFansNumString = circle.getFansNumString();
                    // read Circle.name
                    circleName = circle.getName();
                    // read Circle.theme
                    circleTheme1 = circle.getTheme();
                }


                // The theme is read separately because it can be null even when the circle is not.
                // A null theme leaves the background image string null.
                if (circleTheme1 != null) {
                    // read Circle.theme.smallBgImg
                    circleTheme = circleTheme1.getSmallBgImg();
                }
        }
        // Both blocks test the same mask, so all four views are rewritten together.
        // TextViewBindingAdapter.setText leaves a view alone when its text is unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.avatarImage, circleAvatar);
            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.bgImage, circleTheme);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fansNumView, circleFansNumString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, circleName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
