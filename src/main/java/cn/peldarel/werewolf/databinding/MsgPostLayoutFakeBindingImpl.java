/*
 * Binds the game room's bottom bar layout and accepts two variables, freeSdan and user. Each
 * setter stores its value, ORs in its dirty bit (0x1 for freeSdan, 0x2 for user), notifies
 * observers under its BR id and requests a rebind. setVariable maps a BR id to the matching
 * setter. invalidateAll sets 0x4, and executeBindings clears every bit without touching a view.
 */
package cn.peldarel.werewolf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.werewolf.BR;
import cn.peldarel.werewolf.R;

public class MsgPostLayoutFakeBindingImpl extends MsgPostLayoutFakeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The root takes slot 0, bottom_buttons slot 1 and recharge_button slot 2, so mapBindings
        // is asked for 3 slots; the constructor passes them in index order.
        sViewsWithIds.put(R.id.bottom_buttons, 1);
        sViewsWithIds.put(R.id.recharge_button, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public MsgPostLayoutFakeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MsgPostLayoutFakeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // The root must be a FrameLayout for this cast to succeed.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits; for example, a pending 0x3 left by both setters becomes
                // 0x4.
                mDirtyFlags = 0x4L;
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
        // BR.freeSdan is 67 and BR.user is 244. Any other id returns false, and a value of the
        // wrong type throws ClassCastException.
        if (BR.freeSdan == variableId) {
            setFreeSdan((Integer) variable);
        }
        else if (BR.user == variableId) {
            setUser((UserProfileData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFreeSdan(@Nullable Integer freeSdan) {
        this.mFreeSdan = freeSdan;
        synchronized(this) {
            // ORing keeps the user bit if it was already set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.freeSdan);
        super.requestRebind();
    }

    public void setUser(@Nullable UserProfileData user) {
        this.mUser = user;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is watched, so no change requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags under the lock the setters also take, without reading them, since no
        // view depends on them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): freeSdan
        flag 1 (0x2L): user
        flag 2 (0x4L): null
    flag mapping end*/
}
