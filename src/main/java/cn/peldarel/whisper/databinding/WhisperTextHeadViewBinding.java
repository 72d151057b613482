package cn.peldarel.whisper.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.core.widget.WhisperImageView;
import cn.peldarel.adk.data.WhisperData;
import cn.peldarel.adk.data.whisper.NewReplyList;
import cn.peldarel.adk.emoji.widget.EmojiTextView;

/**
 * Holds header views for a text whisper; contentLayout is taken by the constructor but not stored.
 */
public abstract class WhisperTextHeadViewBinding extends ViewDataBinding {
  public final WhisperImageView whisperImg;

  public final EmojiTextView whisperContent;

  public final TextView replyCountView;

  public final TextView timeTextView;

  public final TextView titleView;

  @Bindable
  protected NewReplyList mReplyList;

  @Bindable
  protected WhisperData mWhisper;

  protected WhisperTextHeadViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, TextView titleView, EmojiTextView bodyView,
      WhisperImageView avatarView, TextView timeTextView, TextView replyCountView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.whisperImg = avatarView;
    this.whisperContent = bodyView;
    this.replyCountView = replyCountView;
    this.timeTextView = timeTextView;
    this.titleView = titleView;
  }

  /**
   * Subclasses keep the whisper and reply list and schedule a rebind when they are set.
   */
  public abstract void setWhisper(WhisperData whisper);

  public abstract void setReplyList(NewReplyList replyList);

  public NewReplyList getReplyList() {
    return mReplyList;
  }

  public WhisperData getWhisper() {
    return mWhisper;
  }
}
