package cn.peldarel.tiaoyin.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The page of one short video: the player with its like, comment, more and input buttons.
 * whisper is the video shown.
 */
public abstract class VideoDetailActivityBinding extends ViewDataBinding {
    @NonNull
    public final cn.peldarel.tiaoyin.video.databinding.VideoDetailContentBinding content;

    @Bindable
    protected cn.peldarel.adk.data.CWhisper mWhisper;

    protected VideoDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.peldarel.tiaoyin.video.databinding.VideoDetailContentBinding content
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
    }

    public abstract void setWhisper(@Nullable cn.peldarel.adk.data.CWhisper whisper);

    @Nullable
    public cn.peldarel.adk.data.CWhisper getWhisper() {
        return mWhisper;
    }
}
