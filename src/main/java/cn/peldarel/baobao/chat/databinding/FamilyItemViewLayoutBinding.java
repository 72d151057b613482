/*
 * Declares the views of one family list row and the one data slot behind them. A subclass finds
 * the views and implements setChatData, and the row's code reads the views through public fields.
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

/**
 * Abstract binding for a row of the family list; its only variable is chatData.
 */
public abstract class FamilyItemViewLayoutBinding extends ViewDataBinding {
    public final EmojiTextView nameView;
    public final LinearLayout itemLayout;
    public final TextView joinButton;
    public final TextView memberNumView;
    public final TextView positionView;
    public final TextView redRemindView;
    public final BBImageView portraitView;
    public final TextView noticeView;

    @Bindable
    protected FamilyChatData chatData;

    protected FamilyItemViewLayoutBinding(Object bindingComponent, View root, int localFieldCount
        , EmojiTextView nameView, LinearLayout itemLayout, TextView joinButton, TextView memberNumView
        , TextView positionView, TextView redRemindView, BBImageView portraitView, TextView noticeView) {
        super(bindingComponent, root, localFieldCount);
        this.nameView = nameView;
        this.itemLayout = itemLayout;
        this.joinButton = joinButton;
        this.memberNumView = memberNumView;
        this.positionView = positionView;
        this.redRemindView = redRemindView;
        this.portraitView = portraitView;
        this.noticeView = noticeView;
    }

    public abstract void setChatData(FamilyChatData chatData);

    /**
     * Returns the object as stored, not a copy, so a row can read its current data back.
     */
    public FamilyChatData getChatData() {
        return chatData;
    }
}
