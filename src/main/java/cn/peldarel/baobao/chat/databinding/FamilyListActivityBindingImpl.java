/*
 * Maps the family list screen's layout into the view fields and keeps the dirty flags that decide
 * when a rebind is pending. mapBindings fills seven slots: the root goes in slot 0 and six views
 * found by id go in slots 1 to 6, which the private constructor passes to the superclass in that
 * order. setListData stores the value, marks its bit and schedules a rebind. executeBindings then
 * takes and clears the flags under the lock.
 */
package cn.peldarel.baobao.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.FamilyListData;
import cn.peldarel.baobao.chat.BR;

/**
 * Binding for the family list screen; the views are mapped by id and listData is only stored for the screen.
 * Dirty bits: 0x1L is listData and 0x2L is invalidate all.
 */
public class FamilyListActivityBindingImpl extends FamilyListActivityBinding {

    /**
     * No layouts are included, and each kept view is looked up by the id mapped to its slot index
     * in this array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.peldarel.baobao.chat.R.id.back_button, 1);
        sViewsWithIds.put(cn.peldarel.baobao.chat.R.id.list_view, 2);
        sViewsWithIds.put(cn.peldarel.baobao.chat.R.id.title_view, 3);
        sViewsWithIds.put(cn.peldarel.baobao.chat.R.id.add_button, 4);
        sViewsWithIds.put(cn.peldarel.baobao.chat.R.id.desc_view, 5);
        sViewsWithIds.put(cn.peldarel.baobao.chat.R.id.divider_view, 6);
    }

    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows the flags to 0x2L.
     */
    private long mDirtyFlags = -1L;

    public FamilyListActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FamilyListActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ListView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            , (cn.peldarel.adk.emoji.widget.EmojiTextView) bindings[5]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's lookup tag, after which setRootTag records this binding on the root
        // view.
        this.mboundView0.setTag(null);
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.listData == variableId) {
            setListData((FamilyListData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListData(FamilyListData listData) {
        this.listData = listData;
        // The bit is set under the same lock executeBindings uses to take and clear the flags, so
        // a change made during a pass is kept for the next pass rather than lost.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FamilyListData listData = this.listData;
    }
}
