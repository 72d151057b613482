/*
 * Abstract binding for a media player card. It holds six view references: the cover image, loading
 * spinner, play/pause icon, texture view, duration text and volume icon. It also holds two
 * bindable inputs, a CWhisper and an Integer play state. Subclasses implement the setters to store
 * a value and schedule a rebind; the getters return what was last stored, which is null until set.
 */
package cn.peldarel.circle.circle.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.CWhisper;
import cn.peldarel.devlib.widget.BBImageView;
import cn.peldarel.video.PlayTextureView;

public abstract class HomeCwhisperPlayerViewBinding extends ViewDataBinding {
  @NonNull
  public final BBImageView coverImage;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final ImageView playPauseIcon;

  @NonNull
  public final PlayTextureView textureView;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final ImageView volumeIcon;

  /**
   * In the subclass's setVariable this value arrives under the BR.data variable id.
   */
  @Bindable
  protected CWhisper whisper;

  /**
   * Nullable; the subclass treats null as 0 when it chooses icons and visibility.
   */
  @Bindable
  protected Integer playState;

  protected HomeCwhisperPlayerViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BBImageView coverImage, ProgressBar loadingProgress,
      ImageView playPauseIcon, PlayTextureView textureView, TextView durationText,
      ImageView volumeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.loadingProgress = loadingProgress;
    this.playPauseIcon = playPauseIcon;
    this.textureView = textureView;
    this.durationText = durationText;
    this.volumeIcon = volumeIcon;
  }

  public abstract void setWhisper(@Nullable CWhisper whisper);

  @Nullable
  public CWhisper getWhisper() {
    return whisper;
  }

  public abstract void setPlayState(@Nullable Integer playState);

  @Nullable
  public Integer getPlayState() {
    return playState;
  }
}
