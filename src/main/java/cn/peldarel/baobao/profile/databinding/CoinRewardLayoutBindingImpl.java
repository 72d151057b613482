/*
 * Binds the coin reward layout without data. mapBindings collects eight views. Slots 2 to 7,
 * mapped by id, go to the base constructor, while the root LinearLayout at slot 0 and a
 * FrameLayout at slot 1 are kept privately. The single dirty bit, guarded by this object's lock,
 * is the only state, and rebinding just clears it.
 */
package cn.peldarel.baobao.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.peldarel.baobao.profile.R;

public class CoinRewardLayoutBindingImpl extends CoinRewardLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 has no id entry here; mapBindings places it from its tag, and the constructor
        // clears that tag.
        sViewsWithIds.put(R.id.invite_guide, 2);
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.total_reward_wrap, 4);
        sViewsWithIds.put(R.id.reward_total, 5);
        sViewsWithIds.put(R.id.invite, 6);
        sViewsWithIds.put(R.id.rule, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.FrameLayout inviteFrame;

    public CoinRewardLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, the frame at 1 and the six id-mapped views at 2 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CoinRewardLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: the invite view in slot 6
        // comes first and the guide view in slot 2 second.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (cn.peldarel.adk.core.widget.TitleBar) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.inviteFrame = (android.widget.FrameLayout) bindings[1];
        // Tags are cleared only after the views are stored, and then setRootTag records this
        // binding on the root.
        this.inviteFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x1 makes hasPendingBindings report work until executeBindings clears
                // it.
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
        boolean variableSet = true;
        // No variables exist, so any id returns true and the value is not stored.
        switch (variableId) {
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never causes a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions, so clearing the flag is the entire rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
