/*
 * Shows a CoinGrade on the grade screen. setGrade stores the value, sets dirty bit 0x1 and
 * requests a rebind. executeBindings then reads the grade once and writes the progress bar, grade
 * icon, current-grade text and next-grade text. Bit 0x2 stands for a full refresh from
 * invalidateAll, so mask 0x3 means either cause. Bits 0x4 and 0x8 are set only on the local copy
 * inside executeBindings to record which side of the max-grade check was taken, and 0x4 decides
 * whether the coins-needed string is formatted.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.baobao.profile.BR;
import cn.peldarel.baobao.profile.R;

public class CoinGradeFragmentBindingImpl extends CoinGradeFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only three views are mapped by id; the icon, progress bar and two grade texts in slots 1
        // to 4 are placed by mapBindings from their tags, and the scroll view is slot 0.
        sViewsWithIds.put(R.id.gradeList, 5);
        sViewsWithIds.put(R.id.desc_title, 6);
        sViewsWithIds.put(R.id.helpText, 7);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    private final android.widget.TextView currentGradeText;
    @NonNull
    private final android.widget.TextView nextGradeText;

    public CoinGradeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root scroll view, the four bound views at 1 to 4 and the three
        // id-mapped views at 5 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CoinGradeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.ProgressBar) bindings[4]
            , (cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView) bindings[5]
            , (cn.peldarel.devlib.widget.BBImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        // Each bound view's tag is cleared once it has been placed in the array.
        this.gradeProgress.setTag(null);
        this.gradeIcon.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.currentGradeText = (android.widget.TextView) bindings[2];
        this.currentGradeText.setTag(null);
        this.nextGradeText = (android.widget.TextView) bindings[3];
        this.nextGradeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, kept apart from 0x1 so that setGrade can mark just
                // the grade.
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
        // The grade is registered under its own name, BR.grade.
        if (BR.grade == variableId) {
            // A value of any other type fails this cast with a ClassCastException.
            setGrade((cn.peldarel.adk.data.CoinGrade) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGrade(@Nullable cn.peldarel.adk.data.CoinGrade Grade) {
        // The field is written before the flag is set, so the next executeBindings reads the new
        // grade.
        this.mGrade = Grade;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.grade);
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
        java.lang.String gradeText = null;
        int coinNum = 0;
        java.lang.String currentText = null;
        boolean isGradePass = false;
        java.lang.String coinDesc = null;
        java.lang.String text = null;
        int progress = 0;
        java.lang.String gradeUrl = null;
        // Snapshot and clear the flags in one locked step, so a setGrade that arrives during this
        // pass sets a fresh bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.adk.data.CoinGrade grade = mGrade;
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null grade the defaults stay: no icon url, progress 0, a null name and
                // coinNum 0, which the check below treats as the top grade.
                if (grade != null) {
                    // read grade.gradePic
                    gradeUrl = grade.getGradePic();
                    // read grade.progress
                    progress = grade.getProgress();
                    // read grade.gradeName
                    gradeText = grade.getGradeName();
                    // read grade.coinNumToNext
                    coinNum = grade.getCoinNumToNext();
                }


                // current grade title built from the grade name
                currentText = (currentGradeText.getResources().getString(R.string.coin_grade_current, gradeText));


                // read Grade.coinNumToNext == 0
                isGradePass = (coinNum) == (0);
            // Example: coinNum 0 sets 0x8 (top grade reached), while coinNum 120 sets 0x4 (more
            // coins needed).
            if((dirtyFlags & 0x3L) != 0) {
                if(isGradePass) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        // Formatted only on the 0x4 branch, so a finished grade never formats coin_grade_desc;
        // with coinNum 120 the string receives 120 as its argument.
        if ((dirtyFlags & 0x4L) != 0) {

                // coins still needed for the next grade
                coinDesc = (nextGradeText.getResources().getString(R.string.coin_grade_desc, coinNum));
        }

        // isGradePass true shows the plain coin_grade_max string; otherwise it shows the coinDesc
        // built above.
        if ((dirtyFlags & 0x3L) != 0) {

                // read isGradePass ? coin_grade_max : coinDesc
                text = ((isGradePass) ? (nextGradeText.getResources().getString(R.string.coin_grade_max)) : (coinDesc));
        }
        // Views are written only when the grade changed or everything was invalidated; on other
        // passes they keep their last values.
        if ((dirtyFlags & 0x3L) != 0) {

            this.gradeProgress.setProgress(progress);
            // gradeUrl is passed even when null, for example when no grade has been set.
            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.gradeIcon, gradeUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentGradeText, currentText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nextGradeText, text);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
