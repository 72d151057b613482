/*
 * Binds a family message to the sender's portrait and nickname and to the message text.
 * mapBindings fills four slots with the root and three views, and because sViewsWithIds is null
 * none of them is found by id. setMsg stores the message, sets bit 0x1L and schedules a rebind.
 * executeBindings then reads the three values under a 0x3L mask and writes them in one step.
 */
package cn.peldarel.baobao.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.adk.data.LiveMsgData;
import cn.peldarel.baobao.chat.BR;
import cn.peldarel.common.databinding.DataBindingImageUtil;

/**
 * Binding for one family message: the sender's portrait and nickname and the message content.
 * Dirty bits: 0x1L is msg and 0x2L is invalidate all.
 */
public class FamilyMsgViewLayoutBindingImpl extends FamilyMsgViewLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FamilyMsgViewLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FamilyMsgViewLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.peldarel.devlib.widget.BBImageView) bindings[1]
            , (cn.peldarel.adk.emoji.widget.EmojiTextView) bindings[2]
            , (cn.peldarel.adk.emoji.widget.EmojiTextView) bindings[3]
            );
        // These tags let mapBindings find the views; clearing them after the lookup leaves the
        // views untagged.
        this.portrait.setTag(null);
        this.nickname.setTag(null);
        this.content.setTag(null);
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
        if (BR.msg == variableId) {
            setMsg((LiveMsgData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMsg(LiveMsgData msg) {
        this.msg = msg;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.msg);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot and clears the flags under the lock, so a setMsg arriving during this
        // pass sets its bit again for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveMsgData msg = this.msg;
        String msgUserUserBasePortraitMid = null;
        String msgUserUserBaseNickName = null;
        String msgContent = null;
        // The content is read whenever msg is not null, while the sender values need both msg.user
        // and its userBase. A message whose user is null still shows its text, with null passed
        // for the portrait and nickname.
        if ((dirtyFlags & 0x3L) != 0 && msg != null) {
            msgContent = msg.content;
            if (msg.user != null && msg.user.userBase != null) {
                msgUserUserBasePortraitMid = msg.user.userBase.portraitMid();
                msgUserUserBaseNickName = msg.user.userBase.getNickName();
            }
        }
        // This is also true right after construction, when the flags are 0x2L and no message is
        // set, so all three views then receive null. After a pass has cleared the flags, setMsg
        // makes them 0x1L, which the 0x3L mask also catches.
        if ((dirtyFlags & 0x3L) != 0) {
            DataBindingImageUtil.loadImage(this.portrait, msgUserUserBasePortraitMid);
            TextViewBindingAdapter.setText(this.nickname, msgUserUserBaseNickName);
            TextViewBindingAdapter.setText(this.content, msgContent);
        }
    }
}
