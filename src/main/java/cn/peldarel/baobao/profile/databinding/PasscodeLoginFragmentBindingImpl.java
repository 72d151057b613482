/*
 * Binds the passcode login layout, which has no variables. It resolves the root LinearLayout and
 * four text views by id and keeps a dirty flag whose only effect is what hasPendingBindings
 * reports until executeBindings clears it.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cn.peldarel.baobao.profile.R;

public class PasscodeLoginFragmentBindingImpl extends PasscodeLoginFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array: slot 0 is the root and slots 1 to 4
        // are these views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.phone_mask, 1);
        sViewsWithIds.put(R.id.login, 2);
        sViewsWithIds.put(R.id.other_phone_login, 3);
        sViewsWithIds.put(R.id.protocol_remind, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    // runtime
    private long mDirtyFlags = -1L;
    public PasscodeLoginFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PasscodeLoginFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slots are passed in the parameter order login, otherPhoneLogin, phoneMask,
        // protocolRemind, so login comes from slot 2 and phoneMask from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id returns true and the value is not stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound; the pass only clears the flags so that hasPendingBindings turns false.
        synchronized(this) {
            mDirtyFlags = 0;

        }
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
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the all-ones starting value with 0x1, leaving one pass pending.
            mDirtyFlags = 0x1L;
        }
        super.requestRebind();
    }

}
