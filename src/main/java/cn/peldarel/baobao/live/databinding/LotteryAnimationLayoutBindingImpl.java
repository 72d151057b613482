/*
 * Binds the lottery animation layout, whose ImageView is found by its view id instead of a binding
 * tag. It accepts an ActivityData through setVariable, but a binding pass only resets the dirty
 * flags.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.ActivityData;
import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;

public class LotteryAnimationLayoutBindingImpl extends LotteryAnimationLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Registers R.id.image at index 1 so mapBindings finds the ImageView by id; the root
        // LinearLayout takes index 0, which gives the count of 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
    }
    private final LinearLayout linearLayout;

    private long mDirtyFlags = -1L;

    public LotteryAnimationLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LotteryAnimationLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        this.linearLayout = (LinearLayout) bindings[0];
        // Only the root's tag is cleared, because the image was located by id rather than by tag.
        this.linearLayout.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // setVariable still reports true for BR.data, so the caller treats the variable as
        // accepted, although the value is not stored.
        if (BR.data == variableId) {
            setActivityData((ActivityData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets no dirty bit and requests no rebind, so calling it leaves hasPendingBindings unchanged.
     */
    public void setActivityData(ActivityData activityData) {
        // the layout binds nothing from the activity data
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
