/*
 * Declares the contentText EmojiTextView and a bindable Comment for a comment-content layout.
 * Subclasses get the view through the constructor and must implement setComment. getComment
 * returns the comment last stored, or null.
 */
package cn.peldarel.adk.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.Comment;
import cn.peldarel.adk.emoji.widget.EmojiTextView;

public abstract class ItemComentContentLayoutBinding extends ViewDataBinding {
    // UIs
    public final EmojiTextView contentText;
    // variables
    @Bindable
    protected Comment mComment;

    protected ItemComentContentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EmojiTextView contentText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentText = contentText;
    }

    // variable setters
    public abstract void setComment(cn.peldarel.adk.data.Comment Comment);

  public Comment getComment() {
    return mComment;
  }
}
