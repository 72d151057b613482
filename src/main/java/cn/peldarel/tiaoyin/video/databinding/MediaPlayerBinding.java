package cn.peldarel.tiaoyin.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.song.WDesc;

/**
 * The short-video player: the video with its lyric, the play button, the like burst shown on a
 * double tap and the remaining voice time. state is the playing status (0 stopped, 1 playing,
 * 2 paused, 3 loading); liked says whether a tap may pause.
 */
public abstract class MediaPlayerBinding extends ViewDataBinding {
    @NonNull
    public final cn.peldarel.common.widget.VideoPlayerView videoView;
    @NonNull
    public final android.widget.ImageView playButton;
    @NonNull
    public final android.widget.ImageView likeButton;
    @NonNull
    public final android.widget.TextView voiceTime;

    @Bindable
    protected WDesc mDesc;
    @Bindable
    protected Integer mState;
    @Bindable
    protected Boolean mLiked;

    protected MediaPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.peldarel.common.widget.VideoPlayerView videoView
        , android.widget.ImageView playButton
        , android.widget.ImageView likeButton
        , android.widget.TextView voiceTime
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videoView = videoView;
        this.playButton = playButton;
        this.likeButton = likeButton;
        this.voiceTime = voiceTime;
    }

    public abstract void setDesc(@Nullable WDesc desc);

    @Nullable
    public WDesc getDesc() {
        return mDesc;
    }

    public abstract void setState(@Nullable Integer state);

    @Nullable
    public Integer getState() {
        return mState;
    }

    public abstract void setLiked(@Nullable Boolean liked);

    @Nullable
    public Boolean getLiked() {
        return mLiked;
    }
}
