/*
 * Abstract base for a draft-item binding that exposes a cover image, a circular progress bar, an
 * action button and a status text. It also holds two bindable values, an Integer progress and a
 * PostVideoData. The constructor passes the standard arguments to ViewDataBinding and then only
 * stores the four views.
 */
package cn.peldarel.tiaoyin.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.PostVideoData;

public abstract class ItemDraftBinding extends ViewDataBinding {
    @NonNull
    public final cn.peldarel.devlib.widget.BBImageView cover;
    @NonNull
    public final com.dinuscxj.progressbar.CircleProgressBar progressBar;
    @NonNull
    public final android.widget.Button actionButton;
    /**
     * Boxed, so it stays null until a value is assigned.
     */
    @Bindable
    protected Integer progress;
    @NonNull
    public final android.widget.TextView statusText;
    @Bindable
    protected PostVideoData videoData;

    protected ItemDraftBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.peldarel.devlib.widget.BBImageView cover
        , com.dinuscxj.progressbar.CircleProgressBar progressBar
        , android.widget.Button actionButton
        , android.widget.TextView statusText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cover = cover;
        this.progressBar = progressBar;
        this.actionButton = actionButton;
        this.statusText = statusText;
    }
}
