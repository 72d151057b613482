/*
 * Binds the send red envelope screen. One walk of the inflated tree fills a 12-slot array: slot 0
 * holds the root FrameLayout and slots 1 to 11 the views mapped by id below. Those eleven views go
 * to the parent class as its public fields. No expressions are bound, so the dirty flag only
 * records whether a pass is still pending.
 */
package cn.peldarel.baobao.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the send red envelope screen; its views are mapped by id and filled by the activity.
 */
public class SendRedLayoutBindingImpl extends SendRedLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the cast order in the private constructor: envelope_layout
        // at 1 becomes the first view argument and send at 11 the last.
        sViewsWithIds.put(cn.peldarel.baobao.chat.R.id.envelope_layout, 1);
        sViewsWithIds.put(cn.peldarel.baobao.chat.R.id.close, 2);
        sViewsWithIds.put(cn.peldarel.baobao.chat.R.id.title, 3);
        sViewsWithIds.put(cn.peldarel.baobao.chat.R.id.tip, 4);
        sViewsWithIds.put(cn.peldarel.baobao.chat.R.id.envelope_num, 5);
        sViewsWithIds.put(cn.peldarel.baobao.chat.R.id.member_num, 6);
        sViewsWithIds.put(cn.peldarel.baobao.chat.R.id.coin_label, 7);
        sViewsWithIds.put(cn.peldarel.baobao.chat.R.id.coin_num, 8);
        sViewsWithIds.put(cn.peldarel.baobao.chat.R.id.content, 9);
        sViewsWithIds.put(cn.peldarel.baobao.chat.R.id.coin_show, 10);
        sViewsWithIds.put(cn.peldarel.baobao.chat.R.id.send, 11);
    }

    private final android.widget.FrameLayout mboundView0;
    /**
     * -1L sets every bit until the constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public SendRedLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 12 is one root slot plus the eleven ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private SendRedLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that marked the root for mapBindings, leaving the view's tag free.
        this.mboundView0.setTag(null);
        // Stores this binding on the root, which is how DataBindingUtil.getBinding(root) finds it
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now.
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
            // Nothing to write; clearing the flag ends the pending state.
            mDirtyFlags = 0;
        }
    }
}
