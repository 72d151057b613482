/*
 * Concrete password page binding that takes seven views from a LinearLayout root through an
 * id-to-slot table and holds the type value. setType stores the value, raises bit 0x1 and requests
 * a rebind, while invalidateAll sets bit 0x2. executeBindings clears the flags and writes nothing,
 * so type reaches no view through this binding.
 */
package cn.peldarel.baobao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class YouthPwdActivityBindingImpl extends YouthPwdActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 7 follow the constructor's order: back, title, the four digit boxes, then the
        // input.
        sViewsWithIds.put(cn.peldarel.baobao.R.id.back, 1);
        sViewsWithIds.put(cn.peldarel.baobao.R.id.title, 2);
        sViewsWithIds.put(cn.peldarel.baobao.R.id.pwd_one, 3);
        sViewsWithIds.put(cn.peldarel.baobao.R.id.pwd_two, 4);
        sViewsWithIds.put(cn.peldarel.baobao.R.id.pwd_three, 5);
        sViewsWithIds.put(cn.peldarel.baobao.R.id.pwd_four, 6);
        sViewsWithIds.put(cn.peldarel.baobao.R.id.pwd_input, 7);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public YouthPwdActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0 plus the seven id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private YouthPwdActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[7]
            );
        // The root must be a LinearLayout for this cast; its tag is cleared and setRootTag
        // attaches this binding to it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // For example, construction leaves the flags at 0x2, a later setType makes them
                // 0x3, and the next executeBindings resets them to 0.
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
        // The variables have no BR ids; they are set through their setters.
        boolean variableSet = false;
            // Every id returns false, so type is set only through setType.
            return variableSet;
    }

    public void setType(@Nullable java.lang.Integer type) {
        // The value is stored as given, null included.
        this.mType = type;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Both bits are cleared in one pass, so a setType made before it needs no second
            // rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
