/*
 * Writes each side of a CricketPK into its own text view as a formatted name-and-score string.
 * setCricketPK, reached by setVariable with BR.data, sets dirty bit 0x1 and requests a rebind.
 * executeBindings reads the left and right names and scores and formats both through the same
 * string resource, cricket_pking_format. A null CricketPK is still formatted, with null names and
 * scores of 0.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;

public class ItemCricketBottomPkingBindingImpl extends ItemCricketBottomPkingBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemCricketBottomPkingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 3 slots are root constraint layout (0), left text (1) and right text (2).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCricketBottomPkingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.leftText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rightText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with the rebind-all bit 0x2, so both texts are rebuilt on
                // the next pass.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.data is accepted; any other id returns false and stores nothing.
        if (BR.data == variableId) {
            setCricketPK((cn.peldarel.adk.data.CricketPK) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCricketPK(cn.peldarel.adk.data.CricketPK CricketPK) {
        this.mCricketPK = CricketPK;
        synchronized(this) {
            // Bit 0x1 marks the PK data as changed; the 0x3 mask in executeBindings matches it.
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps a concurrent setCricketPK from losing its
            // bit.
            mDirtyFlags = 0;
        }
        java.lang.String cricketRightCricketNameJavaLangString = null;
        java.lang.String rightTextAndroidStringCricketPikingFormatCricketRightCricketNameCricketRightScore = null;
        int cricketLeftScore = 0;
        cn.peldarel.adk.data.CricketPK cricketPK = mCricketPK;
        java.lang.String cricketLeftCricketName = null;
        int cricketRightScore = 0;
        java.lang.String leftTextAndroidStringCricketPikingFormatCricketLeftCricketNameCricketLeftScore = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Without a PK, both names stay null and both scores 0, and the format string
                // decides how a null name appears.
                if (cricketPK != null) {
                    // read cricketPK.leftScore
                    cricketLeftScore = cricketPK.getLeftScore();
                    // read cricketPK.rightScore
                    cricketRightScore = cricketPK.getRightScore();
                    // read cricketPK.rightCricketName
                    cricketRightCricketNameJavaLangString = cricketPK.getRightCricketName();
                    // read cricketPK.leftCricketName
                    cricketLeftCricketName = cricketPK.getLeftCricketName();
                }


                // read @string/cricket_pking_format with the right name and score
                rightTextAndroidStringCricketPikingFormatCricketRightCricketNameCricketRightScore = this.rightText.getResources().getString(R.string.cricket_pking_format, cricketRightCricketNameJavaLangString, java.lang.Integer.valueOf(cricketRightScore));
                // read @string/cricket_pking_format with the left name and score
                leftTextAndroidStringCricketPikingFormatCricketLeftCricketNameCricketLeftScore = this.leftText.getResources().getString(R.string.cricket_pking_format, cricketLeftCricketName, java.lang.Integer.valueOf(cricketLeftScore));
        }
        // Both strings pass the name first and the score second, boxed with Integer.valueOf, as
        // format arguments; the right text is formatted through rightText's resources and the left
        // through leftText's.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leftText, leftTextAndroidStringCricketPikingFormatCricketLeftCricketNameCricketLeftScore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightText, rightTextAndroidStringCricketPikingFormatCricketRightCricketNameCricketRightScore);
        }
    }
    /**
     * Starts with every bit set and is overwritten with 0x2 by the constructor's invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cricketPK
        flag 1 (0x2L): rebind all
    flag mapping end*/
}
