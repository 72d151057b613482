/*
 * Concrete binding for the edit page. It maps four slots, passes the id-mapped input (slot 2) and
 * value label (slot 3) to the base class, and keeps the root and the slot 1 text view, which is
 * not looked up by id, for itself. setValue stores the string, sets dirty bit 0x1 and schedules a
 * rebind; executeBindings then writes that string into slot 1's text.
 */
package cn.peldarel.baobao.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds value to its views.
 */
public class ActivityEditInfoBindingImpl extends ActivityEditInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots start at 2 here because slot 0 is the root and slot 1 is the bound text view,
        // which has no id entry.
        sViewsWithIds.put(cn.peldarel.baobao.profile.R.id.input, 2);
        sViewsWithIds.put(cn.peldarel.baobao.profile.R.id.value_label, 3);
    }
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityEditInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityEditInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Clears the tag that the slot mapping used to find this text view.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 marks a full refresh. The 0x3 mask in executeBindings matches it as well as the
            // 0x1 bit from setValue.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (cn.peldarel.baobao.profile.BR.value == variableId) {
            // Casts on an id match, so a non-String value throws ClassCastException.
            setValue((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setValue(@Nullable String value) {
        this.mValue = value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x2, and a later setValue ors in 0x1; either
        // way the 0x3 mask matches and the text is written. A null value stays null, and
        // String.valueOf returns a non-null string unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mValue == null ? null : String.valueOf(mValue));
        }
    }
}
