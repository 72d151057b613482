/*
 * Declares the four views of a family search row and the FamilyChatData they display. The subclass
 * supplies the views and implements setChatData to store the data and schedule a rebind.
 */
package cn.peldarel.baobao.chat.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.FamilyChatData;
import cn.peldarel.adk.emoji.widget.EmojiTextView;
import cn.peldarel.devlib.widget.BBImageView;

/**
 * Binding for a family search result: picture, name, member count and notice of one family.
 */
public abstract class FamilySearchItemViewLayoutBinding extends ViewDataBinding {
    public final TextView memberNumView;
    public final EmojiTextView nameView;
    public final TextView noticeView;
    public final BBImageView portraitView;

    /**
     * Bindable, so property-change notifications can be raised for it; the subclass reads it when
     * rebinding.
     */
    @Bindable
    protected FamilyChatData chatData;

    protected FamilySearchItemViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView memberNumView, EmojiTextView nameView, TextView noticeView, BBImageView portraitView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.memberNumView = memberNumView;
        this.nameView = nameView;
        this.noticeView = noticeView;
        this.portraitView = portraitView;
    }

    /**
     * The subclass accepts null here and blanks the row's texts on the next pass.
     */
    public abstract void setChatData(FamilyChatData chatData);
}
