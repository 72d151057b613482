package cn.peldarel.baobao.chat.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.song.WDesc;
import cn.peldarel.common.widget.VideoPlayerView;

/**
 * Binding of widget_chat_whisper, the whisper card of a chat row (ChatWhisperView): the lyric and
 * picture player, the play button and the voice length. desc is the whisper's description and
 * visibility the play status the view last recorded.
 */
public abstract class WidgetChatWhisperBinding extends ViewDataBinding {
  @NonNull
  public final ImageView play;

  @NonNull
  public final VideoPlayerView videoPlayer;

  @NonNull
  public final TextView voiceTime;

  @Bindable
  protected WDesc mDesc;

  @Bindable
  protected Integer mVisibility;

  protected WidgetChatWhisperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView play, VideoPlayerView videoPlayer, TextView voiceTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.play = play;
    this.videoPlayer = videoPlayer;
    this.voiceTime = voiceTime;
  }

  public abstract void setDesc(@Nullable WDesc desc);

  public abstract void setVisibility(@Nullable Integer visibility);

  @Nullable
  public WDesc getDesc() {
    return mDesc;
  }

  @Nullable
  public Integer getVisibility() {
    return mVisibility;
  }
}
