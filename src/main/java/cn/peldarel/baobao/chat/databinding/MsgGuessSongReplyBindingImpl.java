/*
 * Binds the reply layout whose root is the EmojiTextView contentText. setVariable accepts the data
 * id and passes a UserBaseData to setUserBase, whose empty body sets no field or flag.
 * executeBindings therefore writes no view and only clears the dirty bits.
 */
package cn.peldarel.baobao.chat.databinding;

import android.view.View;

import cn.peldarel.baobao.chat.BR;

public class MsgGuessSongReplyBindingImpl extends MsgGuessSongReplyBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No child is located by id; the root is the only binding, hence array size 1.
        sViewsWithIds = null;
    }

    public MsgGuessSongReplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private MsgGuessSongReplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.peldarel.adk.emoji.widget.EmojiTextView) bindings[0]
            );
        // contentText is the root at index 0, so its tag is cleared here.
        this.contentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a pending bind that hasPendingBindings reports until
                // executeBindings clears it.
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
        if (BR.data == variableId) {
            // Only the data id is accepted; a value that is not a UserBaseData fails the cast.
            setUserBase((cn.peldarel.adk.data.UserBaseData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view reads data, so a rebind only resets the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Stores nothing and sets no flag, so calling it schedules no rebind.
     */
    public void setUserBase(cn.peldarel.adk.data.UserBaseData UserBase) {
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
