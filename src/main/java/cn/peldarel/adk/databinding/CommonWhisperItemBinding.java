/*
 * Declares the view handles of a whisper item layout and its one bindable variable, the whisper.
 * CommonWhisperItemBindingImpl fills the handles from its mapped view array and updates them
 * whenever the whisper changes or a full invalidate marks it dirty.
 */
package cn.peldarel.adk.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.core.widget.AnimTextView;
import cn.peldarel.adk.core.widget.DrawableCenterText;
import cn.peldarel.adk.core.widget.WhisperImageView;
import cn.peldarel.adk.data.WhisperData;
import cn.peldarel.baobao.widget.WhisperContentView;

public abstract class CommonWhisperItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final WhisperContentView content;

  @NonNull
  public final WhisperHeadLayoutBinding headLayout;

  @NonNull
  public final WhisperImageView image;

  @NonNull
  public final DrawableCenterText centerText;

  @NonNull
  public final AnimTextView whisperLike;

  @NonNull
  public final AnimTextView whisperReply;

  /**
   * Stored by setWhisper in the subclass, which marks it dirty and requests a rebind;
   * executeBindings reads it once per pass.
   */
  @Bindable
  protected WhisperData mWhisper;

  /**
   * Passes root and local field count up, then stores the handles; zanText lands in whisperLike
   * and replyText in whisperReply.
   */
  protected CommonWhisperItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, WhisperContentView contentView, WhisperHeadLayoutBinding headLayout,
      WhisperImageView imageView, DrawableCenterText centerText, AnimTextView zanText,
      AnimTextView replyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = container;
    this.content = contentView;
    this.headLayout = headLayout;
    this.image = imageView;
    this.centerText = centerText;
    this.whisperLike = zanText;
    this.whisperReply = replyText;
  }
}
