/*
 * Declares the seven views of a group chat row, a BBImageView and six TextViews, each held in a
 * public final field that the subclass sets once. No bindable variable is declared, so callers
 * write to these views directly.
 */
package cn.peldarel.baobao.chat.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.peldarel.devlib.widget.BBImageView;

/**
 * Abstract binding of group_chat_item.xml.
 */
public abstract class GroupChatItemBinding extends ViewDataBinding {
    public final BBImageView chatImg;
    public final TextView chatName;
    public final TextView chatLastmsg;
    public final TextView chatNewnumTex;
    public final TextView master;
    public final TextView lastMsgTime;
    public final TextView groupStatus;

    protected GroupChatItemBinding(Object bindingComponent, View root, int localFieldCount
        , BBImageView chatImg
        , TextView chatName
        , TextView chatLastmsg
        , TextView chatNewnumTex
        , TextView master
        , TextView lastMsgTime
        , TextView groupStatus) {
        super(bindingComponent, root, localFieldCount);
        this.chatImg = chatImg;
        this.chatName = chatName;
        this.chatLastmsg = chatLastmsg;
        this.chatNewnumTex = chatNewnumTex;
        this.master = master;
        this.lastMsgTime = lastMsgTime;
        this.groupStatus = groupStatus;
    }
}
