/*
 * Abstract binding for a comment row; it holds the EmojiTextView for the reply text and a bindable
 * Comment, which subclasses assign through setComment.
 */
package cn.peldarel.circle.circle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.Comment;
import cn.peldarel.adk.emoji.widget.EmojiTextView;

public abstract class IncludeCircleCommentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EmojiTextView contentText;

  /**
   * Read by the subclass in executeBindings; it may be null.
   */
  @Bindable
  protected Comment comment;

  protected IncludeCircleCommentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmojiTextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
  }

  public abstract void setComment(@Nullable Comment comment);
}
