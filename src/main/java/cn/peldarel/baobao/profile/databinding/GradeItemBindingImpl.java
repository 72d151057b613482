/*
 * Fills one grade row from a GradeItem. setGradeItem stores the item and sets bit 0x1;
 * executeBindings later loads its picture into the image view and sets the description, coin
 * number and name texts. The mask is guarded by this object's lock, and bit 0x2, set by
 * invalidateAll, passes the same 0x3 test as 0x1, so either one refreshes every view. No view is
 * found only by id, so all five slots from mapBindings hold bound views.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobao.profile.BR;

public class GradeItemBindingImpl extends GradeItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final cn.peldarel.devlib.widget.BBImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public GradeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GradeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (cn.peldarel.devlib.widget.BBImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.view.setTag(null);
        setRootTag(root);
        // The field initializer has set every bit before this runs; narrowing the mask to 0x2
        // still lets the first pass set every view.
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
        // The item arrives under BR.data rather than an id of its own; any other id returns false.
        if (BR.data == variableId) {
            setGradeItem((cn.peldarel.adk.data.GradeItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference, sets 0x1 under the lock, notifies BR.data listeners and requests a
     * rebind.
     */
    public void setGradeItem(@Nullable cn.peldarel.adk.data.GradeItem GradeItem) {
        this.mGradeItem = GradeItem;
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
        // Copying and clearing under the lock keeps the bit from a concurrent setGradeItem for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.adk.data.GradeItem gradeItem = mGradeItem;
        java.lang.String stringValueOfGradeItemCoinNum = null;
        java.lang.String gradeItemGradePic = null;
        java.lang.String gradeItemGradeDesc = null;
        java.lang.String gradeItemGradeName = null;
        java.lang.String coinNum = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item all four values stay null and go to the views as null.
                if (gradeItem != null) {
                    // read gradeItem.gradePic
                    gradeItemGradePic = gradeItem.getGradePic();
                    // read gradeItem.gradeDesc
                    gradeItemGradeDesc = gradeItem.getGradeDesc();
                    // read gradeItem.gradeName
                    gradeItemGradeName = gradeItem.getGradeName();
                    // read gradeItem.coinNum
                    coinNum = gradeItem.getCoinNum();
                }


                // read String.valueOf(gradeItem.coinNum)
                stringValueOfGradeItemCoinNum = coinNum == null ? null : String.valueOf(coinNum);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // A null picture URL is passed to loadImage as null.
            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.mboundView1, gradeItemGradePic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, gradeItemGradeDesc);
            // A null coin number is passed on as null, the same as the other texts.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringValueOfGradeItemCoinNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.view, gradeItemGradeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gradeItem
        flag 1 (0x2L): null
    flag mapping end*/
}
