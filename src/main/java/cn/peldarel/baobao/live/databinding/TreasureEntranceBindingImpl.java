/*
 * Wraps a constraint layout root and its activity image, which is found by id, and accepts an
 * ActivityData under the data variable id. The data is only stored in the inherited field.
 * executeBindings writes nothing to the views and just resets the flags, so the only flag state
 * that matters is the one set by invalidateAll.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.ActivityData;
import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;

public class TreasureEntranceBindingImpl extends TreasureEntranceBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The image takes slot 1 and the tagged root takes slot 0, hence the two slots passed to
        // mapBindings.
        sViewsWithIds.put(R.id.activity_image, 1);
    }

    private final ConstraintLayout rootLayout;
    /**
     * Starts as all ones; the constructor's invalidateAll replaces it with 0x2.
     */
    private long dirtyFlags = -1;

    public TreasureEntranceBindingImpl(DataBindingComponent bindingComponent,
                                       View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private TreasureEntranceBindingImpl(DataBindingComponent bindingComponent, View root,
                                        Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value makes hasPendingBindings return true until executeBindings runs.
            dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the data id is accepted. The value is cast to ActivityData, so an object of another
        // type throws ClassCastException.
        if (BR.data == variableId) {
            setActivityData((ActivityData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setActivityData(ActivityData ActivityData) {
        // Only stores the value. No dirty bit is raised because executeBindings reads no variable.
        this.activityData = ActivityData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no bound expressions, a pass has nothing to write.
            this.dirtyFlags = 0;
        }
    }
}
