/*
 * Binds the medal title layout: a root FrameLayout holding a RadioGroup with three RadioButton
 * tabs, with no variables and no observed fields. The public constructor has mapBindings fill a
 * five-slot array from the root and sViewsWithIds, and the private constructor casts those slots
 * into the base fields. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags
 * under synchronized(this). The constructor marks the flag dirty and requests a rebind, and that
 * rebind only clears the flag.
 */
package cn.peldarel.baobao.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobao.profile.R;

/**
 * The medal title tabs have no variables: the Impl only finds the group and its three tabs.
 * Dirty bits: 0x1 invalidateAll.
 */
public class WidgetMedalTitleBindingImpl extends WidgetMedalTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root view,
        // so R.id.tabGroup lands at bindings[1] and the three tabs at bindings[2] to bindings[4].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabGroup, 1);
        sViewsWithIds.put(R.id.tab0, 2);
        sViewsWithIds.put(R.id.tab1, 3);
        sViewsWithIds.put(R.id.tab2, 4);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public WidgetMedalTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WidgetMedalTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots reach the base constructor in the order 2, 3, 4, 1. The count 0 means no
        // observable fields are tracked, which is why onFieldChange has nothing to report.
        super(bindingComponent, root, 0
            , (RadioButton) bindings[2]
            , (RadioButton) bindings[3]
            , (RadioButton) bindings[4]
            , (RadioGroup) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
