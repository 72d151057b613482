package cn.peldarel.circle.circle.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.comment.PostAudio;
import cn.peldarel.circle.circle.widget.HomeCWPlayLayout;
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView;

/**
 * The replies of one circle whisper: the reply list over the input bar (the text that opens the
 * input, the emoji button, and the recorded audio with its player and close button).
 */
public abstract class CircleReplyFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CommonRecyclerView list;

  @NonNull
  public final TextView content;

  @NonNull
  public final View emojiButton;

  @NonNull
  public final View audioLayout;

  @NonNull
  public final HomeCWPlayLayout audioPlayer;

  @NonNull
  public final View audioClose;

  @Bindable
  protected PostAudio mPostAudio;

  protected CircleReplyFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonRecyclerView list, TextView content, View emojiButton, View audioLayout,
      HomeCWPlayLayout audioPlayer, View audioClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.content = content;
    this.emojiButton = emojiButton;
    this.audioLayout = audioLayout;
    this.audioPlayer = audioPlayer;
    this.audioClose = audioClose;
  }

  public abstract void setPostAudio(@Nullable PostAudio postAudio);

  @Nullable
  public PostAudio getPostAudio() {
    return mPostAudio;
  }
}
