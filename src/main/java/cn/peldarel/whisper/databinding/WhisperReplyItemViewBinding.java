/*
 * Holds final references to the views of one whisper reply row and the WhisperReplyData bound to
 * it, and leaves the setters and the binding pass to a subclass. The constructor copies the views
 * it is given into the public fields once, so they stay fixed for the life of the binding.
 */
package cn.peldarel.whisper.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.WhisperReplyData;
import cn.peldarel.adk.emoji.widget.EmojiTextView;
import cn.peldarel.devlib.widget.BBImageView;

public abstract class WhisperReplyItemViewBinding extends ViewDataBinding {
  public final EmojiTextView contentView;

  public final TextView floorView;

  public final TextView hostBadge;

  public final EmojiTextView nickNameView;

  public final BBImageView portraitView;

  public final EmojiTextView replyContentView;

  public final TextView positionView;

  public final LinearLayout rootLayout;

  public final TextView selfBadge;

  public final TextView staTagView;

  public final TextView timeView;

  public final TextView userInfoView;

  /**
   * Stays null until a reply is set; the subclass reads it both during the binding pass and when a
   * click handler runs.
   */
  @Bindable
  protected WhisperReplyData mReply;

  /**
   * The parameter order differs from the field order, so a subclass must pass each view in exactly
   * this position; the Impl passes them by bindings-array slot.
   */
  protected WhisperReplyItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView userInfoView, TextView hostBadge, EmojiTextView contentView, TextView selfBadge,
      TextView floorView, LinearLayout rootLayout, TextView positionView,
      EmojiTextView nickNameView, BBImageView portraitView, ImageButton replyButton,
      EmojiTextView replyContentView, TextView staTagView, TextView timeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userInfoView = userInfoView;
    this.hostBadge = hostBadge;
    this.contentView = contentView;
    this.selfBadge = selfBadge;
    this.floorView = floorView;
    this.rootLayout = rootLayout;
    this.positionView = positionView;
    this.nickNameView = nickNameView;
    this.portraitView = portraitView;
    this.replyContentView = replyContentView;
    this.staTagView = staTagView;
    this.timeView = timeView;
  }
}
