/*
 * Base binding for a row with an EmojiTextView for message content and an ImageView button; the
 * Impl class supplies setMsgData.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.LiveMsgData;
import cn.peldarel.adk.emoji.widget.EmojiTextView;

public abstract class MsgRepeatItemBinding extends ViewDataBinding {
    public final EmojiTextView contentView;
    /**
     * Receives no value from msgData; the Impl class only locates it by ID.
     */
    public final ImageView repeatButton;
    @Bindable
    protected LiveMsgData mMsgData;

    protected MsgRepeatItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EmojiTextView contentView
        , ImageView repeatButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
        this.repeatButton = repeatButton;
    }
    public abstract void setMsgData(LiveMsgData MsgData);
}
