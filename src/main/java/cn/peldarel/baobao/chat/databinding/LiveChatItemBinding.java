/*
 * Declares the binding for one friend chat row. The portrait image view and the nickname text view
 * are fixed at construction, and the ChatData is held in a bindable protected field written
 * through the abstract setter.
 */
package cn.peldarel.baobao.chat.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.emoji.widget.EmojiTextView;
import cn.peldarel.baobao.chat.chat.data.ChatData;
import cn.peldarel.devlib.widget.BBImageView;

/**
 * Abstract binding of live_chat_item.xml.
 */
public abstract class LiveChatItemBinding extends ViewDataBinding {
    public final BBImageView portrait;
    public final EmojiTextView nickname;

    @Bindable
    protected ChatData data;

    /**
     * Both views come from the subclass in slot order, portrait then nickname, and are stored in
     * final fields.
     */
    protected LiveChatItemBinding(Object bindingComponent, View root, int localFieldCount
        , BBImageView portrait
        , EmojiTextView nickname) {
        super(bindingComponent, root, localFieldCount);
        this.portrait = portrait;
        this.nickname = nickname;
    }

    public abstract void setData(ChatData data);

    public ChatData getData() {
        return data;
    }
}
