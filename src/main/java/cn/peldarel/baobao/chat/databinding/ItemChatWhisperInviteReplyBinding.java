/*
 * Declares the binding for the invite-reply chat card. The inviteReply text view is fixed at
 * construction, and the whisper being answered is kept in a bindable field that subclasses fill
 * through the abstract setter.
 */
package cn.peldarel.baobao.chat.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.WhisperData;

/**
 * Chat card inviting a sung reply to a whisper; the invite_reply view opens the whisper.
 */
public abstract class ItemChatWhisperInviteReplyBinding extends ViewDataBinding {
    @NonNull
    public final TextView inviteReply;

    @Bindable
    protected WhisperData mWhisperData;

    /**
     * The view is located by the subclass and kept in a final field for the life of the binding.
     */
    protected ItemChatWhisperInviteReplyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView inviteReply
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inviteReply = inviteReply;
    }

    public abstract void setWhisperData(@Nullable WhisperData whisperData);

    @Nullable
    public WhisperData getWhisperData() {
        return mWhisperData;
    }
}
