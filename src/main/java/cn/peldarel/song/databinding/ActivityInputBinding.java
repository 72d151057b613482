/*
 * Exposes the views of the activity_input layout as final, non-null fields, set once by the
 * constructor from the subclass ActivityInputBindingImpl, which locates them.
 */
package cn.peldarel.song.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.emoji.widget.EmojiconEditText;
import cn.peldarel.adk.post.widget.FaceToolLayout;

public abstract class ActivityInputBinding extends ViewDataBinding {
  @NonNull
  public final View blank;

  @NonNull
  public final ImageButton btnEmoji;

  @NonNull
  public final EmojiconEditText content;

  @NonNull
  public final FaceToolLayout emoji;

  @NonNull
  public final TextView send;

  /**
   * Receives views already cast by ActivityInputBindingImpl, which passes 0 as _localFieldCount
   * because this layout observes no fields.
   */
  protected ActivityInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View blank, ImageButton btnEmoji, EmojiconEditText content, FaceToolLayout emoji,
      TextView send) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blank = blank;
    this.btnEmoji = btnEmoji;
    this.content = content;
    this.emoji = emoji;
    this.send = send;
  }
}
