/*
 * Binds the debug settings layout, which has no data variables, so it only hands its views to the
 * base class and tracks one dirty bit. The static table maps each item id to a slot in the array
 * that mapBindings fills, and slot 0 is the root LinearLayout. The private constructor casts the
 * slots in the base constructor's parameter order, which is not the slot order. invalidateAll sets
 * the single bit and schedules a rebind, executeBindings only clears it, and hasPendingBindings
 * reports whether it is still set.
 */
package cn.peldarel.baobao.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SettingDebugLayoutBindingImpl extends SettingDebugLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot numbers are indexes into the array that mapBindings returns. They start at 1
        // because slot 0 holds the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.peldarel.baobao.R.id.setting_debug_item_1, 1);
        sViewsWithIds.put(cn.peldarel.baobao.R.id.setting_debug_item_2, 2);
        sViewsWithIds.put(cn.peldarel.baobao.R.id.setting_debug_item_3, 3);
        sViewsWithIds.put(cn.peldarel.baobao.R.id.setting_debug_item_4, 4);
        sViewsWithIds.put(cn.peldarel.baobao.R.id.setting_debug_item_5, 5);
        sViewsWithIds.put(cn.peldarel.baobao.R.id.setting_debug_item_6, 6);
        sViewsWithIds.put(cn.peldarel.baobao.R.id.setting_debug_item_7, 7);
        sViewsWithIds.put(cn.peldarel.baobao.R.id.setting_debug_item_8, 8);
        sViewsWithIds.put(cn.peldarel.baobao.R.id.setting_debug_item_9, 9);
        sViewsWithIds.put(cn.peldarel.baobao.R.id.setting_debug_item_10, 10);
        sViewsWithIds.put(cn.peldarel.baobao.R.id.setting_debug_item_11, 11);
        sViewsWithIds.put(cn.peldarel.baobao.R.id.setting_debug_item_12, 12);
        sViewsWithIds.put(cn.peldarel.baobao.R.id.setting_debug_item_13, 13);
        sViewsWithIds.put(cn.peldarel.baobao.R.id.setting_debug_item_14, 14);
        sViewsWithIds.put(cn.peldarel.baobao.R.id.setting_debug_item_15, 15);
        sViewsWithIds.put(cn.peldarel.baobao.R.id.setting_debug_item_16, 16);
        sViewsWithIds.put(cn.peldarel.baobao.R.id.setting_debug_item_17, 17);
        sViewsWithIds.put(cn.peldarel.baobao.R.id.setting_debug_item_18, 18);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SettingDebugLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The count of 19 covers the root in slot 0 plus the 18 item slots in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private SettingDebugLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is tracked, so onFieldChange is never
        // consulted.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (cn.peldarel.adp.widget.BdSwitchView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (cn.peldarel.adk.core.widget.TitleBar) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once the view has been mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and assigning it rather than OR-ing it means "rebind
                // everything".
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
        // There are no variables to store, so the id and the value are ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, clearing the flag is all the pass does, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
