/*
 * Shows one NewUserTask as a picture loaded from its picture URL and a description text. setTask,
 * or setVariable with BR.task, records the task, sets dirty bit 0x1 and requests a rebind.
 * executeBindings reads both values, which stay null when the task is null, and applies them.
 * Every view is located by binding tag rather than by id, so the id table is null and the array
 * holds the root plus two views.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class NewUserTaskBindingImpl extends NewUserTaskBinding {

    // Included layouts

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No views are matched by id; all three slots come from binding tags.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1;
    public NewUserTaskBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));

    }

    /**
     * Announces BR.task, so setVariable must receive BR.task to reach this setter.
     */
    @Override
    public void setTask(@Nullable cn.peldarel.adk.data.NewUserTask task) {
         mTask = task;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(cn.peldarel.baobao.live.BR.task);
        super.requestRebind();
    }

    private NewUserTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.peldarel.devlib.widget.BBImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Tags used to find the views during mapping are reset to null once the references are
        // held.
        this.pic.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.desc.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending 0x1 is dropped. It does not
                // matter, because 0x2 alone still passes the 0x3 test and rebinds the current
                // task.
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
        if (cn.peldarel.baobao.live.BR.task == variableId) {
            setTask((cn.peldarel.adk.data.NewUserTask) variable);
        }
        else {
            // Any id other than BR.task returns false, telling the caller the variable does not
            // belong to this binding.
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping under the lock lets a setTask during the pass set new bits and trigger
            // another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.adk.data.NewUserTask task = mTask;
        java.lang.String descData = null;
        java.lang.String picPicUrlData = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null task both strings stay null, so after setTask(null) the picture
                // loader and the text setter each receive null.
                if (task != null) {
                    // read task.desc
                    descData = task.getDesc();
                    // read task.picUrl
                    picPicUrlData = task.getPicUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            cn.peldarel.common.databinding.DataBindingImageUtil.loadImage(this.pic, picPicUrlData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.desc, descData);
        }
    }
    /* flag mapping
        flag 0 (0x1L): task
        flag 1 (0x2L): null
    flag mapping end*/
}
