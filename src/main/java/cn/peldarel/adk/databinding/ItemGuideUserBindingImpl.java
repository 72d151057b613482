/*
 * Wraps the guide user item layout. All five child views are found by id into slots 1 to 5, and
 * the RelativeLayout root sits in slot 0. GuideData can be stored through setGuideData or
 * setVariable, but no view reads it here; executeBindings only clears the dirty flags.
 */
package cn.peldarel.adk.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.peldarel.adk.BR;
import cn.peldarel.adk.R;
import cn.peldarel.baobao.share.GuideData;
import cn.peldarel.devlib.widget.BBImageView;

public class ItemGuideUserBindingImpl extends ItemGuideUserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The slot numbers here decide the constructor casts; check_box is slot 5 even though it
        // is the first constructor argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head, 1);
        sViewsWithIds.put(R.id.grade, 2);
        sViewsWithIds.put(R.id.user_name, 3);
        sViewsWithIds.put(R.id.user_remind, 4);
        sViewsWithIds.put(R.id.check_box, 5);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ItemGuideUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six slots: the root plus the five children mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemGuideUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CheckBox) bindings[5]
            , (BBImageView) bindings[1]
            , (BBImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Only the root's tag is cleared here; the five children come from the id table.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 makes hasPendingBindings return true until the next executeBindings,
                // which has nothing to apply.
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
        // Returns true only for BR.guideData; a non-null value of another type makes the cast
        // throw ClassCastException.
        if (BR.guideData == variableId) {
            setGuideData((GuideData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGuideData(@Nullable GuideData guideData) {
        // No dirty bit, notification or rebind request follows the assignment.
        this.guideData = guideData;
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
            dirtyFlags = mDirtyFlags;
            // After this, hasPendingBindings reports false until invalidateAll runs again, because
            // setGuideData sets no bits.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag 1 (0x2L): null
    flag mapping end*/
}
