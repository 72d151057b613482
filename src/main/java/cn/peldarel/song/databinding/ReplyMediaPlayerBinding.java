/*
 * Declares the reply media player layout's four views and two bindable variables, a nullable
 * Integer play state and a WDesc describing the media, for a concrete subclass to fill. Setters
 * are left to the subclass. The getters return the stored fields, so getPlayState can return null
 * before any value is set.
 */
package cn.peldarel.song.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.song.WDesc;
import cn.peldarel.common.widget.VideoPlayerView;

public abstract class ReplyMediaPlayerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final VideoPlayerView videoPlayer;

  @NonNull
  public final TextView voiceTimeView;

  @NonNull
  public final ImageView play;

  @Bindable
  protected Integer mPlayState;

  @Bindable
  protected WDesc mMediaDesc;

  /**
   * Views arrive by their slot in the subclass's binding array, in this parameter order.
   */
  protected ReplyMediaPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, VideoPlayerView videoPlayer, TextView voiceTimeView, ImageView play) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.videoPlayer = videoPlayer;
    this.voiceTimeView = voiceTimeView;
    this.play = play;
  }

  public abstract void setPlayState(@Nullable Integer playState);

  public abstract void setMediaDesc(@Nullable WDesc mediaDesc);

  @Nullable
  public WDesc getMediaDesc() {
    return mMediaDesc;
  }

  public Integer getPlayState() {
    return mPlayState;
  }
}
