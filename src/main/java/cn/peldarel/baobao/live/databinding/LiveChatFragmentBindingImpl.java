/*
 * Concrete binding for the chat screen, which has no expressions and only locates views. The
 * constructor maps the ConstraintLayout root and four id'd children into slots and clears their
 * tags. The dirty flag only tracks whether the bind pass, which does nothing, has run.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LiveChatFragmentBindingImpl extends LiveChatFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and slots 1 to 4 are back, title, contacts and the chat list, giving
        // the size of 5 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.back, 1);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.title, 2);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.contacts, 3);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.chat_list, 4);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts at -1 so the binding is pending until its first pass.
     */
    private long mDirtyFlags = -1L;

    public LiveChatFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LiveChatFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (cn.peldarel.adk.core.widget.BBListView) bindings[4]
            , (android.widget.ImageButton) bindings[3]
            , (cn.peldarel.adk.emoji.widget.EmojiTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass only clears the flags, which is enough for hasPendingBindings to report false
        // afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
