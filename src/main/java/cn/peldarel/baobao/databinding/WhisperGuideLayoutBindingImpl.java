/*
 * Shows a WhisperGuideData's text in the guide TextView. setGuideData stores the object, sets
 * dirty bit 0x1, notifies property 17 and schedules a rebind, while invalidateAll sets bit 0x2
 * instead. executeBindings takes and clears the flags under the lock. If either bit was set, it
 * reads the text, using null when there is no data, and writes it to the view. Slot 0 is the root,
 * slot 1 is guideText, and slots 2 to 4 come from the id table.
 */
package cn.peldarel.baobao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class WhisperGuideLayoutBindingImpl extends WhisperGuideLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only slots 2 to 4 are found by id. Slot 1 (guideText) does not appear in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.peldarel.baobao.R.id.root_layout, 2);
        sViewsWithIds.put(cn.peldarel.baobao.R.id.guide_image, 3);
        sViewsWithIds.put(cn.peldarel.baobao.R.id.right_text, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public WhisperGuideLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, guideText and the three views listed in the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WhisperGuideLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (cn.peldarel.devlib.widget.BBImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (cn.peldarel.adk.core.widget.RectLinearLayout) bindings[2]
            );
        // Clears the tags on the two views that the binding maps in slots 0 and 1.
        this.guideText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites any pending 0x1 bit, but 0x2 alone still passes the 0x3 mask in
                // executeBindings, so the text is rebound anyway.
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
        // 17 is the id for guideData, the same number that setGuideData passes to
        // notifyPropertyChanged. Any other id returns false.
        if (17 == variableId) {
            setGuideData((cn.peldarel.adk.data.WhisperGuideData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGuideData(@Nullable cn.peldarel.adk.data.WhisperGuideData GuideData) {
        this.guideData = GuideData;
        synchronized(this) {
            // Bit 0x1 means guideData changed. It is OR-ed in so a pending invalidateAll bit is
            // kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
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
            // Taking and clearing the flags under the lock means a setter call made during this
            // pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String guideDataText = null;
        cn.peldarel.adk.data.WhisperGuideData guideData = this.guideData;

        // The mask 0x3 covers both flags. For example, after setGuideData the flags are 0x1, and
        // 0x1 & 0x3 = 1, so the text is read. The initial all-ones value passes as well.
        if ((dirtyFlags & 0x3L) != 0) {



            if (guideData != null) {
                // read guideData.text
                guideDataText = guideData.text;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // This runs even when guideDataText is null, so a null guideData clears the view's
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.guideText, guideDataText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): guideData
        flag 1 (0x2L): null
    flag mapping end*/
}
