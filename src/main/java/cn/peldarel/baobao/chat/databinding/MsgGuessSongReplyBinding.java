/*
 * Base binding for a guess-song reply. It exposes the EmojiTextView content view that the subclass
 * passes in, which is the layout's root, as a final field.
 */
package cn.peldarel.baobao.chat.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MsgGuessSongReplyBinding extends ViewDataBinding {

    public final cn.peldarel.adk.emoji.widget.EmojiTextView contentText;

    protected MsgGuessSongReplyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.peldarel.adk.emoji.widget.EmojiTextView contentText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentText = contentText;
    }

}
