/*
 * Holds the views of a whisper header and two bindable variables, the whisper and its reply list,
 * whose setters a subclass must implement. The getters just return whatever was last stored in
 * those fields, or null before that. Three of the views can be reached under two field names each.
 */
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

public abstract class WhisperTextHeadViewBinding extends ViewDataBinding {
  public final WhisperImageView whisperImg;

  public final EmojiTextView whisperContent;

  public final TextView replyCountView;

  public final TextView timeTextView;

  public final TextView titleView;
  /**
   * The same views under the names the Impl binds: the follow action (titleView), the author's
   * position (timeTextView) and the stag badge (replyCountView).
   */
  public final TextView atvMain;
  public final TextView atvTime;
  public final TextView imgUserIcon;

  @Bindable
  protected NewReplyList mReplyList;

  @Bindable
  protected WhisperData mWhisper;

  /**
   * bodyView becomes whisperContent and avatarView becomes whisperImg. Each alias field is
   * assigned the same object as its partner, so both names always refer to one view.
   */
  protected WhisperTextHeadViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, TextView titleView, EmojiTextView bodyView,
      WhisperImageView avatarView, TextView timeTextView, TextView replyCountView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.whisperImg = avatarView;
    this.whisperContent = bodyView;
    this.replyCountView = replyCountView;
    this.timeTextView = timeTextView;
    this.titleView = titleView;
    this.atvMain = titleView;
    this.atvTime = timeTextView;
    this.imgUserIcon = replyCountView;
  }

  public abstract void setWhisper(WhisperData whisper);

  public abstract void setReplyList(NewReplyList replyList);

  /**
   * Returns the field directly, so it is null until something assigns mReplyList.
   */
  public NewReplyList getReplyList() {
    return mReplyList;
  }

  public WhisperData getWhisper() {
    return mWhisper;
  }
}
