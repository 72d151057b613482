package cn.peldarel.baobao.chat.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the whisper invite-reply row; exposes the invite_reply button and carries the
 * WhisperData bound through variable id BR.data.
 */
public abstract class ItemChatWhisperInviteReplyBinding extends ViewDataBinding {

    public final android.widget.TextView inviteReply;
    @Bindable
    protected cn.peldarel.adk.data.WhisperData mWhisperData;

    protected ItemChatWhisperInviteReplyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView inviteReply
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inviteReply = inviteReply;
    }

    public abstract void setWhisperData(cn.peldarel.adk.data.WhisperData WhisperData);

    public cn.peldarel.adk.data.WhisperData getWhisperData() {
        return mWhisperData;
    }
}
