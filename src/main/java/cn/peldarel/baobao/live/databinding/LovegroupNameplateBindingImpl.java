/*
 * Shows a NamePlate as an image, a text and a love level inside a root layout that is hidden when
 * the plate has no picture. setNamePlate marks bit 0x1 and invalidateAll marks 0x2.
 * executeBindings takes and clears the flags and, when either is set, reads the plate once,
 * derives the level string and the root visibility, then writes the image, both texts and the
 * level color. Nothing inside the plate is observed, so later changes to it need another
 * setNamePlate call.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import cn.peldarel.baobao.live.BR;

public class LovegroupNameplateBindingImpl extends LovegroupNameplateBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables are null, so all four views are located through binding tags: slot 0 the
        // root, 1 the image, 2 the name text and 3 the level view.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.RelativeLayout rootLayout;
    private final cn.peldarel.devlib.widget.BBImageView namePlateImage;
    private final android.widget.TextView namePlateText;

    public LovegroupNameplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LovegroupNameplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed local fields.
        super(bindingComponent, root, 0
            , (cn.peldarel.adk.core.widget.StrokeTextView) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.namePlateImage = (cn.peldarel.devlib.widget.BBImageView) bindings[1];
        this.namePlateImage.setTag(null);
        this.namePlateText = (android.widget.TextView) bindings[2];
        this.namePlateText.setTag(null);
        this.loveLevelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, inside the 0x3 mask used by executeBindings.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The plate is registered under BR.data; any other id returns false.
        if (BR.data == variableId) {
            setNamePlate((cn.peldarel.adk.data.NamePlate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNamePlate(cn.peldarel.adk.data.NamePlate NamePlate) {
        this.namePlate = NamePlate;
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
        synchronized(this) {
            // Copied and cleared under the lock, so a setter called during binding schedules
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.adk.data.NamePlate namePlate = this.namePlate;
        java.lang.String namePlateGetLoveLevelToString = null;
        java.lang.String namePlateGetNamePlate = null;
        int namePlateGetLoveLevel = 0;
        boolean namePlateNamePlatePicNull = false;
        java.lang.String namePlateNamePlatePic = null;
        int namePlateVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null plate leaves the text and picture null and the level at 0, so the level
                // shows "0" and the root is hidden.
                if (namePlate != null) {
                    // read namePlate.namePlate
                    namePlateGetNamePlate = namePlate.getNamePlate();
                    // read namePlate.loveLevel
                    namePlateGetLoveLevel = namePlate.getLoveLevel();
                    // read namePlate.namePlatePic
                    namePlateNamePlatePic = namePlate.getNamePlatePic();
                }


                // read namePlate.loveLevel.toString()
                namePlateGetLoveLevelToString = java.lang.String.valueOf(namePlateGetLoveLevel);


                // read namePlate.namePlatePic==null
                namePlateNamePlatePicNull = (namePlateNamePlatePic)==(null);
            // 0x8 records a missing picture and 0x4 a present one.
            if((dirtyFlags & 0x3L) != 0) {
                if(namePlateNamePlatePicNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read namePlate.namePlatePic==null?View.GONE:View.VISIBLE
                namePlateVisibility = ((namePlateNamePlatePicNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: a plate with a non-null picture and level 5 makes the root VISIBLE and the
        // level text "5". With a null picture the root is GONE, yet the image, both texts and the
        // color are still written.
        if ((dirtyFlags & 0x3L) != 0) {

            this.rootLayout.setVisibility(namePlateVisibility);
            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.namePlateImage, namePlateNamePlatePic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.namePlateText, namePlateGetNamePlate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loveLevelView, namePlateGetLoveLevelToString);
            // The color helper receives the plate itself, which may be null, after the level text
            // has been set.
            cn.peldarel.baobao.lovegroup.LoveGroupBindingUtil.applyOuterColor(this.loveLevelView, namePlate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
