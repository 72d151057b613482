/*
 * Binds a TreasureLevel to a single text view. setTreasureLevel stores the value and sets dirty
 * bit 0x1, invalidateAll sets bit 0x2, and the scheduled executeBindings copies and clears the
 * bits under a lock. When either bit is set, it formats the treasure_level string resource with
 * the star count and sets the result as the text.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.adk.data.TreasureLevel;
import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;

public class TreasureLevelItemBindingImpl extends TreasureLevelItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Every view needed here is a bound view found by tag, so mapBindings gets no id map.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public TreasureLevelItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root LinearLayout and 1 is the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TreasureLevelItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Triggers the first bind with a null level, which formats the string with 0 stars.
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
        // Only BR.data is accepted. Other ids return false and leave the state unchanged.
        if (BR.data == variableId) {
            setTreasureLevel((cn.peldarel.adk.data.TreasureLevel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTreasureLevel(@Nullable TreasureLevel TreasureLevel) {
        this.mTreasureLevel = TreasureLevel;
        synchronized(this) {
            // Sets the bit under the lock that executeBindings uses when it reads and clears the
            // flags.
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
            // A setter call arriving after this point sets a new bit and is bound on the next
            // pass.
            mDirtyFlags = 0;
        }
        cn.peldarel.adk.data.TreasureLevel treasureLevel = mTreasureLevel;
        java.lang.String stringFormatTextViewAndroidStringTreasureLevelTreasureLevelStarNum = null;
        int treasureLevelStarNum = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null level keeps the star count at 0. For example, null yields the text
                // formatted with 0, and a level with 5 stars yields it formatted with 5.
                if (treasureLevel != null) {
                    // read treasureLevel.getStarNum()
                    treasureLevelStarNum = treasureLevel.getStarNum();
                }


                // read String.format(TextView.getResources().getString(R.string.treasure_level), treasureLevelStarNum)
                stringFormatTextViewAndroidStringTreasureLevelTreasureLevelStarNum = java.lang.String.format(mboundView1.getResources().getString(R.string.treasure_level), treasureLevelStarNum);
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // The text comes from String.format with the default locale and the TextView's
            // resources, so the treasure_level resource must accept one integer argument.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringFormatTextViewAndroidStringTreasureLevelTreasureLevelStarNum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): treasureLevel
        flag 1 (0x2L): null
    flag mapping end*/
}
