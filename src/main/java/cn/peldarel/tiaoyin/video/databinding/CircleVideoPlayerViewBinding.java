/*
 * Base binding of the circle video player layout: the four views plus the two bindable values,
 * whisper and playStatus, that drive them. Getters read the protected fields directly. The setters
 * are abstract so that the subclass can record which value changed before it asks for a rebind.
 */
package cn.peldarel.tiaoyin.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.CWhisper;
import cn.peldarel.adk.voice.PlayStatus;

/**
 * A circle video: the texture it plays on, the cover (avatar) shown until the first frame, the
 * play icon shown while not playing and the heart (playIcon) of a double-tap like.
 */
public abstract class CircleVideoPlayerViewBinding extends ViewDataBinding {

    @NonNull
    public final cn.peldarel.video.PlayTextureView textureView;

    @NonNull
    public final cn.peldarel.devlib.widget.BBImageView avatar;

    @NonNull
    public final android.widget.ImageView icon;

    @NonNull
    public final android.widget.ImageView playIcon;

    /**
     * Stored by setWhisper and read in executeBindings for the cover URL loaded into avatar; null
     * is allowed.
     */
    @Bindable
    protected CWhisper mWhisper;

    /**
     * Compared with PlayStatus.PLAYING when the binding runs to decide whether icon is shown; null
     * counts as not playing.
     */
    @Bindable
    protected PlayStatus mPlayStatus;

    protected CircleVideoPlayerViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.peldarel.video.PlayTextureView textureView
        , cn.peldarel.devlib.widget.BBImageView avatar
        , android.widget.ImageView icon
        , android.widget.ImageView playIcon
    ) {
        // The Impl passes zero local fields: the two values are plain fields set through setters,
        // not observed objects.
        super(_bindingComponent, _root, _localFieldCount);
        this.textureView = textureView;
        this.avatar = avatar;
        this.icon = icon;
        this.playIcon = playIcon;
    }

    public abstract void setWhisper(@Nullable CWhisper whisper);

    @Nullable
    public CWhisper getWhisper() {
        return mWhisper;
    }

    public abstract void setPlayStatus(@Nullable PlayStatus playStatus);

    @Nullable
    public PlayStatus getPlayStatus() {
        return mPlayStatus;
    }
}
