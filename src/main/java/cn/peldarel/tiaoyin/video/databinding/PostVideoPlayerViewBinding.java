/*
 * Holds final references to six views of a player layout, one of them an included mask binding,
 * plus three bindable values for play status, mask visibility and a description. A subclass passes
 * the views in and implements setPlayStatus and setMaskVisible, while the getters return what was
 * last stored.
 */
package cn.peldarel.tiaoyin.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class PostVideoPlayerViewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout audioView;
    @NonNull
    public final android.widget.TextView content;
    @NonNull
    public final cn.peldarel.video.PlayTextureView videoView;
    @NonNull
    public final cn.peldarel.tiaoyin.video.widget.MediaPlayerView playerView;
    @NonNull
    public final android.widget.ImageView playButton;
    @Bindable
    protected cn.peldarel.adk.voice.PlayStatus mPlayStatus;
    @NonNull
    public final cn.peldarel.tiaoyin.video.databinding.Video32MaskBinding videoMask;
    @Bindable
    protected Boolean mMaskVisible;
    @Bindable
    protected cn.peldarel.adk.data.song.WDesc mDesc;

    /**
     * The subclass passes 1 as _localFieldCount, reserving observed slot 0 for videoMask; the
     * fields are final, so the views cannot be replaced after this runs.
     */
    protected PostVideoPlayerViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout audioView
        , android.widget.TextView content
        , cn.peldarel.video.PlayTextureView videoView
        , cn.peldarel.tiaoyin.video.widget.MediaPlayerView playerView
        , android.widget.ImageView playButton
        , cn.peldarel.tiaoyin.video.databinding.Video32MaskBinding videoMask
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.audioView = audioView;
        this.content = content;
        this.videoView = videoView;
        this.playerView = playerView;
        this.playButton = playButton;
        this.videoMask = videoMask;
    }
    public abstract void setPlayStatus(@Nullable cn.peldarel.adk.voice.PlayStatus PlayStatus);
    @Nullable
    public cn.peldarel.adk.voice.PlayStatus getPlayStatus() {
        return mPlayStatus;
    }
    /**
     * Unlike the two abstract setters, setDesc is not declared here, only in the subclass.
     */
    public abstract void setMaskVisible(@Nullable Boolean MaskVisible);
    @Nullable
    public cn.peldarel.adk.data.song.WDesc getDesc() {
        return mDesc;
    }

  /**
   * Returns the stored Boolean, which may be null.
   */
  public Boolean getMaskVisible() {
    return mMaskVisible;
  }
}
