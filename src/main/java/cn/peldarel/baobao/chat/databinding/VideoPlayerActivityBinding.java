/*
 * Holds the video player page's cover text, circular progress view and SurfaceView as final
 * fields, assigned once from the constructor arguments in that order.
 */
package cn.peldarel.baobao.chat.databinding;

import android.view.View;

/**
 * The video player page: cover, progress and the surface it plays on.
 */
public abstract class VideoPlayerActivityBinding extends androidx.databinding.ViewDataBinding {
    @androidx.annotation.NonNull
    public final android.widget.TextView cover;

    @androidx.annotation.NonNull
    public final cn.peldarel.adk.core.widget.CircleProcessbar progressView;

    /**
     * A SurfaceView's drawing surface exists only between its holder's surfaceCreated and
     * surfaceDestroyed callbacks.
     */
    @androidx.annotation.NonNull
    public final android.view.SurfaceView surfaceView;

    protected VideoPlayerActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView cover,
            cn.peldarel.adk.core.widget.CircleProcessbar progressView,
            android.view.SurfaceView surfaceView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cover = cover;
        this.progressView = progressView;
        this.surfaceView = surfaceView;
    }
}
