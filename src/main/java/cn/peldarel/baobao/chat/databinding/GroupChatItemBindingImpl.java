/*
 * Maps the root RelativeLayout and seven child views by id into an eight-slot array and passes the
 * children to the parent in slot order 1 through 7. Without variables, invalidateAll and
 * executeBindings only set and clear a single dirty bit, so a rebind leaves the views as callers
 * last set them.
 */
package cn.peldarel.baobao.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a group or family row of the chat list; its views are mapped by id and filled by the item views.
 */
public class GroupChatItemBindingImpl extends GroupChatItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot, and the slot numbers must line up with the constructor's casts;
        // for example chat_name at 2 becomes the second view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.peldarel.baobao.chat.R.id.chat_img, 1);
        sViewsWithIds.put(cn.peldarel.baobao.chat.R.id.chat_name, 2);
        sViewsWithIds.put(cn.peldarel.baobao.chat.R.id.chat_lastmsg, 3);
        sViewsWithIds.put(cn.peldarel.baobao.chat.R.id.chat_newnum_tex, 4);
        sViewsWithIds.put(cn.peldarel.baobao.chat.R.id.master, 5);
        sViewsWithIds.put(cn.peldarel.baobao.chat.R.id.last_msg_time, 6);
        sViewsWithIds.put(cn.peldarel.baobao.chat.R.id.group_status, 7);
    }

    private final android.widget.RelativeLayout mboundView0;
    /**
     * All bits set until invalidateAll in the constructor sets it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public GroupChatItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root plus seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private GroupChatItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.peldarel.devlib.widget.BBImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // The root here is a RelativeLayout, so a layout with a different root type would fail
        // this cast.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // With no variables every id is accepted, so true does not mean a value was stored.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; no view is written.
            mDirtyFlags = 0;
        }
    }
}
