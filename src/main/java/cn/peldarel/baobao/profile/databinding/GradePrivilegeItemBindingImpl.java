/*
 * Fills one privilege row from a GradePrivilegeData. setGradePrivilegeData stores it and sets bit
 * 0x1; executeBindings loads the icon, sets name and description, and formats an unlock text from
 * the grade that is visible only while status is 0. The mask is guarded by this object's lock; bit
 * 0x2 comes from invalidateAll, and bits 0x4 and 0x8 record, in the local copy, which branch of
 * the status test was taken. All five slots from mapBindings hold bound views.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobao.profile.BR;
import cn.peldarel.baobao.profile.R;

public class GradePrivilegeItemBindingImpl extends GradePrivilegeItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public GradePrivilegeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GradePrivilegeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.peldarel.devlib.widget.BBImageView) bindings[1]
            , (TextView) bindings[3]
            );
        this.iconGitView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        // Replaces the all-bits initializer with 0x2, which still passes the 0x3 tests on the
        // first pass.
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
        // Data arrives under BR.data; any other id returns false and leaves the row unchanged.
        if (BR.data == variableId) {
            setGradePrivilegeData((cn.peldarel.adk.data.GradePrivilegeData) variable);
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
    public void setGradePrivilegeData(@Nullable cn.peldarel.adk.data.GradePrivilegeData GradePrivilegeData) {
        this.mGradePrivilegeData = GradePrivilegeData;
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
        String gradePrivilegeDataName = null;
        String gradePrivilegeDataIconPic = null;
        int viewVISIBLEViewGONE = 0;
        String gradePrivilegeDataDesc = null;
        int gradePrivilegeDataGrade = 0;
        int gradePrivilegeDataStatus = 0;
        // Taking and clearing the mask under the lock keeps the bit from a concurrent set for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.adk.data.GradePrivilegeData gradePrivilegeData = mGradePrivilegeData;
        boolean viewGONEViewVISIBLE = false;
        java.lang.String mboundView2ResourcesGetStringGradePrivilegeUnlockGradePrivilegeDataGrade = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data, status and grade stay 0, so the unlock text is formatted with 0
                // and shown, while name, icon URL and description are null.
                if (gradePrivilegeData != null) {
                    // read gradePrivilegeData.name
                    gradePrivilegeDataName = gradePrivilegeData.getName();
                    // read gradePrivilegeData.iconPic
                    gradePrivilegeDataIconPic = gradePrivilegeData.getIconPic();
                    // read gradePrivilegeData.desc
                    gradePrivilegeDataDesc = gradePrivilegeData.getDesc();
                    // read gradePrivilegeData.grade
                    gradePrivilegeDataGrade = gradePrivilegeData.getGrade();
                    // read gradePrivilegeData.status
                    gradePrivilegeDataStatus = gradePrivilegeData.getStatus();
                }


                // read gradePrivilegeData.status == 0
                viewGONEViewVISIBLE = (gradePrivilegeDataStatus) == (0);
            // Only the local copy changes: 0x8 marks the status == 0 branch and 0x4 the other, and
            // mDirtyFlags is untouched.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewGONEViewVISIBLE) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read gradePrivilegeData.status == 0 ? View.VISIBLE : View.GONE
                viewVISIBLEViewGONE = ((viewGONEViewVISIBLE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read @string/grade_privilege_unlock
                mboundView2ResourcesGetStringGradePrivilegeUnlockGradePrivilegeDataGrade = this.mboundView2.getResources().getString(R.string.grade_privilege_unlock, gradePrivilegeDataGrade);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.iconGitView, gradePrivilegeDataIconPic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2ResourcesGetStringGradePrivilegeUnlockGradePrivilegeDataGrade);
            // Text and visibility come from the same snapshot, so they always match the same data
            // object.
            this.mboundView2.setVisibility(viewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, gradePrivilegeDataDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, gradePrivilegeDataName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gradePrivilegeData
        flag 1 (0x2L): null
        flag 2 (0x4L): gradePrivilegeData.status
        flag 3 (0x8L): gradePrivilegeData.status
    flag mapping end*/
}
