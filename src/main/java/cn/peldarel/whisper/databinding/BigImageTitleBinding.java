/*
 * Holds the title bar views of a whisper shown in large form, plus one bound WhisperData. The
 * views are the back, report and delete buttons, the author's nickname and three labels.
 * Subclasses implement setWhisper; getWhisper returns the last stored value, which may be null.
 */
package cn.peldarel.whisper.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.WhisperData;
import cn.peldarel.adk.emoji.widget.EmojiTextView;

public abstract class BigImageTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextView fakeLabel;

  @NonNull
  public final TextView userLabel;

  @NonNull
  public final TextView actionLabel;

  @NonNull
  public final EmojiTextView nickName;

  /**
   * Typed as a plain View, so any view class carrying the report id fits here; deleteButton is the
   * same.
   */
  @NonNull
  public final View reportButton;

  @NonNull
  public final View deleteButton;

  @Bindable
  protected WhisperData mWhisper;

  protected BigImageTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, TextView fakeLabel, TextView userLabel, TextView actionLabel,
      EmojiTextView nickName, View reportButton, View deleteButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.fakeLabel = fakeLabel;
    this.userLabel = userLabel;
    this.actionLabel = actionLabel;
    this.nickName = nickName;
    this.reportButton = reportButton;
    this.deleteButton = deleteButton;
  }

  public abstract void setWhisper(@Nullable WhisperData whisper);

  public WhisperData getWhisper() {
    return mWhisper;
  }
}
