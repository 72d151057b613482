/*
 * Binds one CricketPK item row. The left user list always goes to the first recycler, and the
 * hasRightUsers flag decides between two layouts: the image and right-hand recycler are shown, or
 * the text view is shown in their place. Setting pk through setPk or setVariable marks a dirty bit
 * and requests a rebind. executeBindings later snapshots and clears the flags under the lock,
 * reads the pk once and pushes its values into the five views found by mapBindings.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.CricketPK;
import cn.peldarel.adk.data.UserBase;
import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.cricket.CricketBinderKt;
import cn.peldarel.devlib.widget.BBImageView;
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView;

import java.util.List;

public class ItemCricketPkBindingImpl extends ItemCricketPkBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    private final CommonRecyclerView mboundView1;
    private final BBImageView mboundView2;
    private final TextView mboundView3;
    private final CommonRecyclerView mboundView4;
    /**
     * Bit 0x1 marks a new pk and 0x2 a full invalidation. Starting at -1 leaves every bit set
     * until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    public ItemCricketPkBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and returns the five bound views, indexed 0 to 4,
        // which the private constructor then takes over.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCricketPkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout)bindings[0];
        // Clearing each tag removes the marker mapBindings used to find that view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (CommonRecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (BBImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (CommonRecyclerView) bindings[4];
        this.mboundView4.setTag(null);

        // setRootTag stores this binding on the root view. invalidateAll then schedules the first
        // pass, so the views get their defaults even before any pk is set.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops other pending bits. 0x2 is enough because
                // executeBindings treats it exactly like a changed pk under the 0x3 mask.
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
        // The pk is registered under the BR.data id. Any other id leaves this binding unchanged
        // and returns false, so the caller knows it was not accepted.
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
            // The bit is set under the lock because executeBindings reads and clears the flags
            // under the same lock, so a pk set during a pass is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passed zero local observable fields, so there is nothing to react to
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear in one locked step; changes arriving afterwards set fresh bits and
        // trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CricketPK pk = mPk;
        int vShowToRightPropUsersViewAndroidViewViewVISIBLEViewGONE = 0;
        int vViewVisibilityLogicVShowToRightPropUsersView = 0;
        int vViewVisibilityVShowToRightPropUsersView = 0;
        List<UserBase> vRightUsers = null;
        List<UserBase> vLeftUsers = null;
        boolean vShowToRightProp = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null pk all three values keep their defaults: both lists are null and the
            // flag is false.
            if (pk != null) {
                // read pk.leftUsers
                vLeftUsers = pk.getLeftUsers();
                // read pk.hasRightUsers
                vShowToRightProp = pk.getHasRightUsers();
                // read pk.rightUsers
                vRightUsers = pk.getRightUsers();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(vShowToRightProp) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read pk.hasRightUsers ? View.VISIBLE : View.GONE
                vShowToRightPropUsersViewAndroidViewViewVISIBLEViewGONE = ((vShowToRightProp) ? (View.VISIBLE) : (View.GONE));
            // read pk.hasRightUsers ? View.VISIBLE : View.GONE
            vViewVisibilityLogicVShowToRightPropUsersView = ((vShowToRightProp) ? (View.VISIBLE) : (View.GONE));
            // read pk.hasRightUsers ? View.GONE : View.VISIBLE
            vViewVisibilityVShowToRightPropUsersView = ((vShowToRightProp) ? (View.GONE) : (View.VISIBLE));
        }

        // Example: hasRightUsers true makes the image and right recycler VISIBLE and the text
        // GONE. False, or a null pk, gives the reverse. The right recycler is still handed its
        // list, which is null when pk is null.
        if ((dirtyFlags & 0x3L) != 0) {
            CricketBinderKt.bindCricketPkUser(this.mboundView1, vLeftUsers);
            this.mboundView2.setVisibility(vViewVisibilityLogicVShowToRightPropUsersView);
            this.mboundView3.setVisibility(vViewVisibilityVShowToRightPropUsersView);
            this.mboundView4.setVisibility(vShowToRightPropUsersViewAndroidViewViewVISIBLEViewGONE);
            CricketBinderKt.bindCricketPkUser(this.mboundView4, vRightUsers);
        }
    }
}
