/*
 * Writes one String into the tip view. setText stores it, raises bit 0x1, notifies BR.text and
 * schedules a rebind, and executeBindings then copies it to tipView. The title bar and list view
 * are found by id and left alone here, while the tip view is found by its binding tag.
 * invalidateAll raises 0x2, which passes the same 0x3 mask.
 */
package cn.peldarel.baobao.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.baobao.chat.BR;

/**
 * Binding for the family member list screen: text is the tip shown above the list.
 * Dirty bits: 0x1L is text and 0x2L is invalidate all.
 */
public class FamilyUserListActivityBindingImpl extends FamilyUserListActivityBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 3 are id-mapped; slot 2, the tip view, has no entry because it is located by
        // tag.
        sViewsWithIds.put(cn.peldarel.baobao.chat.R.id.title_bar, 1);
        sViewsWithIds.put(cn.peldarel.baobao.chat.R.id.list_view, 3);
    }

    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FamilyUserListActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: root, title bar, tip view and list view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FamilyUserListActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.peldarel.adk.core.widget.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (cn.peldarel.adp.widget.listView.BdListView) bindings[3]
            );
        // Only tipView had a binding tag to clear.
        this.tipView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
        if (BR.text == variableId) {
            // A variable that is not a String fails this cast.
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setText(String text) {
        this.text = text;
        synchronized(this) {
            // OR-ing keeps any pending 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.text);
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
        String text = this.text;
        // Example: setText("3 members") sets 0x1, the mask matches, and tipView shows that string;
        // a null text empties the view.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tipView, text);
        }
    }
}
