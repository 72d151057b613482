/*
 * Binds the no-HP dialog layout by finding its root, cancel and confirm views once at
 * construction; having no variables, every rebind hook returns false or does nothing.
 */
package cn.peldarel.redpacket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import cn.peldarel.redpacket.R;

/**
 * The no-HP dialog (dialog_no_hp): its cancel and confirm buttons; no variables.
 */
public class DialogNoHpBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array: cancel to 1, confirm to 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cancel, 1);
        sViewsWithIds.put(R.id.confirm, 2);
    }
    @NonNull
    public final TextView cancel;
    @NonNull
    public final TextView confirm;

    public DialogNoHpBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sizes the array for the root in slot 0 plus the two id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private DialogNoHpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.cancel = (TextView) bindings[1];
        this.confirm = (TextView) bindings[2];
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding so that later lookups of that view return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Rejects every id, so CommonRecyclerViewAdapter's loop tries each of its ids and binds
        // nothing.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
