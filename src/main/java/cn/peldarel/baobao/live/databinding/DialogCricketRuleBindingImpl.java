/*
 * Maps the dialog_cricket_rule tree into four slots: the root LinearLayout at 0, then back, title
 * and webview at 1 to 3. The last three go to the parent constructor. The binding has no
 * variables, so setVariable returns false for every id. The dirty flag only cycles: invalidateAll
 * sets it and requests a rebind, and executeBindings clears it.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * No variables: RuleDialog finds back and webview by id.
 */
public class DialogCricketRuleBindingImpl extends DialogCricketRuleBinding {

    /**
     * No included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each slot here must match the type cast in the private constructor: ImageView at 1,
        // TextView at 2, BBWebView at 3.
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.back, 1);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.title, 2);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.webview, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * All bits are set before invalidateAll runs, so pending work is reported from the start.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogCricketRuleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 covers the root plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogCricketRuleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (cn.peldarel.adk.webview.BBWebView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked the root during mapping; setRootTag then stores this binding
        // on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first pass of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Written under the lock shared with the reset in executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the lock, so the answer matches the last completed set or
            // reset.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id returns false, whatever value is passed.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are registered, so no change reaches this method.
        return false;
    }

    /**
     * No expressions: the views are only looked up by id.
     */
    @Override
    protected void executeBindings() {
        // The flags are cleared under the same lock used by invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
