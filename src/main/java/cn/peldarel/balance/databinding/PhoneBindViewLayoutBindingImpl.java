/*
 * Finds the phone-binding views by id and hands them to the base class. Unlike the other balance
 * bindings, it answers false to any variable, and its pass clears the flags without reading them.
 */
package cn.peldarel.balance.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.peldarel.balance.R;

public class PhoneBindViewLayoutBindingImpl extends PhoneBindViewLayoutBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 to 6 and the root LinearLayout takes slot 0, so mapBindings is asked
        // for seven.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.country, 2);
        sViewsWithIds.put(R.id.input_phone, 3);
        sViewsWithIds.put(R.id.get_vcode, 4);
        sViewsWithIds.put(R.id.input_vcode, 5);
        sViewsWithIds.put(R.id.phone_cert, 6);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public PhoneBindViewLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PhoneBindViewLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (R.id.country) goes to country and slot 4 goes to getVcode; each cast must match
        // the view class in the layout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (cn.peldarel.baobao.personal.phonelogin.CuntdownButton) bindings[4]
            , (cn.peldarel.adk.core.widget.ClearEditText) bindings[3]
            , (cn.peldarel.adk.core.widget.ClearEditText) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (cn.peldarel.adk.core.widget.TitleBar) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The one flag, 0x1, only marks a pass as due.
                mDirtyFlags = 0x1L;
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
        // Returns false for every id, so a setVariable caller learns that the id is unknown here.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are tracked, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags, under the same lock that invalidateAll takes; hasPendingBindings
        // turns false after this.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
