/*
 * Wraps the live page layout. It finds the root ConstraintLayout, the pager and the game view
 * through mapBindings but binds no data to them. The LiveGetMsgData is kept only as a field, so
 * executeBindings has nothing to do beyond clearing the dirty flags.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LivingPageActivityBindingImpl extends LivingPageActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both child views are found by id, the pager in slot 1 and the game view in slot 2. Only
        // the root in slot 0 carries a binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.view_pager, 1);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.gameview, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LivingPageActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LivingPageActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (org.libsdl.app.GameView) bindings[2]
            , (cn.peldarel.baobao.live.view.PagerRecyclerview) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Even with nothing to bind, setting 0x2 makes hasPendingBindings report true
                // until the next executeBindings clears it.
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
        // The value for BR.v is cast to LiveGetMsgData, so a value of another type throws
        // ClassCastException. Other ids return false.
        if (cn.peldarel.baobao.live.BR.v == variableId) {
            setLiveGetMsgData((cn.peldarel.baobao.live.data.LiveGetMsgData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // the variable is not bound to any view, so no rebind is requested
    public void setLiveGetMsgData(@Nullable cn.peldarel.baobao.live.data.LiveGetMsgData liveGetMsgData) {
        this.mLiveGetMsgData = liveGetMsgData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        // Clearing the flags under the lock is what turns hasPendingBindings back to false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
