/*
 * Connects the medal list layout to its views without binding any expression. The root, the
 * RecyclerView and the history button are mapped into a three-slot array, and a UserList set
 * through setVariable is only stored. The dirty flag exists just so that hasPendingBindings
 * reports true from construction until the first executeBindings clears it.
 */
package cn.peldarel.baobao.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.UserList;
import cn.peldarel.baobao.profile.BR;
import cn.peldarel.baobao.profile.R;

public class MedalListLayoutBindingImpl extends MedalListLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        // The medal RecyclerView takes slot 1 and the history button slot 2, both found by id;
        // slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.medal_list, 1);
        sViewsWithIds.put(R.id.btn_history, 2);
    }

    public MedalListLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MedalListLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed, which is why onFieldChange always answers false.
        super(bindingComponent, root, 0
                , (android.widget.ImageButton) bindings[2]
                , (cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller this binding has no such variable.
        if (BR.userList == variableId) {
            setUserList((cn.peldarel.adk.data.UserList) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // Only stores the value; this layout binds nothing from it.
    public void setUserList(@Nullable UserList userList) {
        this.mUserList = userList;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to write, so clearing the flags is the whole pass and makes
            // hasPendingBindings false afterwards.
            mDirtyFlags = 0;
        }
    }
}
