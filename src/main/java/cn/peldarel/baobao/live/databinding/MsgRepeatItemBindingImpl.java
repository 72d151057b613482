/*
 * Binds the content text of a LiveMsgData into the row's EmojiTextView and leaves the repeat
 * button untouched. setMsgData or invalidateAll set bit 0x1 or 0x2 in mDirtyFlags and request a
 * rebind. executeBindings snapshots and clears the bits, reads msgData.content when msgData is
 * non-null, and sets the text.
 */
package cn.peldarel.baobao.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.adk.data.LiveMsgData;
import cn.peldarel.adk.emoji.widget.EmojiTextView;
import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;

public class MsgRepeatItemBindingImpl extends MsgRepeatItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * repeat_btn has no binding expression, so it is mapped by ID to index 2; the other slots are
     * the root (0) and contentView (1).
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.repeat_btn, 2);
    }
    private final LinearLayout mboundView0;

    public MsgRepeatItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MsgRepeatItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EmojiTextView) bindings[1]
            , (ImageView) bindings[2]
            );
        // repeatButton's tag is not cleared, because it was found by ID rather than by a binding
        // tag.
        this.contentView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces the all-ones initial value during construction.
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
        // Any other variable id returns false and changes nothing.
        if (BR.msgData == variableId) {
            setMsgData((LiveMsgData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMsgData(LiveMsgData MsgData) {
        this.mMsgData = MsgData;
        // The lock keeps this OR from interleaving with executeBindings clearing the flags.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.msgData);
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
        LiveMsgData msgData = mMsgData;
        String cnPeldarelAdkDataLiveMsgDataContent = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null msgData leaves the content null, which is then set as the text.
                if (msgData != null) {
                    // read msgData.content
                    cnPeldarelAdkDataLiveMsgDataContent = msgData.getContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs when either 0x1 or 0x2 was set, even if the content string is unchanged.
            TextViewBindingAdapter.setText(this.contentView, cnPeldarelAdkDataLiveMsgDataContent);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
