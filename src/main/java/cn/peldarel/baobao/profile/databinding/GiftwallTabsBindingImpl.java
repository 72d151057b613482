/*
 * Holds the tab bar views and a user value but binds nothing to the views. setUser only stores the
 * user, invalidateAll sets dirty bit 0x2 and asks for a rebind, and executeBindings just clears
 * the bits, so hasPendingBindings is true from construction until the first bind runs.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;

import cn.peldarel.baobao.profile.BR;
import cn.peldarel.baobao.profile.R;

public class GiftwallTabsBindingImpl extends GiftwallTabsBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The three buttons have ids but no bound expression, so they are mapped by id into slots
        // 1 to 3; slot 0 is the root RadioGroup.
        sViewsWithIds.put(R.id.radio_jd, 1);
        sViewsWithIds.put(R.id.radio_dc, 2);
        sViewsWithIds.put(R.id.radio_all, 3);
    }

    public GiftwallTabsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GiftwallTabsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots reach the base in reverse order: slot 3 becomes allRadioButton, slot 2
        // dcRadioButton and slot 1 jdRadioButton, which matches the ids mapped above.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioGroup) bindings[0]
            );
        this.tabGroup.setTag(null);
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
        // Only BR.user is accepted; any other id returns false and changes nothing.
        if (BR.user == variableId) {
            setUser((cn.peldarel.adk.data.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(cn.peldarel.adk.data.User User) {
        this.user = User;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no bound expressions, so the pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
