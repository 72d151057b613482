/*
 * Wires the name-edit dialog layout to its views and accepts an ActivityData, but binds no
 * expressions. Each view is located by id and exposed for callers to use directly, and
 * executeBindings only clears the dirty flags.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;

public class LovegroupNameEditDialogBindingImpl extends LovegroupNameEditDialogBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id go to these slots: close 1, title 2, input 3, tip 4 and btn_submit 5.
        // Slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.input, 3);
        sViewsWithIds.put(R.id.tip, 4);
        sViewsWithIds.put(R.id.btn_submit, 5);
    }
    // views
    private final android.widget.RelativeLayout rootLayout;

    public LovegroupNameEditDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus the five views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LovegroupNameEditDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (cn.peldarel.common.emoji.widget.EmojiconEditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // ActivityData is registered under BR.data; any other id returns false.
        if (BR.data == variableId) {
            setActivityData((cn.peldarel.adk.data.ActivityData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivityData(cn.peldarel.adk.data.ActivityData ActivityData) {
        // Only stores the value. No dirty bit or rebind request follows, and no view reads it.
        this.activityData = ActivityData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so a pass only resets the flags set by invalidateAll. After that,
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
