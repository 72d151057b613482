/*
 * Binds a CricketPK row that shows left and right user lists and an included
 * item_cricket_pk_result layout. setPk sets a dirty bit and requests a rebind. executeBindings
 * reads both user lists, hands the pk to the included result binding and the lists to the two
 * recyclers, then runs the included binding's own pass. Invalidation, pending-binding checks and
 * the lifecycle owner are all forwarded to that included binding so the two stay in step.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.peldarel.adk.data.CricketPK;
import cn.peldarel.adk.data.UserBase;
import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;
import cn.peldarel.baobao.live.cricket.CricketBinderKt;
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView;

import java.util.List;

public class ItemCricketPkEndBindingImpl extends ItemCricketPkEndBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots match the four bound objects. The include in slot 3 sits inside the root at
        // index 0 and is inflated from R.layout.item_cricket_pk_result.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"item_cricket_pk_result"},
            new int[] {3},
            new int[] {R.layout.item_cricket_pk_result});
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout mboundView0;
    private final CommonRecyclerView mboundView1;
    private final CommonRecyclerView mboundView2;
    private final ItemCricketPkResultBinding mboundView3;
    private long mDirtyFlags = -1L;
    public ItemCricketPkEndBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCricketPkEndBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (ItemCricketPkResultBinding) bindings[3];
        // Registering the included binding as contained makes it route its rebind requests through
        // this binding. It gets no setTag call because slot 3 holds a binding, not a view.
        setContainedBinding(this.mboundView3);
        this.mboundView1 = (CommonRecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (CommonRecyclerView) bindings[2];
        this.mboundView2.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so a full refresh redraws the result area even
        // if the pk object is unchanged.
        mboundView3.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, since it is only executed
        // from this binding's pass.
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so both bindings share one lifecycle owner.
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setPk((CricketPK) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPk(CricketPK Pk) {
        this.mPk = Pk;
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
        List<UserBase> javaUtilListPkLeftUsers = null;
        CricketPK Pk = mPk;
        List<UserBase> javaUtilListPkRightUsers = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (Pk != null) {
                // read Pk.leftUsers
                javaUtilListPkLeftUsers = Pk.getLeftUsers();
                // read Pk.rightUsers
                javaUtilListPkRightUsers = Pk.getRightUsers();
            }
        }

        // The pk is passed on even when null. The result binding then shows its null defaults:
        // status 0 gives icon_shibai on both sides, and both scores format as 0.
        if ((dirtyFlags & 0x3L) != 0) {
            // Pk to mboundView3.setPk
            mboundView3.setPk(Pk);
            CricketBinderKt.bindCricketPkUser(this.mboundView1, javaUtilListPkLeftUsers);
            CricketBinderKt.bindCricketPkUser(this.mboundView2, javaUtilListPkRightUsers);
        }
        // This runs outside the dirty check on every pass, so changes set on the included binding
        // are flushed here even when this binding's own flags were clear.
        executeBindingsOn(mboundView3);
    }
}
