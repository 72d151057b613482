/*
 * Binds three values, an image URL, a show-hint flag and a description, onto a LinearLayout that
 * holds a BBImageView, a hint ImageView and a TextView. Each setter stores its value, ORs one bit
 * into mDirtyFlags and requests a rebind. executeBindings later takes those bits and updates only
 * the views whose inputs changed. The hint icon is shown only when the URL is non-empty and
 * showHint is true. invalidateAll sets the init bit 0x8, which every update mask in
 * executeBindings includes, so the first pass writes all views.
 */
package cn.peldarel.circle.circle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.circle.circle.BR;

public class IncludeIdentityAuthPhotoBindingImpl extends IncludeIdentityAuthPhotoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public IncludeIdentityAuthPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds four tagged views and returns them by position: slot 0 is the root
        // layout, 1 the photo view, 2 the hint icon and 3 the description text. The private
        // constructor casts them in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IncludeIdentityAuthPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.peldarel.devlib.widget.BBImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // Each setTag(null) clears the marker tag that the data binding layout placed on the view
        // so mapBindings could find it, which leaves the tag free once the array has been read.
        this.photoView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.hintIcon.setTag(null);
        setRootTag(root);
        // After construction only the init bit is set, so the first executeBindings writes every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags rather than ORing them. The init bit 0x8 alone is enough
                // because masks 0x9, 0xb and 0xc all contain it.
                mDirtyFlags = 0x8L;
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
        // Unboxing a null showHint throws NullPointerException, and a value of the wrong type
        // throws ClassCastException. An id this binding does not know leaves everything unchanged
        // and returns false.
        if (BR.imageUrl == variableId) {
            setImageUrl((String) variable);
        }
        else if (BR.showHint == variableId) {
            setShowHint((boolean) variable);
        }
        else if (BR.description == variableId) {
            setDescription((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setImageUrl(@Nullable String ImageUrl) {
        this.imageUrl = ImageUrl;
        synchronized(this) {
            // Bit 0x1 marks the URL as dirty. It reaches both the image load (mask 0x9) and the
            // hint visibility (mask 0xb).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.imageUrl);
        super.requestRebind();
    }
    public void setShowHint(boolean ShowHint) {
        this.showHint = ShowHint;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showHint);
        super.requestRebind();
    }
    public void setDescription(@Nullable String Description) {
        this.description = Description;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.description);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock. A setter that runs during this pass
            // therefore ORs its bit into a fresh word for the next pass, and the bit is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageUrl = this.imageUrl;

        boolean showHint = this.showHint;

        int hintVisibility = 0;
        boolean notShowHint = false;
        boolean TextUtilsIsEmptyImageUrl = false;
        java.lang.String description = this.description;

        if ((dirtyFlags & 0xbL) != 0) {

                // read TextUtils.isEmpty(imageUrl)
                TextUtilsIsEmptyImageUrl = android.text.TextUtils.isEmpty(imageUrl);
                if ((dirtyFlags & 0xbL) != 0) {
                    // Bits 0x20 and 0x10 record which branch of isEmpty(imageUrl) was taken. The
                    // !showHint step below runs only on the non-empty branch, where 0x10 is set.
                    if (TextUtilsIsEmptyImageUrl) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
        }

        if ((dirtyFlags & 0x10L) != 0) {

                // read !showHint
                notShowHint = !showHint;
        }

        if ((dirtyFlags & 0xbL) != 0) {

                // read TextUtils.isEmpty(imageUrl) ? true : !showHint
                boolean hideHint = (TextUtilsIsEmptyImageUrl) ? (true) : (notShowHint);
                if ((dirtyFlags & 0xbL) != 0) {
                    if (hideHint) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                hintVisibility = (hideHint) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Mask 0x9 leaves out the showHint and description bits, so changing only those does
            // not reload the photo.
            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.photoView, imageUrl);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The description text is rewritten only when its own bit 0x4 or the init bit is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, description);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.hintIcon.setVisibility(hintVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageUrl
        flag 1 (0x2L): showHint
        flag 2 (0x4L): description
        flag 3 (0x8L): null
        flag 4 (0x10L): TextUtils.isEmpty(imageUrl) == false
        flag 5 (0x20L): TextUtils.isEmpty(imageUrl) == true
        flag 6 (0x40L): TextUtils.isEmpty(imageUrl) ? true : !showHint == false
        flag 7 (0x80L): TextUtils.isEmpty(imageUrl) ? true : !showHint == true
    flag mapping end*/
}
