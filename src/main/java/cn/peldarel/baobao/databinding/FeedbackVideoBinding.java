/*
 * Base type exposing the views of a video feedback layout (play button, cover ImageView, content
 * ConstraintLayout, divider and a BBImageView thumbnail) as public final fields assigned once in
 * the constructor. It declares no bindable variables, so callers work with these views directly.
 */
package cn.peldarel.baobao.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FeedbackVideoBinding extends ViewDataBinding {

    public final android.widget.ImageButton playButton;
    public final android.widget.ImageView coverImage;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final android.view.View divider;
    public final cn.peldarel.devlib.widget.BBImageView thumbnailImage;

    protected FeedbackVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton playButton
        , android.widget.ImageView coverImage
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , android.view.View divider
        , cn.peldarel.devlib.widget.BBImageView thumbnailImage
    ) {
        // _localFieldCount is the number of observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.playButton = playButton;
        this.coverImage = coverImage;
        this.contentLayout = contentLayout;
        this.divider = divider;
        this.thumbnailImage = thumbnailImage;
    }
}
