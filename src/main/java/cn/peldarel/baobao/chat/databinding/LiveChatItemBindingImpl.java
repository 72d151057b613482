/*
 * Concrete binding that fills a chat row from its ChatData. The portrait URL comes from the user
 * base's portraitMid and the nickname from getNickName. setData sets bit 0x1, notifies the data
 * property and requests a rebind. executeBindings clears the mask under the instance lock,
 * resolves both strings only when the whole data-user-userBase chain is non-null, and then writes
 * both views.
 */
package cn.peldarel.baobao.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.peldarel.baobao.chat.BR;
import cn.peldarel.baobao.chat.chat.data.ChatData;
import cn.peldarel.common.databinding.DataBindingImageUtil;

/**
 * Binding for one friend chat row in the live room: the friend's portrait and nickname.
 * Dirty bits: 0x1L is data and 0x2L is invalidate all.
 */
public class LiveChatItemBindingImpl extends LiveChatItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public LiveChatItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The root is slot 0, the portrait slot 1 and the nickname slot 2; with no id map they are
        // found by binding tags, hence 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LiveChatItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.peldarel.devlib.widget.BBImageView) bindings[1]
            , (cn.peldarel.adk.emoji.widget.EmojiTextView) bindings[2]
            );
        // The tags are used only to locate the views while mapping, so both are cleared
        // afterwards.
        this.portrait.setTag(null);
        this.nickname.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the mask with the full-invalidate bit, folding in any pending data bit.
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
        // Only the data id is accepted; other ids return false, and a value that is not ChatData
        // fails the cast.
        if (BR.data == variableId) {
            setData((ChatData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(ChatData data) {
        this.data = data;
        synchronized(this) {
            // ORs in the data bit; for example, a pending 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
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
        ChatData data = this.data;
        String dataUserUserBasePortraitMid = null;
        String dataUserUserBaseNickName = null;
        // Any null link in data, user or userBase leaves both strings null, so the portrait and
        // nickname are cleared together rather than one being left stale.
        if ((dirtyFlags & 0x3L) != 0 && data != null && data.user != null && data.user.userBase != null) {
            dataUserUserBasePortraitMid = data.user.userBase.portraitMid();
            dataUserUserBaseNickName = data.user.userBase.getNickName();
        }
        // Both views are written on the same 0x3 test. For example, after setData the mask is 0x1,
        // so the image is reloaded and the nickname reset in one pass.
        if ((dirtyFlags & 0x3L) != 0) {
            DataBindingImageUtil.loadImage(this.portrait, dataUserUserBasePortraitMid);
            TextViewBindingAdapter.setText(this.nickname, dataUserUserBaseNickName);
        }
    }
}
