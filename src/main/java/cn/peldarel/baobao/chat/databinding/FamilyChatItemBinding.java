/*
 * Holds the views of one family chat row and the FamilyChatData shown in it.
 * FamilyChatItemBindingImpl finds the views, passes them to this constructor and later writes the
 * data's fields into them on each rebind; the view fields never change after construction.
 */
package cn.peldarel.baobao.chat.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.FamilyChatData;
import cn.peldarel.adk.emoji.widget.EmojiTextView;
import cn.peldarel.devlib.widget.BBImageView;

public abstract class FamilyChatItemBinding extends ViewDataBinding {
    public final BBImageView portraitView;
    public final EmojiTextView lastMsgView;
    public final EmojiTextView nameView;
    public final TextView timeView;
    public final TextView countView;
    public final TextView lastMsgTimeView;
    public final TextView badgeView;
    public final LinearLayout nameLayout;
    /**
     * Written by setChatData in FamilyChatItemBindingImpl, which also marks the row dirty; a null
     * value still rebinds, with zero time, a null picture url and the self badge hidden.
     */
    @Bindable
    protected FamilyChatData chatData;
    protected FamilyChatItemBinding(Object bindingComponent, View root, int localFieldCount
        , BBImageView portraitView, EmojiTextView lastMsgView, EmojiTextView nameView, TextView timeView
        , TextView countView, TextView lastMsgTimeView, TextView badgeView, LinearLayout nameLayout) {
        super(bindingComponent, root, localFieldCount);
        this.portraitView = portraitView;
        this.lastMsgView = lastMsgView;
        this.nameView = nameView;
        this.timeView = timeView;
        this.countView = countView;
        this.lastMsgTimeView = lastMsgTimeView;
        this.badgeView = badgeView;
        this.nameLayout = nameLayout;
    }
}
