/*
 * Base binding of the video play layout. It holds the platform VideoView as a final field, filled
 * in by ActivityVideoPlayBindingImpl from its bindings array.
 */
package cn.peldarel.tiaoyin.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * A full-screen video.
 */
public abstract class ActivityVideoPlayBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.VideoView videoView;

    protected ActivityVideoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.VideoView videoView
    ) {
        // The Impl passes a local field count of zero, since this layout observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.videoView = videoView;
    }
}
