/*
 * Binds the chat input layout and accepts two variables. Each setter stores its value, ORs in its
 * own dirty bit (0x1 for handler, 0x2 for bolFreeSdan), notifies observers under its BR id and
 * requests a rebind. setVariable routes a BR id to the matching setter. invalidateAll uses 0x4 for
 * a full rebind, and executeBindings clears all bits without changing a view.
 */
package cn.peldarel.werewolf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import cn.peldarel.werewolf.BR;
import cn.peldarel.werewolf.R;

public class GamePostLayoutBindingImpl extends GamePostLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 5 hold blank_view, face_panel, send_button, edit_text and face_button. With
        // the root in slot 0, mapBindings is asked for 6 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.blank_view, 1);
        sViewsWithIds.put(R.id.face_panel, 2);
        sViewsWithIds.put(R.id.send_button, 3);
        sViewsWithIds.put(R.id.edit_text, 4);
        sViewsWithIds.put(R.id.face_button, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public GamePostLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private GamePostLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in parameter order, so they arrive as 1, 4, 5, 2, 3.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (cn.peldarel.adk.post.widget.FaceToolLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending 0x1 or 0x2 bits are replaced; for example,
                // 0x3 becomes 0x4, one bit that covers both variables.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id matching neither BR.handler (85) nor BR.bolFreeSdan (18) returns false and changes
        // nothing. A value of the wrong type throws ClassCastException at the cast.
        if (BR.handler == variableId) {
            setHandler((cn.peldarel.werewolf.post.PostLayout) variable);
        }
        else if (BR.bolFreeSdan == variableId) {
            setBolFreeSdan((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable cn.peldarel.werewolf.post.PostLayout handler) {
        this.mHandler = handler;
        synchronized(this) {
            // ORing keeps other pending bits, so setting handler and then bolFreeSdan before a
            // rebind leaves 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered on this binding hear of the change under BR.handler before the
        // rebind is requested.
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    public void setBolFreeSdan(@Nullable java.lang.Integer bolFreeSdan) {
        this.mBolFreeSdan = bolFreeSdan;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bolFreeSdan);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Setters take the same lock, so a bit set during this call is either cleared here or
        // survives to the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): bolFreeSdan
        flag 2 (0x4L): null
    flag mapping end*/
}
