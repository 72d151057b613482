/*
 * Declares the three views of one family message and the message behind them. A subclass finds the
 * views and implements setMsg, and callers read both back through this class.
 */
package cn.peldarel.baobao.chat.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.LiveMsgData;
import cn.peldarel.adk.emoji.widget.EmojiTextView;
import cn.peldarel.devlib.widget.BBImageView;

/**
 * Abstract binding of family_msg_view_layout.xml.
 */
public abstract class FamilyMsgViewLayoutBinding extends ViewDataBinding {
    public final BBImageView portrait;
    public final EmojiTextView nickname;
    public final EmojiTextView content;

    @Bindable
    protected LiveMsgData msg;

    protected FamilyMsgViewLayoutBinding(Object bindingComponent, View root, int localFieldCount
        , BBImageView portrait
        , EmojiTextView nickname
        , EmojiTextView content) {
        super(bindingComponent, root, localFieldCount);
        this.portrait = portrait;
        this.nickname = nickname;
        this.content = content;
    }

    public abstract void setMsg(LiveMsgData msg);

    public LiveMsgData getMsg() {
        return msg;
    }
}
