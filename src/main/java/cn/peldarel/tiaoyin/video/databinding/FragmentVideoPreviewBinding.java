/*
 * Abstract base for a binding whose public views are a container FrameLayout and a
 * PostVideoPlayerView. It holds a nullable Boolean visible variable, and each subclass implements
 * its setter. The constructor only passes the component, root and local field count to
 * ViewDataBinding and keeps the two views.
 */
package cn.peldarel.tiaoyin.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentVideoPreviewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout container;
    @NonNull
    public final cn.peldarel.tiaoyin.video.view.PostVideoPlayerView videoView;
    @Bindable
    protected Boolean visible;

    protected FragmentVideoPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout container
        , cn.peldarel.tiaoyin.video.view.PostVideoPlayerView videoView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.videoView = videoView;
    }
    public abstract void setVisible(@Nullable Boolean visible);
}
