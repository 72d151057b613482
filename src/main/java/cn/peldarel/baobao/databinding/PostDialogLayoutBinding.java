/*
 * Holds the post dialog's three buttons as fields, which a subclass fills from the layout in the
 * order close, song, whisper.
 */
package cn.peldarel.baobao.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Post dialog: a close button and the two post actions (song, whisper).
 */
public abstract class PostDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView closeButton;

  @NonNull
  public final TextView postSongButton;

  @NonNull
  public final TextView postWhisperButton;

  /**
   * All three parameters are TextViews, so a swapped order would compile and wire the wrong
   * button.
   */
  protected PostDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView closeButton, TextView postSongButton, TextView postWhisperButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.postSongButton = postSongButton;
    this.postWhisperButton = postWhisperButton;
  }
}
