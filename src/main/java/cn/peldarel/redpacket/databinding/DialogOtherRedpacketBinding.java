/*
 * Binds the dialog for a red packet another user picked by finding its portrait, name, amount and
 * confirm views once when built; with no variables, its rebind hooks report nothing pending and
 * bind nothing.
 */
package cn.peldarel.redpacket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import cn.peldarel.devlib.widget.BBImageView;
import cn.peldarel.redpacket.R;

/**
 * The dialog of a red packet another user picked (dialog_other_redpacket): the picker's portrait
 * and name, the amount and the invite button; no variables.
 */
public class DialogOtherRedpacketBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Gives each view id its slot in the bindings array, 1 through 4; slot 0 is kept for the
        // root.
        sViewsWithIds.put(R.id.portrait, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.money, 3);
        sViewsWithIds.put(R.id.confirm, 4);
    }
    @NonNull
    public final BBImageView portrait;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView money;
    @NonNull
    public final TextView confirm;

    public DialogOtherRedpacketBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count: the root plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private DialogOtherRedpacketBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, matching onFieldChange, which never reacts to a change.
        super(bindingComponent, root, 0);
        this.portrait = (BBImageView) bindings[1];
        this.name = (TextView) bindings[2];
        this.money = (TextView) bindings[3];
        this.confirm = (TextView) bindings[4];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only schedules a rebind; with executeBindings empty, that pass changes no view.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, for example BR's 119, 170 and 247, so
        // CommonRecyclerViewAdapter moves on and binds nothing.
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
