/*
 * Abstract holder for a chat screen. It exposes back and contacts buttons, an emoji-capable title
 * and the chat list view, with no bindable variables.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LiveChatFragmentBinding extends ViewDataBinding {

    public final android.widget.ImageButton back;
    public final cn.peldarel.adk.core.widget.BBListView chatList;
    public final android.widget.ImageButton contacts;
    public final cn.peldarel.adk.emoji.widget.EmojiTextView title;

    /**
     * The four views arrive from the generated subclass, already cast from its slot array.
     */
    protected LiveChatFragmentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, android.widget.ImageButton back, cn.peldarel.adk.core.widget.BBListView chatList,
        android.widget.ImageButton contacts, cn.peldarel.adk.emoji.widget.EmojiTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.chatList = chatList;
        this.contacts = contacts;
        this.title = title;
    }

}
