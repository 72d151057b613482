/*
 * Shows either a hint or a user row for a user search. setUser, also reached through setVariable
 * with id 38, stores the User, sets dirty bit 0x2 and requests a rebind. executeBindings hides the
 * hint when a user exists, forwards the user to the included SearchItemIdBinding and then runs
 * that child's bindings. Invalidation, pending checks and the lifecycle owner are all passed down
 * to the child as well.
 */
package cn.peldarel.baobao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class FragmentSearchUserResultBindingImpl extends FragmentSearchUserResultBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root at 0, the hint text at 1 and the included search_item_id layout at
        // 2, attached under the root at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"search_item_id"},
            new int[] {2},
            new int[] {2131559490});
        sViewsWithIds = null;
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentSearchUserResultBindingImpl(DataBindingComponent bindingComponent, View root) {
            this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentSearchUserResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // A local field count of 1 gives onFieldChange one local field, id 0, which it handles
            // as the included binding.
            super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (cn.peldarel.baobao.chat.databinding.SearchItemIdBinding) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.hintText.setTag(null);
        // Makes this binding the child's container, so a rebind the child requests is carried out
        // through this binding's pass.
        setContainedBinding(this.itemIdBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; with 0x2 it forms the 0x6 mask that executeBindings
                // checks, so a full invalidation reapplies both the hint and the user.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, otherwise executeBindingsOn would find nothing pending in
        // it.
        itemIdBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child counts as pending here, since its bindings run inside this binding's
        // pass.
        if (itemIdBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (38 == variableId) {
            setUser((cn.peldarel.adk.data.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(cn.peldarel.adk.data.User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed to the child so both bindings observe with the same lifecycle.
        itemIdBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItemIdChanged((cn.peldarel.baobao.chat.databinding.SearchItemIdBinding) object, fieldId);
        }
        return false;
    }
    private boolean onItemIdChanged(cn.peldarel.baobao.chat.databinding.SearchItemIdBinding itemIdBinding, int localFieldId) {
        switch (localFieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x1 lies outside the 0x6 mask, so a child change does not reapply
                        // the hint or user; the child still refreshes through executeBindingsOn.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.peldarel.adk.data.User user = mUser;
        int userNullVisibilityGoneVisibilityVisible = 0;

        // Example: setUser(null) gives flags 0x2, 0x2 & 0x6 is nonzero and userNotNull is false,
        // so the hint becomes VISIBLE and the child receives null.
        if ((dirtyFlags & 0x6L) != 0) {
            boolean userNotNull = user != null;
            if ((dirtyFlags & 0x6L) != 0) {
                if(userNotNull) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
            // the hint is shown only while no user is found
            userNullVisibilityGoneVisibilityVisible = userNotNull ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.hintText.setVisibility(userNullVisibilityGoneVisibilityVisible);
            this.itemIdBinding.setUser(user);
        }
        // Runs on every pass, even when neither mask bit is set, so pending work in the child is
        // not skipped.
        executeBindingsOn(this.itemIdBinding);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
