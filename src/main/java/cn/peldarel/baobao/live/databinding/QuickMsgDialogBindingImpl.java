/*
 * Concrete binding for quick_msg_dialog that finds its views and keeps a dirty-flag word, but
 * writes nothing into the views. The public constructor has mapBindings walk the root and fill a
 * seven-slot array, with slot 0 the root FrameLayout and slots 1 to 6 the views listed in
 * sViewsWithIds. The private constructor hands those slots to the superclass, and invalidateAll
 * then schedules a rebind whose executeBindings only clears the flags. setMsgData stores the value
 * for getMsgData without marking anything dirty.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds no view expressions; the views are found by their ids.
 */
public class QuickMsgDialogBindingImpl extends QuickMsgDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. The slot numbers must match the
        // indices the private constructor casts, so adding a view needs a new entry here, a larger
        // count in the public constructor and a new cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.admin_check_box, 1);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.bullet_button, 2);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.face_button, 3);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.input_view, 4);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.msg_view, 5);
        sViewsWithIds.put(cn.peldarel.baobao.live.R.id.recycler_view, 6);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll replaces the word with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The 7 is the size of the bindings array: the root plus the six id-mapped views.
     */
    public QuickMsgDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private QuickMsgDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (cn.peldarel.baobao.live.quickmsg.QuickMsgView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        // The root has no id entry and is taken from slot 0.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the plain tag the root carried in the layout. setRootTag then attaches this
        // binding to the root, so a later lookup of the view's binding finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Comes last because it sets the flags and requests a rebind, which expects every view
        // field above to be assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Resets the word to bit 0x1, the one flag this binding uses, under the same lock that
        // executeBindings uses to clear it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings, and again after each invalidateAll,
     * since nothing else here sets a flag.
     */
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
    public void setMsgData(@Nullable cn.peldarel.baobao.live.data.LiveGetMsgData msgData) {
        this.mMsgData = msgData;
    }

    /**
     * Handles only the msgData variable id. Any other id returns false and stores nothing, and a
     * value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (cn.peldarel.baobao.live.BR.msgData == variableId) {
            setMsgData((cn.peldarel.baobao.live.data.LiveGetMsgData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The local field count is 0, so no observable is registered and there is no change to react
     * to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flags under the lock is the whole binding step; no view receives a value from
     * msgData.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
