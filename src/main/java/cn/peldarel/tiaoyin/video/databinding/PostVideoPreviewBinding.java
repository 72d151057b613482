/*
 * Holds final references to the views of a video preview screen, including a PostVideoPlayerView,
 * a DanmakuEditView, a SelectDecalsView, a FrameLayout container and several text labels, plus one
 * bindable Boolean. A subclass resolves the views and passes them in through the constructor, and
 * no method here reads or changes them.
 */
package cn.peldarel.tiaoyin.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class PostVideoPreviewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView countText;
    @NonNull
    public final cn.peldarel.tiaoyin.video.view.DanmakuEditView danmakuEdit;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.LinearLayout topicLayout;
    @NonNull
    public final android.widget.TextView previewText;
    @NonNull
    public final cn.peldarel.tiaoyin.video.view.decals.SelectDecalsView decalsView;
    @NonNull
    public final android.widget.TextView topicText;
    /**
     * Protected and with no setter or getter in this class, so only subclasses and code in this
     * package can read or write it; it may be null.
     */
    @Bindable
    protected Boolean mPlayable;
    @NonNull
    public final android.widget.TextView timeText;
    @NonNull
    public final cn.peldarel.tiaoyin.video.view.PostVideoPlayerView playerView;
    @NonNull
    public final android.widget.FrameLayout container;
    @NonNull
    public final android.widget.TextView lengthText;

    /**
     * Takes eleven views in the same order as the fields, and six of them are TextViews, so
     * passing two of those in swapped order still compiles but binds the wrong views.
     * _localFieldCount goes straight to the base class.
     */
    protected PostVideoPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView countText
        , cn.peldarel.tiaoyin.video.view.DanmakuEditView danmakuEdit
        , android.widget.TextView subtitleText
        , android.widget.LinearLayout topicLayout
        , android.widget.TextView previewText
        , cn.peldarel.tiaoyin.video.view.decals.SelectDecalsView decalsView
        , android.widget.TextView topicText
        , android.widget.TextView timeText
        , cn.peldarel.tiaoyin.video.view.PostVideoPlayerView playerView
        , android.widget.FrameLayout container
        , android.widget.TextView lengthText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countText = countText;
        this.danmakuEdit = danmakuEdit;
        this.subtitleText = subtitleText;
        this.topicLayout = topicLayout;
        this.previewText = previewText;
        this.decalsView = decalsView;
        this.topicText = topicText;
        this.timeText = timeText;
        this.playerView = playerView;
        this.container = container;
        this.lengthText = lengthText;
    }
}
