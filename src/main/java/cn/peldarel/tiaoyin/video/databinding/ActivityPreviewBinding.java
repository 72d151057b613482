/*
 * Base binding of the preview screen layout. It exposes the PostVideoPlayerView as a final field,
 * which its subclass finds and passes to the constructor.
 */
package cn.peldarel.tiaoyin.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Full-screen preview of a video being posted.
 */
public abstract class ActivityPreviewBinding extends ViewDataBinding {

    @NonNull
    public final cn.peldarel.tiaoyin.video.view.PostVideoPlayerView videoView;

    protected ActivityPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.peldarel.tiaoyin.video.view.PostVideoPlayerView videoView
    ) {
        // _localFieldCount is the number of observable fields the subclass watches;
        // ActivityPreviewBindingImpl passes zero.
        super(_bindingComponent, _root, _localFieldCount);
        this.videoView = videoView;
    }
}
