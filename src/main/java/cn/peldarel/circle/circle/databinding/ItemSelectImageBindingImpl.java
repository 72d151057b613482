/*
 * Shows a ReportPic in an item with a picture and two image views inside a ConstraintLayout.
 * setReportPic stores the value, sets dirty bit 0x1 and requests a rebind. executeBindings reads
 * the URL and the edit flag, loads the URL into picture, and swaps which of picture and imageOne
 * is visible. imageTwo is found by id and no value is bound to it.
 */
package cn.peldarel.circle.circle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.circle.circle.BR;
import cn.peldarel.circle.circle.R;
import cn.peldarel.circle.circle.widget.ReportPic;
import cn.peldarel.common.databinding.DataBindingImageUtil;
import cn.peldarel.devlib.widget.BBImageView;

public class ItemSelectImageBindingImpl extends ItemSelectImageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The view with id close fills slot 3 and becomes imageTwo. It is found by id rather than
        // by tag, so its tag is not cleared in the constructor.
        sViewsWithIds.put(R.id.close, 3);
    }
    private final ConstraintLayout mboundView0;

    public ItemSelectImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four view slots: 0 is the root, 1 the picture, 2 imageOne and 3 imageTwo.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSelectImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The constructor's argument order differs from the slot order: bindings[2] goes to
        // imageOne, bindings[3] to imageTwo and bindings[1] to picture.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (BBImageView) bindings[1]
            );
        this.imageOne.setTag(null);
        this.picture.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces the first pass; together with 0x1 it makes up the 0x3 mask tested in
                // executeBindings.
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
        // The value passed under BR.data is cast to ReportPic. Any other id returns false.
        if (BR.data == variableId) {
            setReportPic((ReportPic) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed: it gives a null URL and edit off.
     */
    public void setReportPic(ReportPic ReportPic) {
        this.mReportPic = ReportPic;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // ReportPic is not observed, so later changes to its URL or edit flag are not shown until
        // setReportPic or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final boolean reportPicIsEdit;
        int pictureViewGONEViewVISIBLE = 0;
		int imageOneViewVISIBLEViewGONE = 0;
		String reportPicUrl = null;
        ReportPic ReportPic = mReportPic;

        // With a null ReportPic, reportPicUrl stays null and reportPicIsEdit is false. The picture
        // then shows, imageOne hides and loadImage receives null.
        if ((dirtyFlags & 0x3L) != 0) {
                    if (ReportPic != null) {
                        reportPicUrl = ReportPic.getUrl();
                        reportPicIsEdit = ReportPic.isEdit();
                    }
                    else {
                        reportPicIsEdit = false;
                    }

                        if((dirtyFlags & 0x3L) != 0) {
                            // The two visibilities are always opposite. The edit branch records
                            // 0x8 and 0x20, the other branch 0x4 and 0x10, in the local copy of
                            // the flags.
                            if(reportPicIsEdit)
                                {
                                        dirtyFlags |= 0x8L;
                                        dirtyFlags |= 0x20L;
                                }
                            else
                                {
                                        dirtyFlags |= 0x4L;
                                        dirtyFlags |= 0x10L;
                                }
                        }


                    // in edit mode the picture is hidden and imageOne is shown
                    pictureViewGONEViewVISIBLE = ((reportPicIsEdit) ? (View.GONE) : (View.VISIBLE));
                    imageOneViewVISIBLEViewGONE = ((reportPicIsEdit) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.imageOne.setVisibility(imageOneViewVISIBLEViewGONE);
            this.picture.setVisibility(pictureViewGONEViewVISIBLE);
            // The image is loaded on every qualifying pass, even when edit mode has just hidden
            // the picture.
            DataBindingImageUtil.loadImage(this.picture, reportPicUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
