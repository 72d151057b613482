/*
 * Abstract binding for a whisper list item. Its ConstraintLayout root holds a WhisperContentView,
 * a nested MyWhisperHeadBinding for the header, a WhisperImageView and two AnimTextViews for the
 * title and subtitle. It keeps one bindable WhisperData field but declares no setter or getter, so
 * only subclasses can read or write that value.
 */
package cn.peldarel.whisper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.core.widget.AnimTextView;
import cn.peldarel.adk.core.widget.WhisperImageView;
import cn.peldarel.adk.data.WhisperData;
import cn.peldarel.baobao.widget.WhisperContentView;

public abstract class MyWhisperItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final WhisperContentView contentView;

  /**
   * The header is a separate binding object, so its whisper is set through its own setWhisper
   * rather than through this class.
   */
  @NonNull
  public final MyWhisperHeadBinding headBinding;

  @NonNull
  public final WhisperImageView whisperImage;

  @NonNull
  public final AnimTextView titleText;

  @NonNull
  public final AnimTextView subtitleText;

  @Bindable
  protected WhisperData whisperData;

  protected MyWhisperItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, WhisperContentView contentView, MyWhisperHeadBinding headBinding,
      WhisperImageView whisperImage, AnimTextView titleText, AnimTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.contentView = contentView;
    this.headBinding = headBinding;
    this.whisperImage = whisperImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
