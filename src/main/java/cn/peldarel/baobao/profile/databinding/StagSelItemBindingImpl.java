/*
 * Binds a StagData item to a row and shows its name field in a TextView. setItem, or setVariable
 * with BR.data, stores the item, sets dirty bit 0x1 and asks for a rebind. executeBindings reads
 * the flags under the lock and writes the name when the item bit or the full-refresh bit 0x2 is
 * set.
 */
package cn.peldarel.baobao.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobao.profile.BR;

public class StagSelItemBindingImpl extends StagSelItemBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    private final LinearLayout rootLayout;

    public StagSelItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root and the name view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    static {
        sIncludes = null;
        // No id-only views; both the root and name are found through their binding tags.
        sViewsWithIds = null;
    }

    private StagSelItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.name.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 requests a full refresh so the first pass writes the name.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // BR.data carries the item; another type throws ClassCastException.
        if (BR.data == variableId) {
            setItem((cn.peldarel.adk.core.data.StagData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(cn.peldarel.adk.core.data.StagData item) {
        this.item = item;
        synchronized (this) {
            // The lock guards mDirtyFlags against the snapshot and clear in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String nameText = null;
        cn.peldarel.adk.core.data.StagData item = this.item;

        // A null item leaves nameText null, so the name view is given null text.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                nameText = item.name;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // For example, an item whose name is "travel" sets 0x1, which matches the 0x3 mask, so
            // the view shows "travel".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, nameText);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
